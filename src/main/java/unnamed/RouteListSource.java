package unnamed;

import java.util.Iterator;
import java.util.List;

import kotlin.collections.Grouping;

/**
 * NavRoutes' routes grouped by id, so that eachCount finds an id used twice.
 */
public final class RouteListSource implements Grouping {
    public final List routes;

    public RouteListSource(List routes) {
        this.routes = routes;
    }

    @Override
    public final Iterator sourceIterator() {
        return this.routes.iterator();
    }

    @Override
    public final Object keyOf(Object element) {
        return ((RouteSpec) element).routeId;
    }
}
