/*
 * Text node holding a string and a flag saying whether it must be escaped. toString runs the text
 * through StringQuoter.appendEscaped when the flag is set and returns it raw otherwise, while
 * getValue always returns the raw text. equals and hashCode use both fields.
 */
package unnamed;

public final class EscapableText extends PrimitiveNode {
   public final boolean escape;
   public final String text;

   public EscapableText(String text, boolean escape) {
      super();
      this.escape = escape;
      // Calling toString on the argument throws on null, so the stored text is never null.
      String value = text.toString();
      this.text = value;
   }

   @Override
   public final boolean equals(Object other) {
      if(this == other) {
         return true;
      }

      if(other != null) {
         Class type = other.getClass();
         // Requires exactly the same runtime class, not just an instanceof match.
         if(EscapableText.class == type) {
            EscapableText that = (EscapableText)other;
            if(this.escape == that.escape && ObjectEquality.equalsNullSafe(this.text, that.text)) {
               return true;
            }
         }
      }

      return false;
   }

   @Override
   public final String getValue() {
      return this.text;
   }

   @Override
   public final int hashCode() {
      int escapeHash = Boolean.hashCode(this.escape);
      int textHash = this.text.hashCode();
      return escapeHash * 31 + textHash;
   }

   @Override
   public final boolean isValid() {
      // Validity is reported as the escape flag itself.
      return this.escape;
   }

   @Override
   public final String toString() {
      boolean escape = this.escape;
      String text = this.text;
      if(escape) {
         StringBuilder builder = new StringBuilder();
         StringQuoter.appendEscaped(text, builder);
         text = builder.toString();
      }

      return text;
   }
}
