package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

/**
 * The container's core part as ComponentProvider 18 to 20 read it (AppComponents.core): the session
 * identity (the container's session publisher) and the primary and secondary server notifications,
 * which only the goal events bus (ComponentProvider 24, built by nothing yet) takes.
 */
public final class CoreComponents {
    public final Lazy sessionIdentity;
    public final Lazy primaryNotifications = LazyKt.lazy(ServerNotifications::new);
    public final Lazy secondaryNotifications = LazyKt.lazy(ServerNotifications::new);

    public CoreComponents(Function0 sessionIdentity) {
        this.sessionIdentity = LazyKt.lazy(sessionIdentity);
    }
}
