package unnamed;

/**
 * Turns an account server's sign-up or verification-code error code into the message shown for
 * it: the receiver of SignUpCallback's error references (ReceiverDispatch kinds 4 and 5, which
 * hold the code-to-message bodies).
 */
public final class SignUpErrors {
    public static final SignUpErrors INSTANCE = new SignUpErrors();

    private SignUpErrors() {
    }
}
