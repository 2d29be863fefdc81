/*
 * Holds the settings screen's state. The constructor reads the current pro status from a
 * SettingsStore under its lock and seeds LiveData for the pro status, a pending value, the account
 * state, the language and the name. It turns the week-start StateFlow into LiveData that skips
 * repeated values, then starts a refresh and a coroutine given the subscription repository.
 * refreshState lets at most one TimerTickJob run at a time and numbers each new job with
 * refreshCount. applyState pushes a status into stateLive only when it differs from the current
 * one.
 */
package unnamed;

import kotlinx.coroutines.Job;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import androidx.lifecycle.ViewModel;

public final class HomeViewModel extends ViewModel {
    /**
     * Creation-extras key that SettingsActionHandler sets to the HomeViewModelArgs carrying the
     * language and account name.
     */
    public static final ExtrasKey STATE_KEY = new ExtrasKey(6);
    public final ConfigsRepository preferences;
    public final PromotionCouponService billing;
    public final SessionStore sessionStore;
    public final SettingsStore stateHolder;
    public final androidx.lifecycle.LiveData stateFlow;
    public final SessionVisitorService repository;
    public final androidx.lifecycle.MutableLiveData subscriptionLive;
    public final androidx.lifecycle.MutableLiveData stateLive;
    public final androidx.lifecycle.MutableLiveData pendingLive;
    public final androidx.lifecycle.MutableLiveData stateView;
    public final androidx.lifecycle.MutableLiveData pendingView;
    public final androidx.lifecycle.MutableLiveData applyLang;
    public final androidx.lifecycle.MutableLiveData titleLive;
    /**
     * Goes up by one, with overflow checking, each time a refresh is launched; the new value is
     * handed to that refresh's job.
     */
    public long refreshCount;
    /** The social-post campaign row's promotion (DispatchLambda 6), loaded with each refresh (TimerTickJob 1). */
    public final GuardedValue promotionState = new GuardedValue(new PromotionStore(null));
    /**
     * Null until the first refresh. refreshState checks whether this job is still active before it
     * launches another.
     */
    public Job refreshJob;
    /**
     * The settings sign-in tap's request (SuspendStep 17): as the account screen's sign-out (StateHost), the
     * visitor's session is revoked and the state read again; SettingsActionHandler 5 then opens sign-in.
     */
    public final RefreshTrigger refreshTrigger = new RefreshTrigger(this::signOutAsVisitor);

    private void signOutAsVisitor() {
        // The revoke comes first so that the refresh reads the state after sign-out. If a refresh
        // is already running, refreshState returns without starting a new one, and the running
        // job's result stands.
        repository.getSessionStore().revokeCurrentPublication();
        refreshState();
    }

    public HomeViewModel(HomeViewModelArgs accountState, SessionVisitorService repository, ConfigsRepository preferences, PromotionCouponService billing, SubscriptionRepository subscriptionRepository, SessionStore sessionStore) {
        this.repository = repository;
        this.preferences = preferences;
        this.billing = billing;
        this.sessionStore = sessionStore;
        this.stateHolder = new SettingsStore();
        StatusSnapshot snapshot;
        // The store's current value is read while holding its lock.
        synchronized (this.stateHolder.lock) {
            snapshot = (StatusSnapshot) this.stateHolder.value;
        }
        ProStatus proStatus = snapshot.getStatus();
        this.stateLive = new androidx.lifecycle.MutableLiveData(proStatus);
        this.pendingLive = new androidx.lifecycle.MutableLiveData((Object) null);
        // The account state is read synchronously from the repository's store. subscriptionLive
        // therefore has a value before any coroutine runs, and SettingsActionHandler reads that
        // value on a sign-in tap.
        AccountState3 toAccountState3 = repository.store.currentState();
        this.subscriptionLive = new androidx.lifecycle.MutableLiveData(toAccountState3);
        // These fields alias the same LiveData objects, so observers of stateView see every
        // setValue on stateLive.
        this.stateView = this.stateLive;
        this.pendingView = this.pendingLive;
        kotlinx.coroutines.flow.StateFlow valuesFlow = preferences.getWeekStartState();
        // distinctUntilChanged drops repeats of the wrapped flow's values before they reach
        // LiveData, so observers fire only on a change.
        this.stateFlow = androidx.lifecycle.FlowLiveDataConversions.asLiveData(kotlinx.coroutines.flow.FlowKt.distinctUntilChanged(new FlowWrapper(valuesFlow, 0)));
        LanguageOption language = accountState.language;
        this.applyLang = new androidx.lifecycle.MutableLiveData(language);
        String name = accountState.name;
        this.titleLive = new androidx.lifecycle.MutableLiveData(name);
        // The first refresh starts as soon as the model is built.
        refreshState();
        // The coroutine runs in viewModelScope, so it is cancelled when the model is cleared.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SuspendBranchLambda(subscriptionRepository, this, null, 16));
    }

    public final void applyState(StateUpdate stateUpdate) {
        ProStatus proStatus = stateUpdate.state.getStatus();
        androidx.lifecycle.MutableLiveData bVar = this.stateLive;
        // The comparison is null-safe; an equal status is not set again, which spares observers a
        // redundant notification.
        if (!ObjectEquality.equalsNullSafe(bVar.getValue(), proStatus)) {
            bVar.setValue(proStatus);
        }
    }

    public final void refreshState() {
        // A refresh that is still running is left alone.
        Job cancellable = this.refreshJob;
        if (cancellable != null && cancellable.isActive()) {
            return;
        }
        // Math.incrementExact throws ArithmeticException instead of wrapping past Long.MAX_VALUE.
        // For example, a count of 4 becomes 5, and the job launched below receives 5.
        long j = this.refreshCount = Math.incrementExact(this.refreshCount);
        // The job is stored so that the next call can see whether it is still active.
        this.refreshJob = BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new TimerTickJob(this, j, null, 1));
    }
}
