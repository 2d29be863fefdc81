package unnamed;

/** The animals and nature emoji category, over the served emoji set's AnimalsAndNatureCategory. */
public final class AnimalsNatureCategory extends ServedEmojiCategory {
    public AnimalsNatureCategory() {
        super(new com.vanniktech.emoji.google.category.AnimalsAndNatureCategory());
    }
}
