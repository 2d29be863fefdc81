package unnamed;

/** The activities emoji category, over the served emoji set's ActivitiesCategory. */
public final class ActivitiesCategory extends ServedEmojiCategory {
    public ActivitiesCategory() {
        super(new com.vanniktech.emoji.google.category.ActivitiesCategory());
    }
}
