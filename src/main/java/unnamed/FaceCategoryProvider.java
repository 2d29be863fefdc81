/*
 * Offers the smileys-and-people emoji list as an ItemBundle, with category titles in English and
 * German.
 */
package unnamed;

import com.vanniktech.emoji.google.category.SmileysAndPeopleCategory;
import kotlin.collections.CollectionsKt;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class FaceCategoryProvider implements ItemBundle {
    /**
     * The list is fetched once, when the class loads, and every instance shares it.
     */
    public static final List ALL_FACES = new SmileysAndPeopleCategory().getEmojis();
    public final List faces = ALL_FACES;

    @Override // unnamed.ItemBundle
    public final List getItems() {
        return this.faces;
    }

    @Override // unnamed.ItemBundle
    public final Map getMetadata() {
        // A new map is built on each call.
        return MapUtil.mapOf(new ObjectPair("en", "Faces"), new ObjectPair("de", "Gesichter"));
    }
}
