package unnamed;

/** The travel and places emoji category, over the served emoji set's TravelAndPlacesCategory. */
public final class TravelPlacesCategory extends ServedEmojiCategory {
    public TravelPlacesCategory() {
        super(new com.vanniktech.emoji.google.category.TravelAndPlacesCategory());
    }
}
