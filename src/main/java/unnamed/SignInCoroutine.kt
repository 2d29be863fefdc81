/*
 * Serves as a coroutine block that drains pending work for one identity, with kind choosing the
 * path. Kind 0 calls drainPending in the current context. Kind 1 switches to Dispatchers.IO plus
 * sessionPort.gate, runs a kind 0 copy there, and wraps its ResponseResult in DrainResult.
 */
package unnamed

import com.fenlania.relax.domain.port.session.SessionIdentity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SignInCoroutine : suspend (CoroutineScope) -> Any? {
    /** 0: تخلیه در زمینهٔ جاری؛ 1: تخلیه روی IO و بسته‌بندی نتیجه. */
    val kind: Int
    val useCase: SyncCoordinator
    val sessionPort: SlotReleaseTracker
    val identity: SessionIdentity

    /**
     * Only the parameter order picks the kind: useCase first gives 0, sessionPort first gives 1.
     */
    constructor(
        useCase: SyncCoordinator,
        identity: SessionIdentity,
        sessionPort: SlotReleaseTracker,
    ) {
        this.kind = 0
        this.useCase = useCase
        this.identity = identity
        this.sessionPort = sessionPort
    }

    constructor(
        sessionPort: SlotReleaseTracker,
        useCase: SyncCoordinator,
        identity: SessionIdentity,
    ) {
        this.kind = 1
        this.sessionPort = sessionPort
        this.useCase = useCase
        this.identity = identity
    }

    override suspend fun invoke(scope: CoroutineScope): Any? {
        // Any kind other than 0 takes the IO path.
        return when (kind) {
            0 -> useCase.drainPending(identity, sessionPort)
            else -> DrainResult(
                withContext(
                    Dispatchers.IO + sessionPort.gate,
                    SignInCoroutine(useCase, identity, sessionPort),
                ) as ResponseResult,
            )
        }
    }
}
