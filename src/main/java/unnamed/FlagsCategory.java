package unnamed;

/** The flags emoji category, over the served emoji set's FlagsCategory. */
public final class FlagsCategory extends ServedEmojiCategory {
    public FlagsCategory() {
        super(new com.vanniktech.emoji.google.category.FlagsCategory());
    }
}
