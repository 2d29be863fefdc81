package unnamed;

import android.os.Bundle;

import androidx.fragment.app.FragmentManager;

import com.fenlania.relax.domain.port.session.SessionIdentity;

/** Opens the last-day dialog of a task action (ActionLauncher's last-day case). */
public final class LastDayDialogLauncher {

    private LastDayDialogLauncher() {
    }

    /**
     * Shows the last-day dialog under tag, with the token written under the keys the dialog reads
     * back (LastDayToken.REQUIRED_KEYS and lastDay.ownerEpoch); an attached one is kept.
     */
    public static boolean showRecordDialog(FragmentManager manager, LastDayToken token, String tag) {
        Bundle arguments = new Bundle();
        arguments.putString("lastDay.eventId", token.getEventId());
        arguments.putString("lastDay.actionId", token.getActionId());
        arguments.putString("lastDay.attemptToken", token.getAttemptToken());
        SessionIdentity owner = token.getOwner();
        arguments.putString("lastDay.ownerUserId", owner == null ? null : owner.getUserId());
        if (owner != null) {
            arguments.putLong("lastDay.ownerEpoch", owner.getEpoch());
        }
        arguments.putString("lastDay.processEpoch", token.getProcessEpoch());
        arguments.putString("lastDay.taskId", token.getTaskId().toString());
        arguments.putString("lastDay.actionDate", token.getActionDate().toString());
        arguments.putLong("lastDay.rootCreatedAt", token.getRootCreatedAt());
        arguments.putString("lastDay.dateKind", token.getDateKind().name());
        arguments.putString("lastDay.source", token.getSource().name());
        NoneQuantityLoopTaskLastDayDoneDialog dialog = new NoneQuantityLoopTaskLastDayDoneDialog();
        dialog.setArguments(arguments);
        return RelaxUtils.ensureFragmentAttached(manager, dialog, tag, null);
    }
}
