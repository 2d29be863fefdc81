/*
 * Value message carrying a new theme colour as an ARGB int; two instances are equal exactly when
 * their ints match, and the hash is that int's hash.
 */
package unnamed;

public final class ThemeColorChanged implements InitializeParams {
   public final int themeColorArgb;

   public ThemeColorChanged(int themeColorArgb) {
      this.themeColorArgb = themeColorArgb;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else {
         return !(other instanceof ThemeColorChanged) ? false : this.themeColorArgb == ((ThemeColorChanged) other).themeColorArgb;
      }
   }

   @Override
   public final int hashCode() {
      return Integer.hashCode(this.themeColorArgb);
   }

   @Override
   public final String toString() {
      return "ThemeColorChanged(themeColorArgb=" + this.themeColorArgb + ')';
   }
}
