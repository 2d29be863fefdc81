package unnamed;

import java.util.List;
import java.util.Map;

/**
 * The flags emoji category, over the served emoji set's FlagsCategory (its emojis and
 * its names by language code).
 */
public final class FlagsCategory implements ItemBundle {
    public static final com.vanniktech.emoji.google.category.FlagsCategory CATEGORY =
            new com.vanniktech.emoji.google.category.FlagsCategory();

    @Override // unnamed.ItemBundle
    public final List getItems() {
        return CATEGORY.getEmojis();
    }

    @Override // unnamed.ItemBundle
    public final Map getMetadata() {
        return CATEGORY.getCategoryNames();
    }
}
