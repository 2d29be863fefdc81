/*
 * Serves CustomFrequencyDialog as both a number picker formatter and the frequency type selector's
 * listener. Picker values are offset by 2000 and shifted back before display. On a position change
 * it checks the dialog's current editor state, switches the picker containers whose visibility
 * differs, and reports the new type to the parent LoopInfoBottomSheetDialog.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import android.content.res.Resources;

import com.addisonelliott.segmentedbutton.SegmentedButtonGroup;
import com.fenlania.relax.R;
import com.fenlania.relax.domain.model.TaskLoopFrequencyType;
import com.fenlania.relax.shared.ui.animation.ContentResizeLayout;

import java.util.Calendar;
import java.util.List;

/**
 * kind only affects format. Kinds 0 and 4 format a day count as a plural, and every other
 * kind goes through formatTimesLabel.
 */
public final class TaskLoopFrequencyPresenter implements android.widget.NumberPicker.Formatter, SegmentedButtonGroup.OnPositionChangedListener {
    public final int kind;
    public final CustomFrequencyDialog fragment;

    public TaskLoopFrequencyPresenter(CustomFrequencyDialog customFrequencyDialog, int n) {
        this.kind = n;
        this.fragment = customFrequencyDialog;
    }

    @Override
    public String format(int value) {
        CustomFrequencyDialog dialog = this.fragment;
        switch (this.kind) {
            case 0: {
                // Value 2003 becomes 3, which picks the duration_days plural form and also fills
                // its format argument.
                int days = value - 2000;
                Resources resources = dialog.getResources();
                Object[] objectArray = new Object[]{days};
                String quantityString = resources.getQuantityString(R.plurals.duration_days, days, objectArray);
                quantityString.getClass();
                return quantityString;
            }

            case 1: {
                // Times labels use the same offset, so 2001 asks formatTimesLabel for 1.
                return dialog.formatTimesLabel(value - 2000);
            }

            case 2: {
                return dialog.formatTimesLabel(value - 2000);
            }

            case 4: {
                int days = value - 2000;
                Resources resources = dialog.getResources();
                Object[] objectArray = new Object[]{days};
                String quantityString = resources.getQuantityString(R.plurals.duration_days, days, objectArray);
                quantityString.getClass();
                return quantityString;
            }

            default: {
                return dialog.formatTimesLabel(value - 2000);
            }
        }
    }

    @Override
    public void onPositionChanged(int value) {
        CustomFrequencyDialog dialog = this.fragment;
        // Position changes are ignored while sessionRestored is set on the dialog.
        if (dialog.sessionRestored) {
            return;
        }
        Object state = ((TaskLoopEditorViewModel) dialog.viewModel.getValue()).stateLiveData.getValue();
        if (state == null) {
            // The editor state must already be loaded; otherwise CoroutineErrors.throwIllegalState
            // is called and nothing changes.
            CoroutineErrors.throwIllegalState("Required value was null.");
            return;
        }
        TaskLoopEditorState taskLoopEditorState = (TaskLoopEditorState) state;
        List entries = EmptyRules.entries;
        // A position outside EmptyRules.frequencyTypes gives null and is ignored, as is a type the
        // current mode doesn't allow.
        TaskLoopFrequencyType taskLoopFrequencyType = (TaskLoopFrequencyType) CollectionsKt.getOrNull(EmptyRules.frequencyTypes, value);
        if (taskLoopFrequencyType == null) {
            return;
        }
        if (!EmptyRules.allowedTypes(taskLoopEditorState.mode).contains(taskLoopFrequencyType)) {
            return;
        }
        TaskLoopFrequencyType currentType = taskLoopEditorState.draft.frequencyType;
        // Reselecting the current type does nothing, so no event is sent for it.
        if (taskLoopFrequencyType == currentType) {
            return;
        }
        ObjectPair[] pairs = new ObjectPair[]{
                new ObjectPair((ContentResizeLayout) dialog.requireBinding().everyDayPickerContainer, TaskLoopFrequencyType.Everyday),
                new ObjectPair((ContentResizeLayout) dialog.requireBinding().everyWeekPickerContainer, TaskLoopFrequencyType.EveryWeek),
                new ObjectPair((ContentResizeLayout) dialog.requireBinding().everyMonthPickerContainer, TaskLoopFrequencyType.EveryMonth)
        };
        for (ObjectPair objectPair : (List<ObjectPair>) TaskSupport.listOfArgs(pairs)) {
            Object first = objectPair.first;
            first.getClass();
            ContentResizeLayout contentResizeLayout = (ContentResizeLayout) first;
            TaskLoopFrequencyType rowType = (TaskLoopFrequencyType) objectPair.second;
            boolean bl = currentType == rowType;
            boolean bl2 = taskLoopFrequencyType == rowType;
            // Only containers whose shown state changes are touched: going from Everyday to
            // EveryWeek hides the everyday picker, shows the weekly one, and leaves the monthly
            // one alone.
            if (bl == bl2) continue;
            dialog.disposables.updateVisibility(contentResizeLayout, bl2);
        }
        // The parent is told only after the pickers have switched; requireParentFragment must
        // return a LoopInfoBottomSheetDialog or the cast fails.
        CustomFrequencyTypeChanged customFrequencyTypeChanged = new CustomFrequencyTypeChanged(taskLoopFrequencyType);
        ((LoopInfoBottomSheetDialog) dialog.requireParentFragment()).handleEvents(customFrequencyTypeChanged);
    }
}
