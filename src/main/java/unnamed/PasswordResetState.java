/*
 * Immutable state of a password reset: the verification-code request outcome, the reset request
 * outcome and an optional cooldown. copy builds a new state, taking each field from the old state
 * or from its arguments according to a bit mask. equals and hashCode cover all three fields.
 */
package unnamed;

public final class PasswordResetState {
   public final Outcome verificationCodeRequest;
   public final Outcome resetRequest;
   public final VerificationCodeCooldown cooldown;

   public PasswordResetState(Outcome verificationCodeRequest, Outcome resetRequest, VerificationCodeCooldown cooldown) {
      this.verificationCodeRequest = verificationCodeRequest;
      this.resetRequest = resetRequest;
      this.cooldown = cooldown;
   }

   public static PasswordResetState copy(PasswordResetState state, Outcome verificationCodeRequest, Outcome resetRequest, VerificationCodeCooldown cooldown, int mask) {
      // Bit 1 keeps the old verificationCodeRequest, bit 2 keeps the old resetRequest and bit 4
      // keeps the old cooldown; a clear bit takes the passed value. For example, mask 6 replaces
      // only verificationCodeRequest, and mask 7 returns a field-for-field copy.
      if ((mask & 1) != 0) {
         verificationCodeRequest = state.verificationCodeRequest;
      }

      if ((mask & 2) != 0) {
         resetRequest = state.resetRequest;
      }

      VerificationCodeCooldown newCooldown = (mask & 4) != 0 ? state.cooldown : cooldown;
      return new PasswordResetState(verificationCodeRequest, resetRequest, newCooldown);
   }

   @Override
   public final boolean equals(Object obj) {
      if (obj == this) {
         return true;
      }
      if (!(obj instanceof PasswordResetState)) {
         return false;
      }
      PasswordResetState other = (PasswordResetState) obj;
      if (!ObjectEquality.equalsNullSafe(this.verificationCodeRequest, other.verificationCodeRequest)) {
         return false;
      }
      if (!ObjectEquality.equalsNullSafe(this.resetRequest, other.resetRequest)) {
         return false;
      }
      if (!ObjectEquality.equalsNullSafe(this.cooldown, other.cooldown)) {
         return false;
      }
      return true;
   }

   @Override
   public final int hashCode() {
      // Both request outcomes are dereferenced here, so they must be non-null; only cooldown may
      // be null, and then it adds 0.
      int hash = this.verificationCodeRequest.hashCode() * 31;
      hash = (this.resetRequest.hashCode() + hash) * 31;
      VerificationCodeCooldown cooldown = this.cooldown;
      return hash + (cooldown == null ? 0 : cooldown.hashCode());
   }

   @Override
   public final String toString() {
      return "PasswordResetState(verificationCodeRequest=" + this.verificationCodeRequest + ", resetRequest=" + this.resetRequest + ", cooldown=" + this.cooldown + ")";
   }
}
