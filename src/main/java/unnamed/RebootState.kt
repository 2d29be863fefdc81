package unnamed

import com.fenlania.relax.domain.model.ProSubscription
import java.util.UUID
import java.util.function.Supplier
import kotlinx.coroutines.CoroutineScope

/**
 * What the task timer widget's actions run on (ServiceProviderFactory 14, Application.getConfigProvider()).
 * WidgetTaskTimer checks Pro and builds its TaskTimerWidgetSyncer from the ports, WidgetConfigLoader 5
 * reads the plan, and the countdown completion (TimerEffectsLambda) reads effectEngine, gateway and scheduler.
 * A widget start reads the task tree and the widget's saved task ids (SessionCheckViewModel.selectedTaskIds).
 * configPort, the syncer's log port, is the app's time-log writer (DeviceInfoHandler kind 0).
 */
class RebootState(
    sessionProvider: SessionProvider,
    @JvmField val gateway: MutationGateway,
    @JvmField val scheduler: TimerNotificationScheduler,
    subscriptionRepository: SubscriptionRepository,
    @JvmField val timerStateStore: TimerPersistence,
    @JvmField val appScope: CoroutineScope,
    @JvmField val effectEngine: TimerNotificationScheduler,
    @Suppress("UNUSED_PARAMETER") transformer: Transformer?,
    @Suppress("UNUSED_PARAMETER") transformerConfig: Any?,
    @JvmField val taskRepository: TaskTreeRepository,
    @JvmField val taskIdsLoader: suspend (Int, String) -> Iterable<UUID>,
    timerLog: TimerLogPort,
) {
    /** The subscription repository's current plan; null (not known) counts as not Pro at every reader. */
    @JvmField val proStatus: Supplier<ProSubscription?> = Supplier { subscriptionRepository.getCurrentPlanValue() }

    @JvmField val lazySession: Supplier<ProSubscription?> = proStatus

    /** The session: whose widget a click belongs to. */
    @JvmField val settingsPort: SessionProvider = sessionProvider

    @JvmField val configPort: TimerLogPort = timerLog
}
