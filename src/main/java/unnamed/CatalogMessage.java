/*
 * CatalogEvent carrying one text, compared and hashed by its string value and printed as
 * CatalogMessage(text=...).
 */
package unnamed;

public final class CatalogMessage implements CatalogEvent {
   public final String text;

   public CatalogMessage(String text) {
      // text is not null-checked; a null text makes equals and hashCode throw
      // NullPointerException.
      this.text = text;
   }

   public final boolean equals(Object obj) {
      if (this != obj) {
         if (obj instanceof CatalogMessage) {
            CatalogMessage other = (CatalogMessage)obj;
            if (this.text.equals(other.text)) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }

   public final int hashCode() {
      return this.text.hashCode();
   }

   public final String toString() {
      StringBuilder sb = new StringBuilder("CatalogMessage(text=");
      return StringBuilders.appendAndClose(sb, this.text, ')');
   }
}
