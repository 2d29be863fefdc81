/*
 * Flow collector that updates a `ProfilingDialogFragment`. In state 0 each emitted `DataSyncState`
 * is bound to the fragment. In any other state each emitted `SessionIdentity` resets the fragment
 * first, and a non-null identity then runs the fragment's session use case. When that call
 * suspends, the suspension marker is returned so the coroutine can resume later.
 */
package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.FlowCollector;
import com.fenlania.relax.domain.port.session.SessionIdentity;

import kotlin.coroutines.Continuation;

public final class SessionStateCollector implements FlowCollector {

    public final int state;
    public final ProfilingDialogFragment owner;

    public SessionStateCollector(ProfilingDialogFragment owner, int state) {
        this.state = state;
        this.owner = owner;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        switch (this.state) {
            case 0: {
                ProfilingDialogFragment.bindState(this.owner, (DataSyncState) value);
                break;
            }
            default: {
                SessionIdentity sessionIdentity = (SessionIdentity) value;

                // The reset runs before the null check, so even a null identity clears the
                // unavailable flag and unbinds the state.
                this.owner.unavailable = false;
                ProfilingDialogFragment.bindState(this.owner, null);
                if (sessionIdentity != null) {
                    Object execute = this.owner.getEntryPoint().sessionUseCase.execute(sessionIdentity, continuation);
                    // Passing the marker up lets `emit` suspend until the use case finishes; a
                    // completed call falls through to return `UnitValue.INSTANCE`.
                    if (execute == CoroutineSingletons.COROUTINE_SUSPENDED) {
                        return execute;
                    }

                }
                break;
            }
        }
        return UnitValue.INSTANCE;
    }
}
