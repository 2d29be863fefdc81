package unnamed;

import android.view.View;

import java.util.UUID;

/**
 * The edit button of the timer-done sheet: opens the time-log editor on the log the timer just
 * saved, as the sheet's arguments name it at tap time (a reused sheet gets the latest session's).
 * kind only tells the call site apart (the sheet passes 5).
 */
public final class EditClickListener implements View.OnClickListener {
    public final TimerDoneBottomSheetDialog dialog;
    public final UUID taskId;
    public final UUID timeLogId;
    public final int kind;

    public EditClickListener(TimerDoneBottomSheetDialog dialog, UUID taskId, UUID timeLogId, int kind) {
        this.dialog = dialog;
        this.taskId = taskId;
        this.timeLogId = timeLogId;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        FeedbackSink.openEditTimeLog(this.dialog.requireContext(), this.dialog.getUuidArgument("taskId"), this.dialog.getUuidArgument("taskTimeLogId"));
    }
}
