package unnamed;

import java.util.List;
import java.util.Map;

/**
 * The travel and places emoji category, over the served emoji set's TravelAndPlacesCategory (its emojis and
 * its names by language code).
 */
public final class TravelPlacesCategory implements ItemBundle {
    public static final com.vanniktech.emoji.google.category.TravelAndPlacesCategory CATEGORY =
            new com.vanniktech.emoji.google.category.TravelAndPlacesCategory();

    @Override // unnamed.ItemBundle
    public final List getItems() {
        return CATEGORY.getEmojis();
    }

    @Override // unnamed.ItemBundle
    public final Map getMetadata() {
        return CATEGORY.getCategoryNames();
    }
}
