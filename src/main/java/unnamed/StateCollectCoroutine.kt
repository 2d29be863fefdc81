/*
 * Feeds a LiveData of presentation events into a coroutine that collects only while the activity
 * is resumed, handing each non-null event to the UserHolder in extraDependencies with the delay
 * and three callbacks. A newer event cancels the handling of an older one. StateCollectCoroutine
 * packages this as a suspend function object that ignores its scope argument.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.asFlow
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.conflate

private suspend fun RouteActivity.collectReadyState(
    source: androidx.lifecycle.MutableLiveData<Any?>,
    delayMs: Long,
    onDelete: Function1<*, *>,
    onEdit: Function2<*, *, *>,
    onNew: Function1<*, *>
) {
    (source as androidx.lifecycle.LiveData<RecentDomainPresentationEvent?>).asFlow()
        .conflate()
        .collectLatest { collectPresentation(it, delayMs, onDelete, onEdit, onNew) }
}

// Collects presentation events from the source while the activity is resumed.
suspend fun RouteActivity.collectLifecycleState(
    source: androidx.lifecycle.MutableLiveData<Any?>,
    delayMs: Long,
    onDelete: Function1<*, *>,
    onEdit: Function2<*, *, *>,
    onNew: Function1<*, *>
) {
    // The block restarts each time the activity reaches RESUMED and is cancelled when it drops
    // below it.
    repeatOnLifecycle(Lifecycle.State.RESUMED) {
        collectReadyState(source, delayMs, onDelete, onEdit, onNew)
    }
}


private suspend fun RouteActivity.collectPresentation(
    event: RecentDomainPresentationEvent?,
    delayMs: Long,
    onDelete: Function1<*, *>,
    onEdit: Function2<*, *, *>,
    onNew: Function1<*, *>
) {
    // Null events are ignored.
    if (event != null) {
        (extraDependencies.value as UserHolder).execute(
            ProcessIdentity(event.owner, event.processEpoch),
            delayMs,
            PresentationEventCall(onDelete, event, 0),
            ActionRunner(onEdit, event, this),
            PresentationEventCall(onNew, event, 1)
        )
    }
}

/**
 * Collects one kind of presentation event for a screen while it is resumed (RouteActivity.collectEvents).
 */
class StateCollectCoroutine(
    private val activity: RouteActivity,
    private val source: androidx.lifecycle.MutableLiveData<Any?>,
    private val delayMs: Long,
    private val isCurrent: Function1<*, *>,
    private val handler: Function2<*, *, *>,
    private val consume: Function1<*, *>
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        activity.collectLifecycleState(source, delayMs, isCurrent, handler, consume)
    }
}
