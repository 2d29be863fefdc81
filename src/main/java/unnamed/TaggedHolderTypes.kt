package unnamed

import com.fenlania.relax.domain.port.session.SessionIdentity
import kotlinx.coroutines.flow.FlowCollector

/** TaggedHolder kind 11 (nothing builds it): the source that collects its values into a collector. */
interface SharedSource {
    suspend fun collectInto(collector: FlowCollector<Any?>)
}

/**
 * TaggedHolder.runForSession's test (nothing calls runForSession): whether the block may run for
 * the session. TaggedHolder imports it as WidgetRefresher.
 */
fun interface SessionAdmission {
    fun invoke(identity: SessionIdentity?): Any?
}
