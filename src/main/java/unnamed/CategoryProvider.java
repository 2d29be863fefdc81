/*
 * Supplies one food-and-drink emoji list, copied once from the emoji library into a static list
 * that every instance shares and returns as is, plus names for that list in English and German.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class CategoryProvider implements ItemBundle {
    public static final ArrayList DEFAULT_CATEGORIES = new ArrayList(new com.vanniktech.emoji.google.category.FoodAndDrinkCategory().getEmojis());
    public final ArrayList categories = DEFAULT_CATEGORIES;

    @Override
    public final List getItems() {
        return this.categories;
    }

    @Override
    public final Map getMetadata() {
        return MapUtil.mapOf(new ObjectPair("en", "Food"), new ObjectPair("de", "Essen"));
    }
}
