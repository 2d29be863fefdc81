/*
 * Immutable route value carrying one flag; equality, hashing and toString depend only on that
 * flag.
 */
package unnamed;

public final class SignUpRoute {
    public static final SignUpRouteCompanion Companion = new SignUpRouteCompanion();
    public final boolean isFirstSignInSignUp;

    /**
     * Example: (0, true) yields false because bit 0 is clear, while (1, true) yields true.
     */
    public SignUpRoute(int i, boolean z) {
        // Bit 0 of the mask tells whether the flag was supplied.
        if ((i & 1) == 0) {
            this.isFirstSignInSignUp = false;
        } else {
            this.isFirstSignInSignUp = z;
        }
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SignUpRoute)) {
            return false;
        }
        SignUpRoute signUpRoute = (SignUpRoute) obj;
        return this.isFirstSignInSignUp == signUpRoute.isFirstSignInSignUp;
    }

    public final int hashCode() {
        return Boolean.hashCode(this.isFirstSignInSignUp);
    }

    public final String toString() {
        return ErrorReporter.appendAndClose(new StringBuilder("SignUpRoute(isFirstSignInSignUp="), this.isFirstSignInSignUp, ')');
    }

    public SignUpRoute(boolean z) {
        this.isFirstSignInSignUp = z;
    }
}
