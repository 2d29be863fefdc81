package unnamed;

import java.util.List;
import java.util.Map;

/**
 * The animals and nature emoji category, over the served emoji set's AnimalsAndNatureCategory (its emojis and
 * its names by language code).
 */
public final class AnimalsNatureCategory implements ItemBundle {
    public static final com.vanniktech.emoji.google.category.AnimalsAndNatureCategory CATEGORY =
            new com.vanniktech.emoji.google.category.AnimalsAndNatureCategory();

    @Override // unnamed.ItemBundle
    public final List getItems() {
        return CATEGORY.getEmojis();
    }

    @Override // unnamed.ItemBundle
    public final Map getMetadata() {
        return CATEGORY.getCategoryNames();
    }
}
