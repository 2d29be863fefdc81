/*
 * Immutable key and value string pair with one static TaggedCompanion shared by all instances.
 */
package unnamed;

public final class StringPair {
   public static final TaggedCompanion Companion = new TaggedCompanion(29);
   public final String key;
   public final String value;

   public StringPair(String key, String value) {
      this.key = key;
      this.value = value;
   }
}
