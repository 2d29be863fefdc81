/*
 * Dialog button listener with three behaviours chosen by kind. Each behaviour casts the shared
 * context, payload and extra fields to the types it needs. Kind 0 submits a password to the
 * delete-account state machine and dismisses the dialog. Kind 1 copies a string to the clipboard,
 * shows a toast and dismisses. Any other kind launches a coroutine for the
 * notification-permissions activity. Because the casts depend on kind, a mismatched context,
 * payload or extra fails with ClassCastException only when the button is clicked.
 */
package unnamed;

import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.widget.Toast;

import com.fenlania.relax.R;
import com.fenlania.relax.domain.port.session.SessionIdentity;
import com.fenlania.relax.feature.delete_account.DeleteAccountActivity;
import com.fenlania.relax.feature.notification_permissions.NotificationPermissionsActivity;

import java.io.Serializable;
import java.util.ArrayList;

public final class DialogClickListener2 implements DialogInterface.OnClickListener {
    public final int kind;
    public final Context context;
    public final Serializable payload;
    public final Object extra;

    public DialogClickListener2(Context context, Serializable serializable, Object obj, int kind) {
        this.kind = kind;
        this.context = context;
        this.payload = serializable;
        this.extra = obj;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.kind) {
            case 0: {
                DeleteAccountActivity deleteAccountActivity = (DeleteAccountActivity) this.context;
                String password = (String) this.payload;
                SharedAlertDialog dialog = (SharedAlertDialog) this.extra;
                int stableFlag = DeleteAccountActivity.stableFlag;
                DeleteAccountWork work = (DeleteAccountWork) deleteAccountActivity.viewModel.getValue();
                DeleteAccountStateMachine stateMachine = work.stateMachine;
                SubmitPassword event = new SubmitPassword(password);
                Transition transition;
                // Holding the lock makes reduce, the state write and the queueing of any effect
                // one step. Concurrent events therefore cannot interleave between computing a
                // transition and storing its state.
                synchronized (stateMachine.lock) {
                    transition = stateMachine.reduce(event);
                    stateMachine.state = transition.state;
                    Effect effect = transition.effect;
                    if (effect != null) {
                        stateMachine.effects.add(effect);
                    }
                }
                // Dispatch happens outside the lock, after the new state and its effect are
                // already recorded.
                work.dispatch(transition);
                dialog.dismiss();
                return;
            }
            case 1: {
                Context context = this.context;
                String str = (String) this.payload;
                SharedAlertDialog sharedAlertDialog = (SharedAlertDialog) this.extra;
                ClipboardManager clipboardManager = (ClipboardManager) context.getSystemService("clipboard");
                // "URL" is only the clip's label; the copied text is the payload string.
                ClipData newPlainText = ClipData.newPlainText("URL", str);
                // getSystemService may return null. In that case nothing is copied, but the toast
                // below still shows and the dialog still closes.
                if (clipboardManager != null) {
                    clipboardManager.setPrimaryClip(newPlainText);
                }
                // Duration 0 is Toast.LENGTH_SHORT.
                Toast.makeText(context, R.string.link_copied, 0).show();
                sharedAlertDialog.dismiss();
                return;
            }
            default: {
                NotificationPermissionsActivity notificationPermissionsActivity = (NotificationPermissionsActivity) this.context;
                ArrayList list = (ArrayList) this.payload;
                SessionIdentity sessionIdentity = (SessionIdentity) this.extra;
                int stableFlag = NotificationPermissionsActivity.stableFlag;
                // launch returns at once and the click handler does not wait. The lambda gets the
                // list, the activity and the session identity, and runs in the scope obtained for
                // the activity with the default start mode.
                BuildersKt.launch(CommonUtils5.getLifecycleScope(notificationPermissionsActivity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new TimerEffectsLambda(list, notificationPermissionsActivity, sessionIdentity, null, 3));
                return;
            }
        }
    }
}
