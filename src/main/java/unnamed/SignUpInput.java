/*
 * Immutable value holding a sign-up form's phone number, verification code, password and
 * confirmation, and terms acceptance, with equality and hash over all five fields.
 */
package unnamed;

public final class SignUpInput {
    public final String phoneNumber;
    public final String verificationCode;
    public final String password;
    public final String passwordConfirmation;
    public final boolean termsAccepted;

    public SignUpInput(String phoneNumber, String verificationCode,
                       String password, String passwordConfirmation, boolean termsAccepted) {
        this.phoneNumber = phoneNumber;
        this.verificationCode = verificationCode;
        this.password = password;
        this.passwordConfirmation = passwordConfirmation;
        this.termsAccepted = termsAccepted;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SignUpInput)) {
            return false;
        }
        SignUpInput other = (SignUpInput) obj;
        // Strings compare with null-safe equality, so two null values match; checks stop at the
        // first field that differs.
        if (!ObjectEquality.equalsNullSafe(this.phoneNumber, other.phoneNumber)) {
            return false;
        }
        if (!ObjectEquality.equalsNullSafe(this.verificationCode, other.verificationCode)) {
            return false;
        }
        if (!ObjectEquality.equalsNullSafe(this.password, other.password)) {
            return false;
        }
        if (!ObjectEquality.equalsNullSafe(this.passwordConfirmation, other.passwordConfirmation)) {
            return false;
        }
        // The terms flag is compared last, only after all four strings match.
        return this.termsAccepted == other.termsAccepted;
    }

    @Override
    public int hashCode() {
        // The hash folds the fields in declaration order, starting from the phone hash times 31.
        // Each later string is mixed in through mixHash with 31, and the terms flag's hash is
        // added at the end.
        int _hashCode = this.phoneNumber.hashCode() * 31;
        int _hashCodeverificationCode = StringBuilders.mixHash(this.verificationCode, _hashCode, 31);
        int _hashCodePassword = StringBuilders.mixHash(this.password, _hashCodeverificationCode, 31);
        int _hashCodePasswordConfirmation = StringBuilders.mixHash(this.passwordConfirmation, _hashCodePassword, 31);
        return Boolean.hashCode(this.termsAccepted) + _hashCodePasswordConfirmation;
    }

    @Override
    public String toString() {
        // Lists the five fields in order; finishWithBoolean appends termsAccepted and the closing
        // parenthesis.
        return ErrorReporter.finishWithBoolean(new StringBuilder("SignUpValidationInput(phoneNumber=")
                .append(this.phoneNumber).append(", verificationCode=")
                .append(this.verificationCode).append(", password=")
                .append(this.password).append(", passwordConfirmation=")
                .append(this.passwordConfirmation).append(", termsAccepted="), this.termsAccepted, ')');
    }
}
