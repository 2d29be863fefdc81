package unnamed;

import android.net.Uri;

import kotlin.jvm.functions.Function1;

/**
 * Encodes one path segment of a widget PendingIntent's data URI (WidgetCalendarUtils.withWidgetData),
 * so a provider, action or qualifier holding '/', '?' or '#' stays one segment of the URI.
 */
public final class PathSegmentEncoder implements Function1 {
    public static final PathSegmentEncoder INSTANCE = new PathSegmentEncoder();

    private PathSegmentEncoder() {
    }

    @Override
    public Object invoke(Object segment) {
        return Uri.encode((String) segment);
    }
}
