package unnamed;

import java.util.Iterator;
import java.util.List;

import kotlin.collections.Grouping;

/**
 * NavRoutes' deep links grouped by pattern, so that eachCount finds a pattern used twice.
 */
public final class DeepLinkPatternGrouping implements Grouping {
    public final List deepLinks;

    public DeepLinkPatternGrouping(List deepLinks) {
        this.deepLinks = deepLinks;
    }

    @Override
    public final Iterator sourceIterator() {
        return this.deepLinks.iterator();
    }

    @Override
    public final Object keyOf(Object element) {
        return ((DeepLink) element).pattern;
    }
}
