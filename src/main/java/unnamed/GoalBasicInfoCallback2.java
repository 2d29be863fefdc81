/*
 * Flow collector bound to the goal basic-info activity. Kind 0 renders each emitted
 * GoalCreationBasicState into the title field, color picker panel, next button, theme swatch,
 * keyboard focus and back handler. Any other kind drains the activity's screenTracker effect
 * runner on each emitted UnitValue. Every view access goes through the activity's binding, and
 * each read calls throwUninitialized when it is null, so it must be set before collection starts.
 * Both branches return UnitValue.INSTANCE.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;

import com.fenlania.relax.feature.create_edit_goal.CreateGoalBasicInfoActivity;
import com.fenlania.relax.shared.ui.color_picker_panel.ColorPickerPanel;

import kotlin.coroutines.Continuation;

public final class GoalBasicInfoCallback2 implements kotlinx.coroutines.flow.FlowCollector {
    /**
     * Chooses the branch in emit: 0 renders state, and every other value drains effects.
     */
    public final int kind;
    public final CreateGoalBasicInfoActivity activity;

    public GoalBasicInfoCallback2(CreateGoalBasicInfoActivity createGoalBasicInfoActivity, int i) {
        this.kind = i;
        this.activity = createGoalBasicInfoActivity;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        UnitValue unitValue = UnitValue.INSTANCE;
        CreateGoalBasicInfoActivity createGoalBasicInfoActivity = this.activity;
        switch (this.kind) {
            case 0: {
                GoalCreationBasicState goalCreationBasicState = (GoalCreationBasicState) obj;
                // isColorLocked stays true only while the title and color are written back from
                // state. The finally resets it even when a write or a missing binding throws, so
                // the flag cannot stay stuck on.
                createGoalBasicInfoActivity.isColorLocked = true;
                int i;
                Integer num;
                try {
                    // i is set here and reused later as the index over the color panel's children.
                    i = 0;
                    CreateGoalBasicInfoBinding componentContainerHelper = createGoalBasicInfoActivity.binding;
                    if (componentContainerHelper == null) {
                        ObjectEquality.throwUninitialized("binding");
                        throw null;
                    }
                    String text = ((EditText) componentContainerHelper.titleInput).getText().toString();
                    String str = goalCreationBasicState.title;
                    num = goalCreationBasicState.themeColorArgb;
                    // The title is rewritten only when the field text differs from state, and the
                    // cursor is then put at the end; for a title of "Run" the selection goes to 3.
                    // Equal text is left untouched, so repeated emissions do not move the user's
                    // cursor.
                    if (!ObjectEquality.areEqual(text, str)) {
                        CreateGoalBasicInfoBinding componentContainerHelper2 = createGoalBasicInfoActivity.binding;
                        if (componentContainerHelper2 == null) {
                            ObjectEquality.throwUninitialized("binding");
                            throw null;
                        }
                        ((EditText) componentContainerHelper2.titleInput).setText(str);
                        CreateGoalBasicInfoBinding componentContainerHelper3 = createGoalBasicInfoActivity.binding;
                        if (componentContainerHelper3 == null) {
                            ObjectEquality.throwUninitialized("binding");
                            throw null;
                        }
                        ((EditText) componentContainerHelper3.titleInput).setSelection(str.length());
                    }
                    CreateGoalBasicInfoBinding componentContainerHelper4 = createGoalBasicInfoActivity.binding;
                    if (componentContainerHelper4 == null) {
                        ObjectEquality.throwUninitialized("binding");
                        throw null;
                    }
                    // The selected color is replaced only when it differs from the state's color,
                    // which may be null.
                    if (!ObjectEquality.areEqual(((ColorPickerPanel) componentContainerHelper4.colorPickerPanel).getSelectedColor(), num)) {
                        CreateGoalBasicInfoBinding componentContainerHelper5 = createGoalBasicInfoActivity.binding;
                        if (componentContainerHelper5 == null) {
                            ObjectEquality.throwUninitialized("binding");
                            throw null;
                        }
                        ((ColorPickerPanel) componentContainerHelper5.colorPickerPanel).setSelectedColor(num);
                    }
                } finally {
                    createGoalBasicInfoActivity.isColorLocked = false;
                }
                CreateGoalBasicInfoBinding componentContainerHelper6 = createGoalBasicInfoActivity.binding;
                if (componentContainerHelper6 == null) {
                    ObjectEquality.throwUninitialized("binding");
                    throw null;
                }
                ((EditText) componentContainerHelper6.titleInput).setEnabled(goalCreationBasicState.toUiState().inputsEnabled);
                CreateGoalBasicInfoBinding componentContainerHelper7 = createGoalBasicInfoActivity.binding;
                if (componentContainerHelper7 == null) {
                    ObjectEquality.throwUninitialized("binding");
                    throw null;
                }
                ((ColorPickerPanel) componentContainerHelper7.colorPickerPanel).setEnabled(goalCreationBasicState.toUiState().inputsEnabled);
                CreateGoalBasicInfoBinding componentContainerHelper8 = createGoalBasicInfoActivity.binding;
                if (componentContainerHelper8 == null) {
                    ObjectEquality.throwUninitialized("binding");
                    throw null;
                }
                int childCount = ((ColorPickerPanel) componentContainerHelper8.colorPickerPanel).getChildCount();
                CreateGoalBasicInfoBinding componentContainerHelper9;
                // The loop reads binding at the top of each pass and exits holding that last read.
                // With zero children it ends at once, and the same reference then serves the
                // next-step button.
                while (true) {
                    componentContainerHelper9 = createGoalBasicInfoActivity.binding;
                    if (i >= childCount) {
                        break;
                    }
                    if (componentContainerHelper9 == null) {
                        ObjectEquality.throwUninitialized("binding");
                        throw null;
                    }
                    ((ColorPickerPanel) componentContainerHelper9.colorPickerPanel).getChildAt(i).setEnabled(goalCreationBasicState.toUiState().inputsEnabled);
                    i++;
                }
                if (componentContainerHelper9 == null) {
                    ObjectEquality.throwUninitialized("binding");
                    throw null;
                }
                ((Button) componentContainerHelper9.nextStep).setEnabled(goalCreationBasicState.toUiState().nextEnabled);
                CreateGoalBasicInfoBinding componentContainerHelper10 = createGoalBasicInfoActivity.binding;
                if (componentContainerHelper10 == null) {
                    ObjectEquality.throwUninitialized("binding");
                    throw null;
                }
                ((ColorPickerPanel) componentContainerHelper10.colorPickerPanel).setCustomColorItemLocked(goalCreationBasicState.toUiState().customColorLocked);
                // A null theme color leaves the swatch's existing tint in place; otherwise the
                // tint becomes a single-color list of that ARGB value.
                if (num != null) {
                    int intValue = num.intValue();
                    CreateGoalBasicInfoBinding componentContainerHelper11 = createGoalBasicInfoActivity.binding;
                    if (componentContainerHelper11 == null) {
                        ObjectEquality.throwUninitialized("binding");
                        throw null;
                    }
                    ((View) componentContainerHelper11.themeColorView).setBackgroundTintList(ColorStateList.valueOf(intValue));
                }
                // hasPendingSelection is set the first time inputs are enabled, so focus and the
                // soft keyboard are requested on one emission only and later states do not pull
                // focus back.
                if (goalCreationBasicState.toUiState().inputsEnabled && !createGoalBasicInfoActivity.hasPendingSelection) {
                    createGoalBasicInfoActivity.hasPendingSelection = true;
                    CreateGoalBasicInfoBinding componentContainerHelper12 = createGoalBasicInfoActivity.binding;
                    if (componentContainerHelper12 == null) {
                        ObjectEquality.throwUninitialized("binding");
                        throw null;
                    }
                    ((EditText) componentContainerHelper12.titleInput).requestFocus();
                    Window window = createGoalBasicInfoActivity.getWindow();
                    CreateGoalBasicInfoBinding componentContainerHelper13 = createGoalBasicInfoActivity.binding;
                    if (componentContainerHelper13 == null) {
                        ObjectEquality.throwUninitialized("binding");
                        throw null;
                    }
                    View keyboardInsetsHelper = (EditText) componentContainerHelper13.titleInput;
                    // Shows the IME through the window's insets controller, anchored to the title
                    // field that just took focus.
                    new androidx.core.view.WindowInsetsControllerCompat(window, keyboardInsetsHelper).show(androidx.core.view.WindowInsetsCompat.Type.ime());
                }
                // The back callback is active only while the UI state asks to confirm discarding
                // on back.
                createGoalBasicInfoActivity.backCallback.setEnabled(goalCreationBasicState.toUiState().confirmDiscardOnBack);
                return unitValue;
            }
            default: {
                UnitValue emitted = (UnitValue) obj;
                int i = CreateGoalBasicInfoActivity.INITIAL_INDEX;
                ((EffectBatchRunner) createGoalBasicInfoActivity.screenTracker.getValue()).drain();
                return unitValue;
            }
        }
    }
}
