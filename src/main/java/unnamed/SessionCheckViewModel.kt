package unnamed

import android.content.Context
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The container's session check (AppComponents.sessionCheckViewModel). DependencyProvider2 hands
 * its dependencies over by position as providers, so each one is resolved only when it is read;
 * the widget refresh and timer-task paths read the context and launch on [scope].
 */
class SessionCheckViewModel(
    @JvmField val context: Context,
    @JvmField val scope: CoroutineScope,
    @JvmField val service: Function0<*>,
    @JvmField val refreshAction: Function1<*, *>,
    @JvmField val store: Function0<*>,
    @JvmField val dispatcher: Function0<*>,
    @JvmField val environmentService: Function0<*>,
    @JvmField val mutationGateway: Function0<*>,
    @JvmField val repository: Function0<*>,
    @JvmField val dao: Function0<*>,
    @JvmField val clock: Function0<*>,
    @JvmField val controlSnapshot: Function0<*>,
    @JvmField val scheduler: Function0<*>,
    @JvmField val weekEntryService: Function0<*>,
    @JvmField val weeklyReportUseCase: Function0<*>,
) {
    @JvmField
    val appContext: Context = context.applicationContext ?: context

    /**
     * The tasks the task timer widget's config screen saved for [widgetId] (WidgetConfigWriter), read
     * back as WidgetInstanceLookup reads a widget's selection: only while [userId] is the current
     * session owner and the saved record is still synced to that owner's epoch. Anything else is no task.
     */
    suspend fun selectedTaskIds(widgetId: Int, userId: String): List<UUID> = withContext(Dispatchers.IO) {
        val bundle = (appContext as? DependencyBundleProvider)?.dependencies
        val resolver = UserIdResolver(appContext, 18)
        val store = SessionStateStore(resolver, Action(0, bundle))
        val owner = store.timeProvider.invoke() as OwnerEpoch?
        synchronized(store.cache.lock) {
            val config = WidgetStorageConfigs.findConfig(DateAlarmRecord.TaskTimer)
            val prefs = resolver.invoke(config) as SharedPrefsStore
            val lease = if (owner?.ownerUserId == userId && store.restoreState(config, prefs)) {
                store.readRecord(config, prefs, widgetId, owner)
            } else {
                null
            }
            @Suppress("UNCHECKED_CAST")
            (lease?.let { store.resolveRecord(it, config, prefs) } as? AvailableSelection)?.selectionIds as List<UUID>?
                ?: emptyList()
        }
    }

    /**
     * ServiceProviderFactory 5 and 14 read these; RebootState and ComponentGraph keep them unread,
     * and nothing gives them a value yet.
     */
    @JvmField
    val transformer: Lazy<Transformer?> = lazyOf(null)

    @JvmField
    val transformerConfig: Any? = null
}
