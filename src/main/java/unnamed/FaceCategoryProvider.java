package unnamed;

import kotlin.collections.CollectionsKt;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class FaceCategoryProvider implements ItemBundle {
    /**
     * The five item lists are joined in order once, at class load. Every instance returns this
     * same list, so changing it affects all of them.
     */
    public static final ArrayList ALL_FACES = CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(FirstFaceItems.ITEMS, SecondFaceItems.ITEMS), ThirdFaceItems.ITEMS), FourthFaceItems.ITEMS), FifthFaceItems.ITEMS);
    public final ArrayList faces = ALL_FACES;

    @Override // unnamed.ItemBundle
    public final List getItems() {
        return this.faces;
    }

    @Override // unnamed.ItemBundle
    public final Map getMetadata() {
        // Category title keyed by language code; only English and German are given.
        return MapUtil.mapOf(new ObjectPair("en", "Faces"), new ObjectPair("de", "Gesichter"));
    }
}
