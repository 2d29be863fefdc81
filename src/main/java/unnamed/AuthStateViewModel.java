/*
 * Keeps the screen's catalog state as LiveData and runs any side work that a state change carries.
 * Callers pass a SubscriptionCatalogTransition to handleResult, which publishes its state first
 * and then launches its work, if there is any, in the view model's scope. The current plan is
 * exposed separately as LiveData built from the store's flow.
 */
package unnamed;

import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import androidx.lifecycle.ViewModel;
import java.util.Objects;

public final class AuthStateViewModel extends ViewModel {

    public final SubscriptionRepository store;
    public final SessionVisitorService navigator;

    public final EventStore eventChannel;

    public final androidx.lifecycle.MutableLiveData stateData = new androidx.lifecycle.MutableLiveData(CatalogLoadingState.INSTANCE);
    /**
     * This is the same object as stateData, so observers of state see every value that
     * handleResult sets.
     */
    public final androidx.lifecycle.MutableLiveData state = stateData;
    public final androidx.lifecycle.MediatorLiveData stateFlow;

    public AuthStateViewModel(
            SubscriptionRepository store,
            SessionVisitorService navigator) {
        Objects.requireNonNull(store);
        Objects.requireNonNull(navigator);
        this.store = store;
        this.navigator = navigator;

        this.eventChannel = new EventStore(2);

        this.stateFlow = (androidx.lifecycle.MediatorLiveData) androidx.lifecycle.FlowLiveDataConversions.asLiveData(store.getCurrentPlanFlow());
    }

    public final void handleResult(SubscriptionCatalogTransition transition) {
        // setValue is LiveData's main-thread setter, so handleResult must be called on the main
        // thread; the new state is visible before the work starts.
        stateData.setValue(transition.state);
        var work = transition.work;
        if (work != null) {
            BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SuspendBranchLambda(this, work, null, 8));
        }
    }
}
