package unnamed;

/**
 * The request state a new SignInState starts with: nothing sent yet.
 */
public final class SignInRequestDefaults {
    public static final Object DEFAULT = IdleRequest.INSTANCE;

    private SignInRequestDefaults() {
    }
}
