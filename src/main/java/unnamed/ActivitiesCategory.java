package unnamed;

import java.util.List;
import java.util.Map;

/**
 * The activities emoji category, over the served emoji set's ActivitiesCategory (its emojis and
 * its names by language code).
 */
public final class ActivitiesCategory implements ItemBundle {
    public static final com.vanniktech.emoji.google.category.ActivitiesCategory CATEGORY =
            new com.vanniktech.emoji.google.category.ActivitiesCategory();

    @Override // unnamed.ItemBundle
    public final List getItems() {
        return CATEGORY.getEmojis();
    }

    @Override // unnamed.ItemBundle
    public final Map getMetadata() {
        return CATEGORY.getCategoryNames();
    }
}
