/*
 * Android ViewModel that keeps dashboard UI state in LiveData and applies transitions produced by
 * a SessionTimer built over the repository. The constructor seeds _uiState from the timer's state,
 * read under the timer's lock, reuses the loading, error, dismissed and toast LiveData of
 * stateSource, and starts two DashboardCoroutine jobs in viewModelScope. render publishes a
 * transition: it sets the new state, maps each effect to the dismiss callback or an _effects
 * value, and launches one coroutine for any attached work. confirmSessionError reads the timer
 * state under the same lock and, only while it is AwaitingConfirmation, sends a Confirm and
 * renders the result.
 */
package unnamed;

import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import androidx.lifecycle.ViewModel;
import java.util.LinkedHashMap;
import java.util.List;

public final class DashboardViewModel extends ViewModel {
    public final SessionVisitorService repository;
    public final MultiHolder sessionHolder;
    public final ClockProvider stateSource;
    public final SessionMonitor eventSource;
    public final FunctionReferenceAdapter onDismiss;
    public final SessionTimer sessionTimer;
    public final androidx.lifecycle.MutableLiveData _uiState;
    public final androidx.lifecycle.MutableLiveData _effects;
    public final androidx.lifecycle.MutableLiveData loading;
    public final androidx.lifecycle.MutableLiveData error;
    public final androidx.lifecycle.MutableLiveData dismissed;
    public final androidx.lifecycle.MutableLiveData toast;
    public final LinkedHashMap cache;

    public DashboardViewModel(
            SessionVisitorService repository,
            MultiHolder sessionHolder,
            ClockProvider stateSource,
            SessionMonitor eventSource,
            FunctionReferenceAdapter onDismiss
    ) {
        super();
        this.repository = repository;
        this.sessionHolder = sessionHolder;
        this.stateSource = stateSource;
        this.eventSource = eventSource;
        this.onDismiss = onDismiss;
        // Each ViewModel gets its own timer over the same repository. This class reads
        // sessionTimer.state only inside synchronized(sessionTimer.lock).
        this.sessionTimer = new SessionTimer(repository);

        TimeSource currentState;
        // Taking the snapshot under the lock gives the LiveData a consistent initial state rather
        // than a half-updated one.
        synchronized (sessionTimer.lock) {
            currentState = (TimeSource) sessionTimer.state;
        }

        this._uiState = new androidx.lifecycle.MutableLiveData(currentState);
        this._effects = new androidx.lifecycle.MutableLiveData();
        // These four fields are the very LiveData objects owned by stateSource, so values set
        // through stateSource reach observers of this ViewModel.
        this.loading = stateSource.loading;
        this.error = stateSource.error;
        this.dismissed = stateSource.dismissed;
        this.toast = stateSource.toast;
        this.cache = new LinkedHashMap<>();

        // Both jobs run in viewModelScope and are cancelled when the ViewModel is cleared. The
        // third argument, 0 or 1, is what distinguishes the two DashboardCoroutine jobs.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DashboardCoroutine(this, null, 0));
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DashboardCoroutine(this, null, 1));
    }

    @Override
    public final void onCleared() {
        // Cancels the scope held in sessionHolder.delegate, which must therefore be a
        // CoroutineScope. The viewModelScope jobs are cancelled by the framework on clear.
        kotlinx.coroutines.CoroutineScopeKt.cancel((kotlinx.coroutines.CoroutineScope) sessionHolder.delegate, null);
    }

    public final void render(SessionInvalidationTransition transition) {
        // The state is published before any effect is handled, so observers see the new state
        // first. LiveData.setValue must be called on the main thread.
        _uiState.setValue(transition.state);

        // Effects are handled in list order. ResetSubscriptionCheckout calls onDismiss,
        // SessionStateActive is ignored, SessionStateNone clears _effects to null, and
        // SessionStateError is posted unchanged. Any other type goes to ErrorThrower.throwDefault
        // and returns, which skips the remaining effects and the work.
        for (DashboardSessionEffect effect : (List<DashboardSessionEffect>) transition.effects) {
            if (effect instanceof ResetSubscriptionCheckout) {
                onDismiss.invoke();
            } else if (effect instanceof SessionStateActive) {
                // The active state needs no handling here.
            } else if (ObjectEquality.equalsNullSafe(effect, SessionStateNone.INSTANCE)) {
                _effects.setValue((DashboardSessionEffect)null);
            } else {
                if (!(effect instanceof SessionStateError)) {
                    ErrorThrower.throwDefault();
                    return;
                }

                _effects.setValue(effect);
            }
        }

        // Work is optional, and null launches nothing. SessionInitWork starts with default
        // dispatch. Close and release events start UNDISPATCHED, so they run on the calling thread
        // until their first suspension.
        SessionWork work = transition.work;
        if (work != null) {
            if (work instanceof SessionInitWork) {
                BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ResumableTask(this, work, null, 3));
            } else if (work instanceof SessionCloseEvent) {
                BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.UNDISPATCHED, new SessionCloseLambda(this, (SessionCloseEvent)work, null, 1));
            } else {
                // An unknown work type reaches throwDefault, and nothing is launched.
                if (!(work instanceof SessionReleaseEvent)) {
                    ErrorThrower.throwDefault();
                    return;
                }

                BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.UNDISPATCHED, new SessionReleaseJob(this, (SessionReleaseEvent)work, null, 1));
            }
        }
    }

    /**
     * The OK of a session dialog (SessionDialogClickListener): confirms the refusal the session machine
     * is awaiting, which stops the foreground sync and clears the refused session.
     */
    public final void confirmSessionError() {
        TimeSource current;
        synchronized (sessionTimer.lock) {
            // The read is taken under the lock, but send below is called after the lock is
            // released.
            current = sessionTimer.state;
        }
        if (current instanceof AwaitingConfirmation) {
            // The correlationId of the awaited state is passed back in Confirm. The transition
            // returned by send is rendered like any other.
            render(sessionTimer.send(new Confirm(((AwaitingConfirmation) current).correlationId)));
        }
    }
}
