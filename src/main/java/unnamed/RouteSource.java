package unnamed;

import java.util.Arrays;
import java.util.List;

/**
 * Where a route request comes from. The order is fixed: code and stored envelopes switch on the
 * ordinal (SearchRouteHelpers maps 2 to the notification action and 3 to the verified widget
 * action).
 */
public enum RouteSource {
    InApp,
    DeepLink,
    Notification,
    WidgetSigned;

    public static final List<RouteSource> ENTRIES = Arrays.asList(values());
}
