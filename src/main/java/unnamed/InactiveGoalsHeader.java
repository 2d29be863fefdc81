/*
 * Header state that records only whether the inactive-goals section is folded. Equality and hash
 * code follow that single flag.
 */
package unnamed;

public final class InactiveGoalsHeader implements HeaderState {
   public final boolean folded;

   public InactiveGoalsHeader(boolean folded) {
      this.folded = folded;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof InactiveGoalsHeader)) {
         return false;
      } else {
         InactiveGoalsHeader header = (InactiveGoalsHeader)other;
         return this.folded == header.folded;
      }
   }

   @Override
   public final int hashCode() {
      return Boolean.hashCode(this.folded);
   }

   @Override
   public final String toString() {
      // The printed name is "InactiveHeader", not the class name, so log searches must use that
      // text.
      return "InactiveHeader(folded=" + this.folded + ")";
   }
}
