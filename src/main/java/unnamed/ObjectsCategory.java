package unnamed;

/** The objects emoji category, over the served emoji set's ObjectsCategory. */
public final class ObjectsCategory extends ServedEmojiCategory {
    public ObjectsCategory() {
        super(new com.vanniktech.emoji.google.category.ObjectsCategory());
    }
}
