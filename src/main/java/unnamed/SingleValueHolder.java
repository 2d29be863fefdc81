package unnamed;

/**
 * Holds one EmojiRepository reference, set once at construction.
 */
public final class SingleValueHolder {
   public final EmojiRepository value;

   public SingleValueHolder(EmojiRepository value) {
      this.value = value;
   }
}
