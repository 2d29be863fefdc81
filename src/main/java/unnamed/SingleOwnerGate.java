/*
 * Context element guarding a single owner slot, where a non-null slot means it is held. tryAcquire
 * stores the NONE_STATE marker when the slot is empty and reports failure otherwise. release
 * clears the slot and returns the empty continuation array, so no waiters are resumed.
 */
package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;

import java.util.concurrent.atomic.AtomicReference;

import kotlin.coroutines.Continuation;

public final class SingleOwnerGate extends AbstractContextElement {
    public final AtomicReference ownerSlot = new AtomicReference<>(null);

    // Claims the slot only while no owner holds it
    @Override
    public final boolean tryAcquire(CoroutineKey key) {
        MutableStateFlow holder = (MutableStateFlow) key;
        AtomicReference ownerSlot = this.ownerSlot;
        if (ownerSlot.get() != null) {
            return false;
        }
        ownerSlot.set(MiscUtils.NONE_STATE);
        return true;
    }

    @Override
    public final Continuation[] release(CoroutineKey key) {
        MutableStateFlow holder = (MutableStateFlow) key;
        this.ownerSlot.set(null);
        return Preconditions.EMPTY_CONTINUATIONS;
    }
}
