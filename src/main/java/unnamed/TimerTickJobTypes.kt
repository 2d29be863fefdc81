package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/*
 * TimerTickJob kind 0 (nothing launches it): the view model that owns the ticking service
 * (TimerTickJob imports it as StateViewModel) and the collector that hands it each tick.
 */

/** The owner of a ticking service: it takes each tick with the elapsed time the job started from. */
interface TickOwner {
    val serviceHolder: TickServiceHolder

    fun onTick(value: Any?, elapsedMillis: Long)
}

/** Holds the ticking service. */
interface TickServiceHolder {
    val instance: TickService
}

/** The service whose state flow ticks; it maps each state to the tick handed on. */
interface TickService : ValueMapper {
    val stateFlow: Flow<Any?>
}

/** Hands each mapped tick to the owner, with the elapsed time the job started from. */
class TickCollector(private val owner: TickOwner, private val elapsedMillis: Long) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        owner.onTick(value, elapsedMillis)
    }
}
