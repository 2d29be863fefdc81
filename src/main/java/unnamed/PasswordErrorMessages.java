package unnamed;

/**
 * Turns an account server's error code into the message shown for it: the receiver of the
 * reset-password and delete-account error references (ActionDispatcher5 kinds 2 and default,
 * ReceiverDispatch 0), which hold the code-to-message bodies.
 */
public final class PasswordErrorMessages {
    public static final PasswordErrorMessages INSTANCE = new PasswordErrorMessages();

    private PasswordErrorMessages() {
    }
}
