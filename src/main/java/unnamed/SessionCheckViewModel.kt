package unnamed

import android.content.Context
import kotlinx.coroutines.CoroutineScope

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
}
