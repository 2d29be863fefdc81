/*
 * Handles the buttons of a profiling dialog. Kind 0 just dismisses it. Any other kind logs a
 * diagnostic click event, then either dismisses the dialog or starts a repair request. The repair
 * path reads the session state, the dialog's binding and its fingerprint. It shares one freshly
 * generated request id between the click log, the request-started log and the launched coroutine.
 * The fragment's repairInProgress flag and the disabled repair button are what keep a second click
 * from launching another request.
 */
package unnamed;

import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;

import com.fenlania.relax.domain.port.session.SessionIdentity;

public final class DialogClickListener3 implements View.OnClickListener {
    public final int kind;
    public final ProfilingDialogFragment dialogFragment;

    public DialogClickListener3(ProfilingDialogFragment shareDialogFragment, int i) {
        this.kind = i;
        this.dialogFragment = shareDialogFragment;
    }

    @Override
    public final void onClick(View v) {
        int i = this.kind;
        ProfilingDialogFragment profilingDialogFragment = this.dialogFragment;
        switch (i) {
            case 0:
                profilingDialogFragment.dismiss();
                break;
            default:
                SessionVisitorService sessionService = profilingDialogFragment.getEntryPoint().sessionService;
                // Only a current token of type LoggedInState counts as a normal session; any other
                // token sends the click to the dismiss branch below.
                boolean normalSession = sessionService.getSessionStore().getCurrentToken() instanceof LoggedInState;
                SessionIdentity sessionIdentity = sessionService.getIdentity();
                FeatureDataSyncDialogBinding shapeAppearanceState = profilingDialogFragment.views;
                // Enabled is false when the binding is gone, so a click after the views are torn
                // down never starts a request.
                boolean z = shapeAppearanceState != null && ((AppCompatButton) shapeAppearanceState.repairButton).isEnabled();
                ThreadLocal threadLocal = SyncDiagnostics.currentContext;
                // A new request id is made on every click, including clicks that end in dismissal,
                // so each click log entry carries its own id.
                String requestId = SyncDiagnostics.generateProcessId();
                TaggedHolder taggedHolder = profilingDialogFragment.dialogFingerprint;
                String str = taggedHolder != null ? (String) taggedHolder.primary : null;
                ObjectPair[] objectPairArr = new ObjectPair[6];
                objectPairArr[0] = new ObjectPair("dialogId", str);
                objectPairArr[1] = new ObjectPair("requestId", requestId);
                objectPairArr[2] = new ObjectPair("normalSession", Boolean.valueOf(normalSession));
                objectPairArr[3] = new ObjectPair("hasIdentity", Boolean.valueOf(sessionIdentity != null));
                objectPairArr[4] = new ObjectPair("enabled", Boolean.valueOf(z));
                String hash = sessionIdentity == null ? null : sessionIdentity.getUserId();
                // The raw user id is not logged; it passes through sha256Truncated first. A
                // missing identity or user id logs null instead.
                objectPairArr[5] = new ObjectPair("targetOwnerHash", hash == null ? null : SyncDiagnostics.sha256Truncated(hash));
                SyncDiagnostics.logEvent(
                    "dialog.clicked",
                    objectPairArr[0],
                    objectPairArr[1],
                    objectPairArr[2],
                    objectPairArr[3],
                    objectPairArr[4],
                    objectPairArr[5],
                    new ObjectPair("targetEpoch", sessionIdentity == null ? null : Long.valueOf(sessionIdentity.getEpoch()))
                );
                if (!normalSession) {
                    profilingDialogFragment.dismiss();
                    break;
                } else if (sessionIdentity != null && z && !profilingDialogFragment.repairInProgress) {
                    // The flag is set and the button disabled before the coroutine is launched, so
                    // a repeat click finds the guard already closed.
                    profilingDialogFragment.repairInProgress = true;
                    FeatureDataSyncDialogBinding shapeAppearanceState2 = profilingDialogFragment.views;
                    if (shapeAppearanceState2 != null) {
                        ((AppCompatButton) shapeAppearanceState2.repairButton).setEnabled(false);
                    }
                    SyncDiagnostics.logEvent(
                        "dialog.request_started",
                        new ObjectPair("dialogId", str),
                        new ObjectPair("requestId", requestId),
                        new ObjectPair("enabled", Boolean.FALSE)
                    );
                    // The coroutine runs in the view lifecycle owner's scope with the default
                    // start. It receives the same identity, dialog id and request id that were
                    // logged above.
                    BuildersKt.launch(CommonUtils5.getLifecycleScope(profilingDialogFragment.getViewLifecycleOwner()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new WidgetRefreshCoroutine(sessionIdentity, str, requestId, profilingDialogFragment, null, 0));
                }
                break;
        }
    }
}
