/*
 * Immutable state signal that records whether the date picker is expanded. Equality, hash and text
 * form use only that flag, so exactly two distinct values exist.
 */
package unnamed;

public final class DatePickerExpandedChanged implements SignState {
   public final boolean expanded;

   public DatePickerExpandedChanged(boolean expanded) {
      this.expanded = expanded;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof DatePickerExpandedChanged)) {
         return false;
      } else {
         DatePickerExpandedChanged changed = (DatePickerExpandedChanged)other;
         return this.expanded == changed.expanded;
      }
   }

   @Override
   public final int hashCode() {
      // The hash follows the flag alone, consistent with equals.
      return Boolean.hashCode(this.expanded);
   }

   @Override
   public final String toString() {
      return "DatePickerExpandedChanged(expanded=" + this.expanded + ")";
   }
}
