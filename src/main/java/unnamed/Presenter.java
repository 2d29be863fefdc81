/*
 * A ViewModel that mirrors a QuantityLogEditorStore's state into a MutableStateFlow, which it
 * exposes read-only through stateHolder. dispatch launches a coroutine for each FormChange in the
 * viewModelScope. Results arrive through handleResult, which publishes the new state and queues
 * its items on the PaymentStateMachine. When enqueue returns non-null, handleResult also signals
 * on the channel that `effects` wraps, and it launches a follow-up coroutine when a StateChange is
 * present. The Mutex starts unlocked.
 */
package unnamed;

import kotlinx.coroutines.sync.MutexKt;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.flow.MutableStateFlow;

import kotlinx.coroutines.sync.Mutex;
import androidx.lifecycle.ViewModel;
import java.util.List;

public final class Presenter extends ViewModel {
    public boolean loading;
    public final PaymentStateMachine router;
    public final QuantityLogEditorStore store;
    public final MutableStateFlow navigator;
    public final ReadonlyStateFlow stateHolder;
    public final kotlinx.coroutines.channels.Channel reducer;
    public final EffectChannel effects;
    public final Mutex events;

    public Presenter(DelegatingHandler delegatingHandler, PaymentStateMachine paymentStateMachine) {
        this.router = paymentStateMachine;
        // The store is the delegate held by the handler, cast to its concrete type.
        this.store = (QuantityLogEditorStore) delegatingHandler.delegate;
        ViewState currentState;
        // The initial state is read under the store's lock so the flow starts from a consistent
        // snapshot.
        synchronized (this.store.lock) {
            currentState = (ViewState) this.store.state;
        }
        this.navigator = MiscUtils.wrapNullable(currentState);
        this.stateHolder = new ReadonlyStateFlow(this.navigator);
        this.reducer = GeneralUtils.createChannelOptions(5);
        // The effects wrapper reads from the same channel that handleResult offers to, so each
        // signal reaches effect collectors.
        this.effects = new EffectChannel(this.reducer);
        this.events = MutexKt.Mutex(false);
    }

    public static final void handleResult(Presenter presenter, FormStateResult formStateResult) {
        MutableStateFlow navigator = presenter.navigator;
        ViewState state = formStateResult.state;
        // The new state is published before any signal or follow-up, so those see it already in
        // place.
        navigator.setValue(state);
        List items = formStateResult.items;
        // A signal is sent only when enqueue returns non-null, and offer sends it without
        // suspending.
        if (presenter.router.enqueue(items) != null) {
            presenter.reducer.offer(UnitValue.INSTANCE);
        }
        StateChange change = formStateResult.change;
        // With no change, nothing further is launched.
        if (change != null) {
            BuildersKt.launch(ViewModelKt.getViewModelScope(presenter), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CoroutineStepRunner(presenter, change, null, 1));
        }
    }

    public final void dispatch(FormChange signState) {
        // Each call starts its own coroutine in viewModelScope, which is cancelled when the
        // ViewModel is cleared. Mode 0 of the step runner handles dispatch, and mode 1 handles the
        // follow-up changes from handleResult.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CoroutineStepRunner(this, signState, null, 0));
    }
}
