/*
 * A coroutine suspend lambda takes a Boolean flag and pushes it into one of two view models,
 * chosen by variant: 0 targets an ExecutorHost and any other value a StateViewModel3. invoke
 * builds a fresh copy through create, which carries the variant and stores the argument in
 * enabled. invoke then runs that copy's invokeSuspend at once with Unit. invokeSuspend checks the
 * incoming result first and then writes the flag to the target.
 */
package unnamed;

import androidx.lifecycle.ViewModel;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;

public final class SuspendToggleLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set by create on the copy that runs; an instance made only by the constructor leaves it
     * false.
     */
    public boolean enabled;
    public final int variant;
    public final ViewModel target;

    /**
     * The target must match the variant. create casts it to ExecutorHost for 0 and to
     * StateViewModel3 otherwise, and a mismatch throws ClassCastException.
     */
    public SuspendToggleLambda(final ViewModel target, final Continuation continuation, final int variant) {
        super(2, continuation);
        this.variant = variant;
        this.target = target;
    }

    @Override
    public final Continuation create(final Object x, final Continuation continuation) {
        switch (this.variant) {
            case 0: {
                final SuspendToggleLambda suspendToggleLambda = new SuspendToggleLambda((ExecutorHost) this.target, continuation, 0);
                // Unboxing a null or non-Boolean argument throws here.
                suspendToggleLambda.enabled = (Boolean) x;
                return suspendToggleLambda;
            }
            default: {
                final SuspendToggleLambda suspendToggleLambda = new SuspendToggleLambda((StateViewModel3) this.target, continuation, 1);
                suspendToggleLambda.enabled = (Boolean) x;
                return suspendToggleLambda;
            }
        }
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final int variant = this.variant;
        final UnitValue instance = UnitValue.INSTANCE;
        // The argument must be a Boolean; booleanValue() makes a null argument throw
        // NullPointerException before any work is done.
        final Boolean value = (Boolean) o;
        value.booleanValue();
        final Continuation continuation = (Continuation) o2;
        switch (variant) {
            case 0: {
                ((SuspendToggleLambda) this.create(value, continuation)).invokeSuspend(instance);
                return instance;
            }
            default: {
                ((SuspendToggleLambda) this.create(value, continuation)).invokeSuspend(instance);
                return instance;
            }
        }
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        switch (this.variant) {
            case 0: {
                final boolean x = this.enabled;
                // throwIfFailed runs before the flag is written, so if it throws, the target is
                // left unchanged.
                CommonUtils5.throwIfFailed(o);
                final ExecutorHost executorHost = (ExecutorHost) this.target;
                // The flag is stored whatever the state is. The state is read under the store
                // lock, but only an EditingState dispatches PlanAvailabilityChanged, and that dispatch runs
                // outside the lock.
                executorHost.toggleEnabled = x;
                final GoalEditorStore f = executorHost.store;
                GoalEditorState state;
                synchronized (f.lock) {
                    state = f.state;
                }
                if (state instanceof EditingState) {
                    final PlanAvailabilityChanged noteReleased = new PlanAvailabilityChanged(x);
                    executorHost.applyUpdate(executorHost.store.dispatch(noteReleased));
                }
                return UnitValue.INSTANCE;
            }
            default: {
                final boolean x2 = this.enabled;
                CommonUtils5.throwIfFailed(o);
                final StateViewModel3 stateViewModel3 = (StateViewModel3) this.target;
                // The flag is stored first, so syncEnabledState runs with the new value already in
                // place.
                stateViewModel3.planAvailable = x2;
                stateViewModel3.syncEnabledState();
                return UnitValue.INSTANCE;
            }
        }
    }
}
