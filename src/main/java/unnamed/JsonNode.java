/*
 * Base for JSON values whose text form is getValue(); subclasses also report isValid().
 */
package unnamed;

public abstract class JsonNode extends x42 {
   public static final JsonNodeCompanion Companion = new JsonNodeCompanion();

   public abstract boolean isValid();

   public abstract String getValue();

   @Override
   public String toString() {
      return this.getValue();
   }
}
