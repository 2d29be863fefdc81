/*
 * Handles a button press on an account dialog hosted by MyAccountActivity, and the action code
 * given at construction chooses the behavior. Action 0 runs a load action through AccountReducer
 * against the view model's current account state and launches a coroutine on the view model scope
 * for each effect it gets back. Any other action asks the session store for a transition for the
 * current identity, records the new state and any effect under the store's lock, then passes the
 * transition to the view model. Both paths end by dismissing the dialog, unless an unexpected
 * effect stops the first path.
 */
package unnamed;

import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import android.content.DialogInterface;

import com.fenlania.relax.domain.port.session.SessionIdentity;
import com.fenlania.relax.activity.my_account.MyAccountActivity;
import unnamed.StateHostTypes.SessionStore;

import java.util.Iterator;
import java.util.LinkedHashSet;

public final class AccountDialogClickListener implements DialogInterface.OnClickListener {

    public final int action;
    public final MyAccountActivity activity;
    public final SharedAlertDialog dialog;

    public AccountDialogClickListener(MyAccountActivity activity, SharedAlertDialog dialog, int action) {
        this.action = action;
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (this.action) {
            case 0: {
                dialog.getClass();
                StateHost viewModel = (StateHost) this.activity.viewModelLazy.getValue();
                AccountState2 currentState = (AccountState2) viewModel.accountState.getValue();
                // A null current state is replaced by a fresh AccountState2, so the reducer always
                // has a state to start from.
                Iterator iterator = AccountReducer.resolveAccountStatus(currentState == null ? new AccountState2() : currentState,
                        LoadAccountAction.INSTANCE).effects.iterator();
                while (iterator.hasNext()) {
                    // An effect other than LoadAccountEffect goes to ErrorThrower.throwDefault and
                    // leaves without dismissing the dialog. Each matching effect launches its own
                    // SuspendStep, so two matching effects launch two coroutines.
                    if (!ObjectEquality.equalsNullSafe((LoadAccountEffect) iterator.next(), LoadAccountEffect.INSTANCE)) {
                        ErrorThrower.throwDefault();
                        return;
                    }

                    BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SuspendStep(viewModel, null, 12));
                }
                this.dialog.dismiss();
                return;
            }
            default: {
                dialog.getClass();
                StateHost viewModel = (StateHost) this.activity.viewModelLazy.getValue();
                SessionStore sessionStore = viewModel.sessionStore;
                SessionIdentity identity = viewModel.sessionSource.currentIdentity();
                sessionStore.getClass();
                SessionTransition transition;
                // Computing the transition, storing its state and queueing its effect happen under
                // one lock, so no other caller can slip in between the read and the write of
                // sessionStore.state. pendingEffects is a LinkedHashSet, so a duplicate effect is
                // queued once and insertion order is kept.
                synchronized (sessionStore.lock) {
                    transition = sessionStore.transitionFor(identity);
                    sessionStore.state = transition.state;
                    SessionEffect effect = transition.effect;
                    if (effect != null) {
                        ((LinkedHashSet) sessionStore.pendingEffects).add(effect);
                    }
                }
                // The view model is told about the transition only after the lock is released.
                viewModel.applyTransition(transition);
                this.dialog.dismiss();
                return;
            }
        }
    }
}
