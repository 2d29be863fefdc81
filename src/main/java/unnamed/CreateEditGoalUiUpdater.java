/*
 * Collects flow emissions for the goal create/edit screen and applies them to the activity's bound
 * views. In mode 0 each emission pairs an editor state with a lock mode. emit works out the
 * section visibility, labels and enabled flags from them, and only when the state is an editing
 * state it also copies the draft's title, description, colour, dates and date validity into the
 * views. Any other mode treats the emission as a unit signal and drains the activity's pending
 * effect batch. Every view access re-reads activity.binding and checks it for null, so the binding
 * must be set before collection starts.
 */
package unnamed;

import com.fenlania.relax.feature.create_edit_goal.DateInfo;

import android.content.res.ColorStateList;
import android.util.TypedValue;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import com.fenlania.relax.R;
import com.fenlania.relax.feature.create_edit_goal.CreateEditGoalActivity;
import com.fenlania.relax.shared.ui.animation.ContentResizeLayout;

import java.time.LocalDate;

import kotlin.coroutines.Continuation;

public final class CreateEditGoalUiUpdater implements kotlinx.coroutines.flow.FlowCollector {

    public final CreateEditGoalActivity activity;
    public final int mode; // 0 renders the editor state, otherwise drains pending effects

    public
    CreateEditGoalUiUpdater(CreateEditGoalActivity activity, int i) {
        this.mode = i;
        this.activity = activity;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        int i = this.mode;
        UnitValue unitValue = UnitValue.INSTANCE;
        CreateEditGoalActivity activity = this.activity;
        switch (i) {
            case 0:
                // The first element is the editor state and the second the lock mode. The lock
                // mode may be null, and then both section flags are false for non-editing states.
                ObjectPair objectPair = (ObjectPair) obj;
                GoalEditorState state = (GoalEditorState) objectPair.first;
                LockMode locks = (LockMode) objectPair.second;
                String tag = CreateEditGoalActivity.goalEditorResultKey;
                // Throws NullPointerException for a null state before any view is touched.
                state.getClass();
                EditingState editingState = state instanceof EditingState ? (EditingState) state : null;
                // An editing state decides both sections from its display flags; any other state
                // uses the lock mode's readable and writable flags. Example: a load-failed state
                // with readable=true and writable=false shows only the create section.
                boolean showCreate = editingState != null ? editingState.display.showCreateSections : locks != null ? locks.readable : false;
                boolean showEdit = editingState != null ? editingState.display.showEditSections : locks != null ? locks.writable : false;
                boolean readable = showCreate || showEdit;
                // True when the save state is Saving or Completed; always false outside an editing
                // state.
                boolean savingOrError = (editingState != null ? editingState.saveState : null) instanceof GoalEditorSaveStatus.Saving || (editingState != null ? editingState.saveState : null) instanceof GoalEditorSaveStatus.Completed;
                // Submit can be enabled only while some section is shown. A load-failed state
                // always enables it, and otherwise the display flag decides. In the example above,
                // submitEnabled is true and submitAction is Retry.
                boolean submitEnabled = readable ? (state instanceof GoalEditorLoadFailedState) || (editingState != null ? editingState.display.submitEnabled : false) : false;
                // When both flags are true, the title uses Create, but both buttons and both
                // sections can still be visible.
                PlanEditMode planEditMode = showCreate ? PlanEditMode.Create : showEdit ? PlanEditMode.Edit : PlanEditMode.None;
                GoalSubmitAction submitAction = !readable ? GoalSubmitAction.None : (state instanceof GoalEditorLoadFailedState) ? GoalSubmitAction.Retry : GoalSubmitAction.Complete;
                // Each button is enabled only when its own section is shown and submit is enabled;
                // in the example, only the primary button is enabled.
                boolean primaryButtonEnabled = showCreate && submitEnabled;
                boolean secondaryButtonEnabled = showEdit ? submitEnabled : false;
                boolean inputsEnabled = editingState != null ? editingState.display.inputsEnabled : false;
                // Back handling is on only while a section is shown and one of these holds: the
                // state is load-failed, the save is saving or completed, create mode is being
                // edited, or the display asks to confirm a discard.
                boolean backNavEnabled = readable && ((state instanceof GoalEditorLoadFailedState) || savingOrError || (showCreate && editingState != null) || (editingState != null ? editingState.display.confirmDiscardOnBack : false));
                // These pick which field gets the draft title: messageText in create mode,
                // entryText in edit mode.
                boolean validCreate = (editingState != null) && showCreate;
                boolean validEdit = (editingState != null) && showEdit;

                ViewSet viewSet = activity.binding;
                // Every view access below repeats this guard on a fresh read of activity.binding.
                if (viewSet == null) WidgetRenderUtils.throwNotInitialized("binding");
                TextView titleView = viewSet.valueText;

                String titleStr;
                switch (planEditMode) {
                    // The title stays empty when neither section is shown.
                    case None: titleStr = ""; break;
                    case Create: titleStr = activity.getString(R.string.create_goal_title); break;
                    case Edit: titleStr = activity.getString(R.string.edit_goal_title); break;
                    default:
                        // Reached only for an enum constant not listed here; emit then returns
                        // null instead of UnitValue.
                        ErrorReporter2.noWhenBranchMatched();
                        return null;
                }
                titleView.setText(titleStr);

                String submitStr;
                switch (submitAction) {
                    case None: submitStr = ""; break;
                    case Complete: submitStr = activity.getString(R.string.complete); break;
                    case Retry: submitStr = activity.getString(R.string.retry); break;
                    default:
                        ErrorReporter2.noWhenBranchMatched();
                        return null;
                }

                ViewSet vb1 = activity.binding;
                if (vb1 == null) WidgetRenderUtils.throwNotInitialized("binding");
                // Both buttons get the same label; the visibility set below decides which one the
                // user sees, and both show when both sections do.
                vb1.primaryButton.setText(submitStr);

                ViewSet vb2 = activity.binding;
                if (vb2 == null) WidgetRenderUtils.throwNotInitialized("binding");
                vb2.secondaryButton.setText(submitStr);

                ViewSet vb3 = activity.binding;
                if (vb3 == null) WidgetRenderUtils.throwNotInitialized("binding");
                // The create-side views (primary button, header, leading section) follow
                // showCreate and the edit-side views (secondary button, content) follow showEdit.
                // GONE views take no layout space.
                vb3.primaryButton.setVisibility(showCreate ? View.VISIBLE : View.GONE);

                ViewSet vb4 = activity.binding;
                if (vb4 == null) WidgetRenderUtils.throwNotInitialized("binding");
                vb4.secondaryButton.setVisibility(showEdit ? View.VISIBLE : View.GONE);

                ViewSet vb5 = activity.binding;
                if (vb5 == null) WidgetRenderUtils.throwNotInitialized("binding");
                vb5.headerLayout.setVisibility(showCreate ? View.VISIBLE : View.GONE);

                ViewSet vb6 = activity.binding;
                if (vb6 == null) WidgetRenderUtils.throwNotInitialized("binding");
                vb6.contentLayout.setVisibility(showEdit ? View.VISIBLE : View.GONE);

                ViewSet vb7 = activity.binding;
                if (vb7 == null) WidgetRenderUtils.throwNotInitialized("binding");
                ((RelativeLayout) vb7.leadingSection).setVisibility(showCreate ? View.VISIBLE : View.GONE);

                ViewSet vb8 = activity.binding;
                if (vb8 == null) WidgetRenderUtils.throwNotInitialized("binding");
                vb8.primaryButton.setEnabled(primaryButtonEnabled);

                ViewSet vb9 = activity.binding;
                if (vb9 == null) WidgetRenderUtils.throwNotInitialized("binding");
                vb9.secondaryButton.setEnabled(secondaryButtonEnabled);

                ViewSet vb10 = activity.binding;
                if (vb10 == null) WidgetRenderUtils.throwNotInitialized("binding");
                ((EditText) vb10.entryText).setEnabled(inputsEnabled);

                ViewSet vb11 = activity.binding;
                if (vb11 == null) WidgetRenderUtils.throwNotInitialized("binding");
                ((EditText) vb11.inputContainer).setEnabled(inputsEnabled);

                ViewSet vb12 = activity.binding;
                if (vb12 == null) WidgetRenderUtils.throwNotInitialized("binding");
                ((FrameLayout) vb12.overlayView).setEnabled(inputsEnabled);

                ViewSet vb13 = activity.binding;
                if (vb13 == null) WidgetRenderUtils.throwNotInitialized("binding");
                ((SwitchCompat) vb13.toggleText).setEnabled(inputsEnabled);

                ViewSet vb14 = activity.binding;
                if (vb14 == null) WidgetRenderUtils.throwNotInitialized("binding");
                ((RelativeLayout) vb14.pagerContainer).setEnabled(inputsEnabled);

                ViewSet vb15 = activity.binding;
                if (vb15 == null) WidgetRenderUtils.throwNotInitialized("binding");
                vb15.footerLayout.setEnabled(inputsEnabled);

                ViewSet vb16 = activity.binding;
                if (vb16 == null) WidgetRenderUtils.throwNotInitialized("binding");
                vb16.settingsRow.setEnabled(inputsEnabled);

                // The enabled flag of the activity's lifecycleObserver follows backNavEnabled.
                activity.lifecycleObserver.setEnabled(backNavEnabled);

                // The draft is applied only for editing states; for any other state these views
                // keep whatever the last editing emission put in them.
                if (editingState != null) {
                    GoalEditorDraft draft = editingState.draft;
                    String desc = draft.description;
                    String title = draft.title;

                    VisibilityAnimator anim = activity.releasables;

                    if (validCreate) {
                        ViewSet vb = activity.binding;
                        if (vb == null) WidgetRenderUtils.throwNotInitialized("binding");
                        // In create mode the title is written into messageText every time.
                        vb.messageText.setText(title);
                    }
                    if (validEdit) {
                        ViewSet vb = activity.binding;
                        if (vb == null) WidgetRenderUtils.throwNotInitialized("binding");
                        String curTitle = ((EditText) vb.entryText).getText().toString();
                        // Edit mode writes entryText only when its text differs. EditText.setText
                        // resets the cursor and notifies text watchers, so echoing back text the
                        // user just typed would disturb their input.
                        if (!ObjectEquality.equalsNullSafe(curTitle, title)) {
                            ViewSet vbEdit = activity.binding;
                            if (vbEdit == null) WidgetRenderUtils.throwNotInitialized("binding");
                            ((EditText) vbEdit.entryText).setText(title);
                        }
                    }

                    ViewSet vb17 = activity.binding;
                    if (vb17 == null) WidgetRenderUtils.throwNotInitialized("binding");
                    String curDesc = ((EditText) vb17.inputContainer).getText().toString();
                    GoalEditorDisplayState display = editingState.display;

                    // The description field follows the same compare-before-set rule, in both
                    // modes.
                    if (!ObjectEquality.equalsNullSafe(curDesc, desc)) {
                        ViewSet vbDesc = activity.binding;
                        if (vbDesc == null) WidgetRenderUtils.throwNotInitialized("binding");
                        ((EditText) vbDesc.inputContainer).setText(desc);
                    }

                    // A null colour leaves both dividers with their previous tint.
                    if (draft.themeColorArgb != null) {
                        int color = draft.themeColorArgb.intValue();
                        ColorStateList c = ColorStateList.valueOf(color);
                        c.getClass();

                        ViewSet vb18 = activity.binding;
                        if (vb18 == null) WidgetRenderUtils.throwNotInitialized("binding");
                        vb18.topDivider.setBackgroundTintList(c);

                        ViewSet vb19 = activity.binding;
                        if (vb19 == null) WidgetRenderUtils.throwNotInitialized("binding");
                        vb19.bottomDivider.setBackgroundTintList(c);
                    }

                    DateInfo dateSelection = draft.dateSelection;
                    boolean allDay = dateSelection.getEnabled();

                    ViewSet vb20 = activity.binding;
                    if (vb20 == null) WidgetRenderUtils.throwNotInitialized("binding");
                    if (((SwitchCompat) vb20.toggleText).isChecked() != allDay) {
                        ViewSet vb21 = activity.binding;
                        if (vb21 == null) WidgetRenderUtils.throwNotInitialized("binding");
                        ((SwitchCompat) vb21.toggleText).setChecked(allDay);
                    }

                    ViewTransitionManager transitionManager = activity.subscriptionHolder;
                    ViewSet vb22 = activity.binding;
                    if (vb22 == null) WidgetRenderUtils.throwNotInitialized("binding");
                    // The activity's subscriptionHolder updates cardFrame's visibility from the
                    // same enabled flag on every editing emission.
                    transitionManager.updateVisibility((ContentResizeLayout) vb22.cardFrame, allDay);

                    ViewSet vb23 = activity.binding;
                    if (vb23 == null) WidgetRenderUtils.throwNotInitialized("binding");
                    TextView hintView = vb23.descriptionText;
                    // Throws NullPointerException for a null start date; the end date is formatted
                    // without this check.
                    LocalDate start = dateSelection.getStartDate();
                    start.getClass();
                    String fmtStart = DateTimeUtils.formatDefault(start);
                    hintView.setText(fmtStart);

                    ViewSet vb24 = activity.binding;
                    if (vb24 == null) WidgetRenderUtils.throwNotInitialized("binding");
                    vb24.labelText.setText(DateTimeUtils.formatDefault(dateSelection.getEndDate()));

                    boolean isValidDate = display.dateValid;
                    // Both date labels take the theme's danger colour when the display marks the
                    // dates invalid, and subText2Color otherwise.
                    int colorAttr = isValidDate ? R.attr.subText2Color : R.attr.dangerTextColor;
                    TypedValue tv = new TypedValue();
                    // Passing true resolves attribute references, so tv.data holds the final
                    // colour and not a reference to it.
                    activity.getTheme().resolveAttribute(colorAttr, tv, true);
                    int textColor = tv.data;

                    ViewSet vb25 = activity.binding;
                    if (vb25 == null) WidgetRenderUtils.throwNotInitialized("binding");
                    vb25.descriptionText.setTextColor(textColor);

                    ViewSet vb26 = activity.binding;
                    if (vb26 == null) WidgetRenderUtils.throwNotInitialized("binding");
                    vb26.labelText.setTextColor(textColor);

                    // resolveChange, given listenerHolder and the validity flag, returns the kind
                    // of change. Unchanged skips the swap, Animate animates the view being shown,
                    // and any other kind shows it without animation.
                    AnimationKind change = TaggedHolder.resolveChange(activity.listenerHolder, unitValue, isValidDate);
                    if (change != AnimationKind.Unchanged) {
                        ViewSet vb27 = activity.binding;
                        // Valid dates show titleText and hide optionsLayout; invalid dates do the
                        // reverse.
                        View targetShow = isValidDate ? vb27.titleText : vb27.optionsLayout;
                        View targetHide = isValidDate ? vb27.optionsLayout : vb27.titleText;

                        boolean anim_enable = change == AnimationKind.Animate;
                        // The view being hidden is switched off without animation before the other
                        // one is shown.
                        anim.setVisible(targetHide, false, false);
                        anim.show(targetShow, anim_enable);
                    }
                }
                return unitValue;

            default:
                // Other modes expect a UnitValue, and any other object type makes this cast throw
                // ClassCastException.
                UnitValue unitValue2 = (UnitValue) obj;
                String tag2 = CreateEditGoalActivity.goalEditorResultKey;
                ((EffectBatchRunner) activity.tipsController.getValue()).drain();
                return unitValue;
        }
    }
}
