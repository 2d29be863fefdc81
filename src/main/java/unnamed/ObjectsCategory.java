package unnamed;

import java.util.List;
import java.util.Map;

/**
 * The objects emoji category, over the served emoji set's ObjectsCategory (its emojis and
 * its names by language code).
 */
public final class ObjectsCategory implements ItemBundle {
    public static final com.vanniktech.emoji.google.category.ObjectsCategory CATEGORY =
            new com.vanniktech.emoji.google.category.ObjectsCategory();

    @Override // unnamed.ItemBundle
    public final List getItems() {
        return CATEGORY.getEmojis();
    }

    @Override // unnamed.ItemBundle
    public final Map getMetadata() {
        return CATEGORY.getCategoryNames();
    }
}
