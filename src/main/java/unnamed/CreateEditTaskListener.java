/*
 * Turns two kinds of editor input on the task create/edit screen into view-model events. onValue
 * takes an integer pick and, by caseId, sends either a time-selection change or a task-type
 * change. onFragmentResult decodes a loop editor result and sends a loop-change event. Before it
 * dispatches, each path sets the primary value of one of the activity's TaggedHolder fields to
 * UnitValue.INSTANCE: timeChannel for the time tab, taggedHolder otherwise. Only onValue checks
 * whether the activity is finishing.
 */
package unnamed;

import android.os.Bundle;
import androidx.fragment.app.FragmentResultListener;

import com.fenlania.relax.feature.create_edit_task.CreateEditTaskActivity;

import java.time.LocalTime;

public final class CreateEditTaskListener implements IntCallback, FragmentResultListener {
    /**
     * Chooses the onValue branch: 0 handles the time tab and any other value handles the task-type
     * pick. onFragmentResult ignores it.
     */
    public final int caseId;
    public final CreateEditTaskActivity activity;

    public CreateEditTaskListener(CreateEditTaskActivity createEditTaskActivity, int caseId) {
        this.caseId = caseId;
        this.activity = createEditTaskActivity;
    }

    @Override
    public final void onValue(int i) {
        switch (this.caseId) {
            case 0:
                // Skips all work while the activity is finishing, so no holder is reset and no
                // event is sent once the screen has begun to close.
                if (!this.activity.isFinishing()) {
                    TaggedHolder taggedHolder = this.activity.timeChannel;
                    taggedHolder.getClass();
                    taggedHolder.primary = UnitValue.INSTANCE;
                    ResolutionController viewModel = this.activity.getViewModel();
                    // Index 0 means a single time and any other index means a range.
                    SelectionMode selectionMode = i == 0 ? SelectionMode.Single : SelectionMode.Range;
                    LocalTime now = LocalTime.now();
                    // Current wall-clock time as minutes since midnight, with seconds dropped; for
                    // example 14:35:50 gives 14*60+35 = 875.
                    int minuteOfDay = now.getHour() * 60 + now.getMinute();
                    viewModel.dispatch(new TimeTabChangedEvent(selectionMode, minuteOfDay));
                    return;
                }
                return;
            default:
                if (!this.activity.isFinishing()) {
                    ProgressMode progressMode = i == 0 ? ProgressMode.Normal : ProgressMode.Progress;
                    ReadyState2 readyState2 = this.activity.lastReadyState;
                    // This is null when no ready state has been stored yet, and then any picked
                    // mode counts as a change.
                    ProgressMode progressMode2 = readyState2 != null ? readyState2.draft.taskType : null;
                    // Nothing happens when the mode is picked again, so neither the holder reset
                    // nor the dispatch repeats for an unchanged task type.
                    if (progressMode != progressMode2) {
                        TaggedHolder taggedHolder2 = this.activity.taggedHolder;
                        taggedHolder2.getClass();
                        taggedHolder2.primary = UnitValue.INSTANCE;
                        this.activity.getViewModel().dispatch(new ProgressModeChanged(progressMode));
                        return;
                    }
                    return;
                }
                return;
        }
    }

    @Override
    public final void onFragmentResult(String str, Bundle bundle) {
        String resultKey = CreateEditTaskActivity.TAG;
        // A null key throws here; after this check the key's value plays no part in what happens.
        str.getClass();
        LoopInfoEditorResult result = Dispatch.fromBundle(bundle);
        // If the bundle does not decode into a result, the call returns early without touching any
        // state.
        if (result == null) {
            return;
        }
        LoopInfoDraft draft = result.draft;
        CreateEditTaskActivity activity = this.activity;
        TaggedHolder taggedHolder = activity.taggedHolder;
        taggedHolder.getClass();
        taggedHolder.primary = UnitValue.INSTANCE;
        ResolutionController viewModel = activity.getViewModel();
        LoopEditMode mode = result.mode;
        PlanAvailabilityEvent event;
        // NoLoopMode gives LoopChanged and a ResetCycleRule mode gives ProgressLoopChanged, and
        // both carry the same draft.
        if (mode.equals(NoLoopMode.INSTANCE)) {
            event = new LoopChanged(draft);
        } else {
            if (!(mode instanceof ResetCycleRule)) {
                // Any other mode goes to ErrorThrower and nothing is dispatched, though the holder
                // has already been reset by this point.
                ErrorThrower.throwDefault();
                return;
            }
            event = new ProgressLoopChanged(draft);
        }
        viewModel.dispatch(event);
    }
}
