/*
 * Navigation request to the sign-in screen that carries a phone number; equality, hash code and
 * text form all come from that one field.
 */
package unnamed;

public final class NavigateToSignIn {
   public final String phoneNumber;

   public NavigateToSignIn(String phoneNumber) {
      this.phoneNumber = phoneNumber;
   }

   @Override
   public final boolean equals(Object other) {
      boolean result;
      if(this == other) {
         result = true;
      } else {
         boolean same;
         if(other instanceof NavigateToSignIn) {
            // equalsNullSafe makes two requests whose numbers are both null compare equal.
            same = ObjectEquality.equalsNullSafe(this.phoneNumber, ((NavigateToSignIn)other).phoneNumber);
         } else {
            same = false;
         }

         result = same;
      }

      return result;
   }

   @Override
   public final int hashCode() {
      return this.phoneNumber.hashCode();
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("NavigateToSignIn(phoneNumber=");
      // toString prints the phone number in full inside NavigateToSignIn(phoneNumber=...).
      String text = HashCombiner.appendAndClose(builder, this.phoneNumber, ')');
      return text;
   }
}
