package unnamed;

import android.content.Context;

import com.fenlania.relax.shared.notification.DailySummaryNotifier;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;

/**
 * The notification part of the application's container (AppComponents.notifications()), which
 * ServiceProviderFactory 6, 12 and 13 hand to the NotificationEffectsCoordinator: the serial runner
 * its recoveries go through (ActionDispatcher's default kind), the session resolver over the
 * mutation gateway (DispatchFunction 0) and the daily summary notifier.
 */
public final class NotificationGraph {
    public final Lazy collectorHolder;
    public final Lazy sessionResolver;
    public final Lazy dailySummaryNotifier;

    public NotificationGraph(Context context, CoroutineScope scope, Function0 mutationGateway) {
        this.collectorHolder = LazyKt.lazy(new ActionDispatcher(29, scope));
        this.sessionResolver = LazyKt.lazy(() -> new DispatchFunction(0, mutationGateway.invoke()).invoke());
        // Nothing in the app reads a summary's outcome back, so the notifier's sink logs it.
        this.dailySummaryNotifier = LazyKt.lazy(() -> new DailySummaryNotifier(context, outcome -> {
            AppLog.logInfo(String.valueOf(outcome));
            return Unit.INSTANCE;
        }));
    }
}
