/*
 * Turns one-shot effects from six editor and review screens into Android UI actions on the screen
 * that emitted them. A single integer classId, fixed at construction, selects the screen type. The
 * values 0 to 4 are listed explicitly, and any other value means the goal basic-info step.
 * getState, equals, hashCode and dispatchEffect all switch on it. getState exposes that screen's
 * handleEffect as a function reference, and equality and hashing go through it. dispatchEffect
 * casts both the effect and the activity, then tests the effect against the screen's variants in
 * order. The first match shows a dialog or toast, sets a result, launches a screen, logs analytics
 * or finishes.
 */
package unnamed;

import com.fenlania.relax.feature.create_edit_goal.DateInfo;

import androidx.core.os.BundleKt;
import androidx.lifecycle.ViewModelKt;
import kotlin.Function;
import androidx.core.app.ActivityOptionsCompat;
import android.content.Intent;
import android.os.Bundle;
import androidx.core.util.Pair;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import com.fenlania.relax.R;
import com.fenlania.relax.feature.add_goal_review.AddGoalReviewActivity;
import com.fenlania.relax.feature.create_edit_goal.CreateEditGoalActivity;
import com.fenlania.relax.feature.create_edit_goal.CreateGoalBasicInfoActivity;
import com.fenlania.relax.feature.create_edit_quantity_log.CreateEditQuantityLogActivity;
import com.fenlania.relax.feature.create_edit_task.CreateEditTaskActivity;
import com.fenlania.relax.feature.create_edit_time_log.CreateEditTimeLogActivity;
import com.fenlania.relax.feature.goal_details.GoalDetailsActivity;
import com.fenlania.relax.feature.pro_subscription.ProSubscriptionActivity;
import com.fenlania.relax.shared.ui.color_picker_panel.ColorPickerPanel;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public final class ActivityEffectHandler implements StateHolder2 {
    /**
     * Selects the branch in every method: 0 is the add-review screen, 1 create/edit goal, 2
     * quantity log, 3 task, 4 time log, and any other value the goal basic-info step.
     */
    public final int classId;
    /**
     * The screen this handler acts on. It must be an instance of the class that classId selects,
     * because each branch casts it and a mismatch throws ClassCastException when the branch first
     * runs.
     */
    public final RouteActivity activity;

    /**
     * Neither argument is checked here, so a wrong pairing of activity and classId only surfaces
     * when getState or dispatchEffect is called.
     */
    public ActivityEffectHandler(RouteActivity activity, int classId) {
        this.classId = classId;
        this.activity = activity;
    }

    /**
     * Builds a new function reference on each call, bound to the cast activity and naming its
     * handleEffect method with the signature of the effect type that screen accepts. For example,
     * classId 3 gives a reference to CreateEditTaskActivity.handleEffect taking a
     * TaskEditorEffect.
     */
    @Override
    public final Function getState() {
        switch (this.classId) {
            case 0:
                final AddGoalReviewActivity addGoalReviewActivity = (AddGoalReviewActivity) this.activity;
                return new NoReceiverFunctionReference(1, 0, AddGoalReviewActivity.class, addGoalReviewActivity, "handleEffect", "handleEffect(Lcom/fenlania/relax/core/goal/review/GoalReviewEffect;)V");
            case 1:
                final CreateEditGoalActivity createEditGoalActivity = (CreateEditGoalActivity) this.activity;
                return new NoReceiverFunctionReference(1, 0, CreateEditGoalActivity.class, createEditGoalActivity, "handleEffect", "handleEffect(Lcom/fenlania/relax/core/goal/editor/GoalEditorEffect;)V");
            case 2:
                final CreateEditQuantityLogActivity createEditQuantityLogActivity = (CreateEditQuantityLogActivity) this.activity;
                return new NoReceiverFunctionReference(1, 0, CreateEditQuantityLogActivity.class, createEditQuantityLogActivity, "handleEffect", "handleEffect(Lcom/fenlania/relax/core/task/quantity/editor/QuantityLogEditorEffect;)V");
            case 3:
                final CreateEditTaskActivity createEditTaskActivity = (CreateEditTaskActivity) this.activity;
                return new NoReceiverFunctionReference(1, 0, CreateEditTaskActivity.class, createEditTaskActivity, "handleEffect", "handleEffect(Lcom/fenlania/relax/core/task/editor/TaskEditorEffect;)V");
            case 4:
                final CreateEditTimeLogActivity createEditTimeLogActivity = (CreateEditTimeLogActivity) this.activity;
                return new NoReceiverFunctionReference(1, 0, CreateEditTimeLogActivity.class, createEditTimeLogActivity, "handleEffect", "handleEffect(Lcom/fenlania/relax/core/timer/log/editor/TimerLogEditorEffect;)V");
            default:
                final CreateGoalBasicInfoActivity createGoalBasicInfoActivity = (CreateGoalBasicInfoActivity) this.activity;
                return new NoReceiverFunctionReference(1, 0, CreateGoalBasicInfoActivity.class, createGoalBasicInfoActivity, "handleEffect", "handleEffect(Lcom/fenlania/relax/core/goal/editor/GoalCreationBasicEffect;)V");
        }
    }

    /**
     * Equal only to another ActivityEffectHandler whose getState result equals this one's. Every
     * branch runs the same test, so classId matters only through the reference it produces.
     */
    @Override
    public final boolean equals(Object obj) {
        switch (this.classId) {
            case 0:
                return (obj instanceof ActivityEffectHandler) && (obj instanceof StateHolder2) && getState().equals(((StateHolder2) obj).getState());
            case 1:
                return (obj instanceof ActivityEffectHandler) && (obj instanceof StateHolder2) && getState().equals(((StateHolder2) obj).getState());
            case 2:
                return (obj instanceof ActivityEffectHandler) && (obj instanceof StateHolder2) && getState().equals(((StateHolder2) obj).getState());
            case 3:
                return (obj instanceof ActivityEffectHandler) && (obj instanceof StateHolder2) && getState().equals(((StateHolder2) obj).getState());
            case 4:
                return (obj instanceof ActivityEffectHandler) && (obj instanceof StateHolder2) && getState().equals(((StateHolder2) obj).getState());
            default:
                return (obj instanceof ActivityEffectHandler) && (obj instanceof StateHolder2) && getState().equals(((StateHolder2) obj).getState());
        }
    }

    /**
     * Hashes the same function reference that equals compares, so handlers that are equal also
     * hash alike.
     */
    @Override
    public final int hashCode() {
        switch (this.classId) {
            case 0:
                return getState().hashCode();
            case 1:
                return getState().hashCode();
            case 2:
                return getState().hashCode();
            case 3:
                return getState().hashCode();
            case 4:
                return getState().hashCode();
            default:
                return getState().hashCode();
        }
    }

    /**
     * Takes one effect from the screen's view model; p0 must be that branch's effect type, or the
     * cast throws. Within a branch the variants are tested in order and the first match returns.
     * An effect that matches none goes to ErrorThrower.throwDefault.
     */
    public final void dispatchEffect(Object p0) {
        switch (this.classId) {
            case 0: {
                GoalReviewEffect goalReviewEffect = (GoalReviewEffect) p0;
                AddGoalReviewActivity addGoalReviewActivity = (AddGoalReviewActivity) this.activity;
                int flags = AddGoalReviewActivity.DEFAULT_FLAGS;
                // The dialog tag carries the correlation id: id "r7" gives the tag
                // "GoalReviewDiscardConfirmation:r7". A repeated request with the same id finds
                // the existing dialog and shows nothing new, while a new id opens its own dialog.
                if (goalReviewEffect instanceof GoalReviewDiscardRequested) {
                    androidx.fragment.app.FragmentManager fragmentManager = addGoalReviewActivity.getSupportFragmentManager();
                    String correlationId = ((GoalReviewDiscardRequested) goalReviewEffect).correlationId;
                    String tag = "GoalReviewDiscardConfirmation:".concat(correlationId);
                    // While the fragment manager's state is saved, showing a dialog would commit a
                    // transaction after onSaveInstanceState, which FragmentManager rejects with
                    // IllegalStateException. Here the effect is simply dropped, not queued for
                    // later.
                    if (!fragmentManager.isStateSaved() && fragmentManager.findFragmentByTag(tag) == null) {
                        DiscardChangesDialog discardChangesDialog = new DiscardChangesDialog();
                        discardChangesDialog.setArguments(BundleKt.bundleOf(new kotlin.Pair("correlation", correlationId)));
                        discardChangesDialog.show(fragmentManager, tag);
                    }
                    return;
                }
                // The no-op and failure effects both show the generic request error as a short
                // toast (duration 0 is Toast.LENGTH_SHORT).
                if (goalReviewEffect.equals(GoalReviewNoOp.INSTANCE) || goalReviewEffect.equals(GoalReviewFailed.INSTANCE)) {
                    Toast.makeText(addGoalReviewActivity, R.string.error_request_error, 0).show();
                    return;
                }
                if (goalReviewEffect instanceof GoalReviewClose) {
                    // The close destination is read by enum ordinal: 0 finishes at once, 1
                    // finishes with the exit transition, and any other ordinal goes to
                    // ErrorThrower.throwDefault. Reordering the enum constants therefore changes
                    // which of these happens.
                    int ordinal = ((GoalReviewClose) goalReviewEffect).destination.ordinal();
                    if (ordinal == 0) {
                        addGoalReviewActivity.finish();
                    } else if (ordinal == 1) {
                        addGoalReviewActivity.finishAfterTransition();
                    } else {
                        ErrorThrower.throwDefault();
                    }
                    return;
                }
                ErrorThrower.throwDefault();
                return;
            }
            case 1: {
                GoalFormAction goalFormAction = (GoalFormAction) p0;
                CreateEditGoalActivity createEditGoalActivity = (CreateEditGoalActivity) this.activity;
                // Passed to the color picker as its request key, so the picked color is reported
                // under the goal editor's result key.
                String requestKey = CreateEditGoalActivity.goalEditorResultKey;
                if (goalFormAction instanceof ShowColorPicker) {
                    androidx.fragment.app.FragmentManager fragmentManager = createEditGoalActivity.getSupportFragmentManager();
                    ShowColorPicker showColorPicker = (ShowColorPicker) goalFormAction;
                    Integer color = showColorPicker.color;
                    int intValue;
                    // With no current color, a random entry of ColorPickerPanel.PRESET_COLORS is
                    // preselected. Kotlin's random throws NoSuchElementException if that list is
                    // empty.
                    if (color != null) {
                        intValue = color;
                    } else {
                        List presetColors = ColorPickerPanel.PRESET_COLORS;
                        kotlin.random.Random defaultRandom = kotlin.random.Random.Default;
                        intValue = ((Number) kotlin.collections.CollectionsKt.random(presetColors, defaultRandom)).intValue();
                    }
                    boolean customColorLocked = showColorPicker.customColorLocked;
                    ColorPickerDialogFragment colorPickerDialogFragment = new ColorPickerDialogFragment();
                    Bundle bundle = new Bundle();
                    bundle.putInt("defaultColor", intValue);
                    bundle.putBoolean("customColorLocked", customColorLocked);
                    bundle.putString("com.fenlania.relax.color_picker.REQUEST_KEY", requestKey);
                    colorPickerDialogFragment.setArguments(bundle);
                    colorPickerDialogFragment.show(fragmentManager, "ColorPickerBottomSheetDialog");
                    return;
                }
                // Both date pickers take the current DateInfo selection, its quick items mapped to
                // labels from buildDateLabels, and goalEditorRequestKey. The start picker passes
                // the start date first, null second and the end date third. The end picker passes
                // the end date first, the start date second and null third, so each picker gets
                // the other date in the opposite slot.
                if (goalFormAction instanceof OpenStartDatePicker) {
                    OpenStartDatePicker openStartDatePicker = (OpenStartDatePicker) goalFormAction;
                    androidx.fragment.app.FragmentManager fragmentManager = createEditGoalActivity.getSupportFragmentManager();
                    DateInfo selection = openStartDatePicker.selection;
                    CommonUtils.showDatePicker(fragmentManager, selection.getStartDate(), null, selection.getEndDate(), SharedHelpers.mapToItems(openStartDatePicker.quickItems, createEditGoalActivity.buildDateLabels()), CreateEditGoalActivity.goalEditorRequestKey);
                    return;
                }
                if (goalFormAction instanceof OpenEndDatePicker) {
                    OpenEndDatePicker openEndDatePicker = (OpenEndDatePicker) goalFormAction;
                    androidx.fragment.app.FragmentManager fragmentManager = createEditGoalActivity.getSupportFragmentManager();
                    DateInfo selection = openEndDatePicker.selection;
                    CommonUtils.showDatePicker(fragmentManager, selection.getEndDate(), selection.getStartDate(), null, SharedHelpers.mapToItems(openEndDatePicker.quickItems, createEditGoalActivity.buildDateLabels()), CreateEditGoalActivity.goalEditorRequestKey);
                    return;
                }
                // Uses the same correlation-tagged, state-checked pattern as the review discard,
                // with the prefix "GoalEditorDiscard:" and DiscardGoalDialog.
                if (goalFormAction instanceof ConfirmDiscard2) {
                    androidx.fragment.app.FragmentManager fragmentManager = createEditGoalActivity.getSupportFragmentManager();
                    String correlationId = ((ConfirmDiscard2) goalFormAction).correlationId;
                    String tag = "GoalEditorDiscard:".concat(correlationId);
                    if (!fragmentManager.isStateSaved() && fragmentManager.findFragmentByTag(tag) == null) {
                        DiscardGoalDialog discardGoalDialog = new DiscardGoalDialog();
                        discardGoalDialog.setArguments(BundleKt.bundleOf(new kotlin.Pair("correlation", correlationId)));
                        discardGoalDialog.show(fragmentManager, tag);
                    }
                    return;
                }
                // Load and save failures differ only in the warning they log; both end in the same
                // short error toast.
                if (goalFormAction.equals(GoalLoadFailed.INSTANCE)) {
                    // logging must never break the error feedback
                    try {
                        AppUtilsKt.logWarning("Goal editor - failed to load goal");
                    } catch (Throwable ignored) {
                    }
                    Toast.makeText(createEditGoalActivity, R.string.error_request_error, 0).show();
                    return;
                }
                if (goalFormAction.equals(GoalSaveFailed.INSTANCE)) {
                    try {
                        AppUtilsKt.logWarning("Goal editor - failed to save goal");
                    } catch (Throwable ignored) {
                    }
                    Toast.makeText(createEditGoalActivity, R.string.error_request_error, 0).show();
                    return;
                }
                // Creation outcomes are forwarded as GoalEditorEvent values through
                // GoalViewHelpers.dispatch rather than acted on here.
                if (goalFormAction.equals(GoalCreated.INSTANCE)) {
                    GoalViewHelpers.dispatch(createEditGoalActivity, GoalEditorEvent.Created);
                    return;
                }
                if (goalFormAction.equals(GoalCreatedThinkingData.INSTANCE)) {
                    GoalViewHelpers.dispatch(createEditGoalActivity, GoalEditorEvent.CreatedThinkingData);
                    return;
                } else {
                    // Hands the draft back as an OK result (-1 is RESULT_OK) without finishing the
                    // screen. The description is always put. The three date extras appear only
                    // when the draft has dates, with start and end written as their toString text,
                    // so a reader must parse strings and treat missing keys as no dates.
                    if (goalFormAction instanceof DraftResult) {
                        DraftState draftState = ((DraftResult) goalFormAction).draft;
                        Intent intent = new Intent();
                        intent.putExtra("goal.step.description", draftState.description);
                        DateInfo dates = draftState.dates;
                        if (dates != null) {
                            intent.putExtra("goal.step.dates.enabled", dates.getEnabled());
                            intent.putExtra("goal.step.dates.start", dates.getStartDate().toString());
                            intent.putExtra("goal.step.dates.end", dates.getEndDate().toString());
                        }
                        createEditGoalActivity.setResult(-1, intent);
                        return;
                    }
                    // Any effect other than OpenGoalDetails ends here: the Ticket singleton closes
                    // with the exit transition, and anything else reaches
                    // ErrorThrower.throwDefault.
                    if (!(goalFormAction instanceof OpenGoalDetails)) {
                        if (goalFormAction.equals(Ticket.INSTANCE)) {
                            createEditGoalActivity.finishAfterTransition();
                        } else {
                            ErrorThrower.throwDefault();
                        }
                        return;
                    }
                    // getCallingActivity is non-null only when this screen was started for a
                    // result. In that case the new goal id goes back as a string under
                    // "goal.step.created". Otherwise the goal details route is launched directly
                    // with a null extra argument. Neither path finishes this screen.
                    if (createEditGoalActivity.getCallingActivity() != null) {
                        UUID goalId = ((OpenGoalDetails) goalFormAction).getGoalId();
                        createEditGoalActivity.setResult(-1, new Intent().putExtra("goal.step.created", goalId.toString()));
                    } else {
                        int zeroValue = GoalDetailsActivity.ZERO_VALUE;
                        ComponentHolder.launchRoute(createEditGoalActivity, ((OpenGoalDetails) goalFormAction).getGoalId(), null);
                    }
                    return;
                }
            }
            case 2: {
                LogFormAction logFormAction = (LogFormAction) p0;
                CreateEditQuantityLogActivity createEditQuantityLogActivity = (CreateEditQuantityLogActivity) this.activity;
                int flag = CreateEditQuantityLogActivity.DEFAULT_FLAG;
                // FormEffect is the quantity editor's discard request. It reuses DiscardGoalDialog
                // with the "QuantityLogEditorDiscard:" tag prefix and the same state and duplicate
                // guards.
                if (logFormAction instanceof FormEffect) {
                    androidx.fragment.app.FragmentManager fragmentManager = createEditQuantityLogActivity.getSupportFragmentManager();
                    String correlationId = ((FormEffect) logFormAction).correlationId;
                    String tag = "QuantityLogEditorDiscard:".concat(correlationId);
                    if (!fragmentManager.isStateSaved() && fragmentManager.findFragmentByTag(tag) == null) {
                        DiscardGoalDialog discardQuantityDialog = new DiscardGoalDialog();
                        discardQuantityDialog.setArguments(BundleKt.bundleOf(new kotlin.Pair("correlation", correlationId)));
                        discardQuantityDialog.show(fragmentManager, tag);
                    }
                    return;
                }
                // Save and load failures show the short generic error. An unresolved save shows
                // its own message as a long toast (duration 1 is Toast.LENGTH_LONG).
                if (logFormAction.equals(FormSaveFailed.INSTANCE) || logFormAction.equals(FormLoadFailed.INSTANCE)) {
                    Toast.makeText(createEditQuantityLogActivity, R.string.error_request_error, 0).show();
                    return;
                }
                if (logFormAction.equals(FormUnresolved.INSTANCE)) {
                    Toast.makeText(createEditQuantityLogActivity, R.string.editor_save_unresolved, 1).show();
                    return;
                }
                final TaskAddQuantity taskAddQuantity = TaskAddQuantity.INSTANCE;
                final CompleteTaskOrAddQuantity completeTaskOrAddQuantity = CompleteTaskOrAddQuantity.INSTANCE;
                // Both completion variants start the same background step and then log one
                // analytics event, named by the matching QuantityAction key.
                if (logFormAction.equals(taskAddQuantity) || logFormAction.equals(completeTaskOrAddQuantity)) {
                    // The saved quantity may have done its task: the pending done event is delivered now (SuspendStep 0).
                    AppComponents components = ((com.fenlania.relax.Application) createEditQuantityLogActivity.getApplication()).getDatabase();
                    // Launched on the scope held by the application's components object, not on a
                    // scope tied to this activity.
                    kotlinx.coroutines.BuildersKt.launch(components.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new SuspendStep(components, null, 0));
                    QuantityAction quantityAction;
                    if (logFormAction.equals(taskAddQuantity)) {
                        quantityAction = QuantityAction.TaskAddQuantity;
                    } else if (logFormAction.equals(completeTaskOrAddQuantity)) {
                        quantityAction = QuantityAction.CompleteTaskOrAddQuantity;
                    } else {
                        quantityAction = null;
                    }
                    if (quantityAction != null) {
                        Object result = UnitValue.INSTANCE;
                        // Analytics runs inside try. A throw is captured as a Result.Failure,
                        // taken back out by exceptionOrNull and logged, with the log call itself
                        // guarded. The effect then returns normally instead of the error
                        // propagating.
                        try {
                            boolean enabled = !AnalyticsUtils.disabled;
                            AnalyticsUtils.logEvent(createEditQuantityLogActivity, quantityAction.key, null);
                        } catch (Throwable e) {
                            result = new kotlin.Result.Failure(e);
                        }
                        Throwable failure = CommonUtils5.exceptionOrNull(result);
                        if (failure != null) {
                            try {
                                AppUtilsKt.logFailure("Quantity editor analytics failed", failure);
                            } catch (Throwable ignored) {
                            }
                        }
                    }
                    return;
                }
                if (logFormAction.equals(FormEffects.INSTANCE)) {
                    // Reads the view model's current state. A null state, or one that is not a
                    // QuantityLogUiState, leaves uiState null, which takes the transition close
                    // path.
                    Object value = createEditQuantityLogActivity.getViewModel().stateHolder.state.getValue();
                    QuantityLogUiState uiState = value instanceof QuantityLogUiState ? (QuantityLogUiState) value : null;
                    // entries opened without a shared-element transition close without one
                    if ((uiState != null ? uiState.entryPoint : null) instanceof EntryWithoutTransition) {
                        createEditQuantityLogActivity.finish();
                    } else {
                        createEditQuantityLogActivity.finishAfterTransition();
                    }
                    return;
                } else {
                    ErrorThrower.throwDefault();
                    return;
                }
            }
            case 3: {
                TaskEditorInteraction taskEditorInteraction = (TaskEditorInteraction) p0;
                CreateEditTaskActivity createEditTaskActivity = (CreateEditTaskActivity) this.activity;
                String requestKey = CreateEditTaskActivity.taskEditorRequestKey;
                // The goal picker opens as a new ChangeGoalDialogFragment under a fixed tag.
                if (taskEditorInteraction.equals(GoalPickerOpenEffect.INSTANCE)) {
                    new ChangeGoalDialogFragment().show(createEditTaskActivity.getSupportFragmentManager(), "TaskChangeGoalBottomSheetDialog");
                    return;
                }
                if (taskEditorInteraction instanceof OpenLoopInfo) {
                    androidx.fragment.app.FragmentManager fragmentManager = createEditTaskActivity.getSupportFragmentManager();
                    OpenLoopInfo openLoopInfo = (OpenLoopInfo) taskEditorInteraction;
                    LoopInfoDraft loopInfoDraft = openLoopInfo.draft;
                    LoopEditMode loopEditMode = openLoopInfo.mode;
                    PlanTier planTier = openLoopInfo.plan;
                    // With a fixed tag, an existing loop info sheet blocks another, whatever draft
                    // is requested. The arguments are the bundle built from the draft and edit
                    // mode, plus the plan tier by enum name and the request key under which the
                    // sheet reports.
                    if (!fragmentManager.isStateSaved() && fragmentManager.findFragmentByTag("LoopInfoBottomSheetDialog") == null) {
                        LoopInfoBottomSheetDialog loopInfoBottomSheetDialog = new LoopInfoBottomSheetDialog();
                        Bundle bundle = Dispatch.toBundle(new LoopInfoEditorResult(loopInfoDraft, loopEditMode));
                        bundle.putString("plan", planTier.name());
                        bundle.putString("com.fenlania.relax.loop_info.REQUEST_KEY", requestKey);
                        loopInfoBottomSheetDialog.setArguments(bundle);
                        loopInfoBottomSheetDialog.show(fragmentManager, "LoopInfoBottomSheetDialog");
                    }
                    return;
                }
                if (taskEditorInteraction instanceof OpenDailyGoalEditor) {
                    // Prefills the daily goal input with the initial value formatted by
                    // AppHelpers.formatTrimmedDecimal. It then wires the positive button to a
                    // ClickListener that holds the dialog and a ValueInput bound to this activity.
                    double initialValue = ((OpenDailyGoalEditor) taskEditorInteraction).initialValue;
                    QuantityDailyGoalDialog quantityDailyGoalDialog = new QuantityDailyGoalDialog(createEditTaskActivity);
                    QuantityDailyGoalDialogBinding binding = quantityDailyGoalDialog.binding;
                    ((EditText) binding.quantityNumberInput).setText(AppHelpers.formatTrimmedDecimal(initialValue, null));
                    ValueInput valueInput = new ValueInput(createEditTaskActivity, 8);
                    ((Button) binding.positiveButton).setOnClickListener(new ClickListener(quantityDailyGoalDialog, 15, valueInput));
                    quantityDailyGoalDialog.show();
                    return;
                }
                if (taskEditorInteraction instanceof ShowGoalApplyError) {
                    Toast.makeText(createEditTaskActivity, R.string.error_request_error, 0).show();
                    return;
                }
                if (taskEditorInteraction instanceof ConfirmSaveCommand) {
                    androidx.fragment.app.FragmentManager fragmentManager = createEditTaskActivity.getSupportFragmentManager();
                    ConfirmSaveCommand taskSaveConfirm = (ConfirmSaveCommand) taskEditorInteraction;
                    String correlationId = taskSaveConfirm.correlationId;
                    ReconcileKind saveReason = taskSaveConfirm.kind;
                    String tag = "TaskEditorSaveConfirmation:".concat(correlationId);
                    if (!fragmentManager.isStateSaved() && fragmentManager.findFragmentByTag(tag) == null) {
                        SaveConfirmDialog saveConfirmDialog = new SaveConfirmDialog();
                        // The reason travels by enum name alongside the correlation id, so
                        // renaming a ReconcileKind constant changes the stored value.
                        saveConfirmDialog.setArguments(BundleKt.bundleOf(new kotlin.Pair("correlation", correlationId), new kotlin.Pair("reason", saveReason.name())));
                        saveConfirmDialog.show(fragmentManager, tag);
                    }
                    return;
                }
                // Opens the subscription screen with "create_task_progress_subtask" as its source;
                // this editor stays open.
                if (taskEditorInteraction instanceof OpenSubtaskProUpgrade) {
                    List list = ProSubscriptionActivity.reviewCards;
                    AppUtils3.openSubscriptionScreen(createEditTaskActivity, "create_task_progress_subtask");
                    return;
                }
                // Guarded by a fixed tag, so at most one upgrade sheet is shown at a time. Unlike
                // the discard dialogs, the id travels under the key "correlationId" rather than
                // "correlation".
                if (taskEditorInteraction instanceof OpenQuantityUpgrade) {
                    androidx.fragment.app.FragmentManager fragmentManager = createEditTaskActivity.getSupportFragmentManager();
                    String correlationId = ((OpenQuantityUpgrade) taskEditorInteraction).correlationId;
                    if (!fragmentManager.isStateSaved() && fragmentManager.findFragmentByTag("QuantityFeatureUpgradeBottomSheetDialog") == null) {
                        QuantityFeatureUpgradeDialog quantityFeatureUpgradeDialog = new QuantityFeatureUpgradeDialog();
                        quantityFeatureUpgradeDialog.setArguments(BundleKt.bundleOf(new kotlin.Pair("correlationId", correlationId)));
                        quantityFeatureUpgradeDialog.show(fragmentManager, "QuantityFeatureUpgradeBottomSheetDialog");
                    }
                    return;
                }
                if (taskEditorInteraction instanceof MarkUpgradeGuideResolved) {
                    ResolutionController viewModel = createEditTaskActivity.getViewModel();
                    String token = ((MarkUpgradeGuideResolved) taskEditorInteraction).resolutionToken;
                    // Marks the token resolved on the view model's scope, so the work is cancelled
                    // if the view model is cleared; dispatchEffect returns without waiting for it.
                    kotlinx.coroutines.BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, c) -> viewModel.markResolved.invoke(token, c));
                    return;
                }
                // Task discard follows the shared pattern, with TaskDiscardDialog and the
                // "TaskEditorDiscardConfirmation:" tag prefix.
                if (taskEditorInteraction instanceof ConfirmDiscard) {
                    androidx.fragment.app.FragmentManager fragmentManager = createEditTaskActivity.getSupportFragmentManager();
                    String correlationId = ((ConfirmDiscard) taskEditorInteraction).correlationId;
                    String tag = "TaskEditorDiscardConfirmation:".concat(correlationId);
                    if (!fragmentManager.isStateSaved() && fragmentManager.findFragmentByTag(tag) == null) {
                        TaskDiscardDialog taskDiscardDialog = new TaskDiscardDialog();
                        taskDiscardDialog.setArguments(BundleKt.bundleOf(new kotlin.Pair("correlation", correlationId)));
                        taskDiscardDialog.show(fragmentManager, tag);
                    }
                    return;
                }
                if (taskEditorInteraction.equals(SaveFailedCommand.INSTANCE)) {
                    Toast.makeText(createEditTaskActivity, R.string.error_request_error, 0).show();
                    return;
                }
                // The event name comes from eventNameOf. Only quantity-type events add a one-entry
                // map with task_quantity_type; all others log with null parameters.
                if (taskEditorInteraction instanceof TaskEditorAnalyticsInteraction) {
                    TaskEditorAnalytics analyticsEvent = ((TaskEditorAnalyticsInteraction) taskEditorInteraction).analytics;
                    Object result = UnitValue.INSTANCE;
                    try {
                        boolean enabled = !AnalyticsUtils.disabled;
                        String eventName = TimeoutUtilsKt.eventNameOf(analyticsEvent);
                        Map params = null;
                        if (analyticsEvent instanceof QuantityTypeAnalytics) {
                            params = Collections.singletonMap("task_quantity_type", TimeoutUtilsKt.quantityTypeName(((QuantityTypeAnalytics) analyticsEvent).quantityType));
                        }
                        AnalyticsUtils.logEvent(createEditTaskActivity, eventName, params);
                    } catch (Throwable e) {
                        result = new kotlin.Result.Failure(e);
                    }
                    Throwable failure = CommonUtils5.exceptionOrNull(result);
                    if (failure != null) {
                        try {
                            AppUtilsKt.logFailure("TaskEditor analytics interaction failed", failure);
                        } catch (Throwable ignored) {
                        }
                    }
                    return;
                }
                // The same parameter map goes to both trackers under "create_task", the second
                // receiving a HashMap copy. Since both calls share one try block, a throw from the
                // first skips the second.
                if (taskEditorInteraction instanceof TrackSaveCommand) {
                    SaveSummary taskParams = ((TrackSaveCommand) taskEditorInteraction).summary;
                    Object result = UnitValue.INSTANCE;
                    try {
                        Map params = TimeoutUtilsKt.paramsOf(taskParams);
                        boolean enabled = !AnalyticsUtils.disabled;
                        AnalyticsUtils.logEvent(createEditTaskActivity, "create_task", params);
                        boolean secondaryEnabled = TalkingDataTracker.initialized;
                        TalkingDataTracker.trackEvent(createEditTaskActivity, "create_task", new HashMap<>(params));
                    } catch (Throwable e) {
                        result = new kotlin.Result.Failure(e);
                    }
                    Throwable failure = CommonUtils5.exceptionOrNull(result);
                    if (failure != null) {
                        try {
                            AppUtilsKt.logFailure("TaskEditor analytics create failed", failure);
                        } catch (Throwable ignored) {
                        }
                    }
                    return;
                }
                if (taskEditorInteraction instanceof TaskSavedCommand) {
                    // Returns the saved goal id under the task-edit result key. The screen stays
                    // open until the closing NoopEffect arrives.
                    createEditTaskActivity.setResult(-1, new Intent().putExtra("com.fenlania.relax.task_edit.RESULT_GOAL_ID", ((TaskSavedCommand) taskEditorInteraction).goalId));
                    return;
                } else {
                    // NoopEffect closes the screen without a transition.
                    if (taskEditorInteraction.equals(NoopEffect.INSTANCE)) {
                        createEditTaskActivity.finish();
                        return;
                    }
                    ErrorThrower.throwDefault();
                    return;
                }
            }
            case 4: {
                TimeLogEditorEffect timeLogEditorEffect = (TimeLogEditorEffect) p0;
                CreateEditTimeLogActivity createEditTimeLogActivity = (CreateEditTimeLogActivity) this.activity;
                int flags = CreateEditTimeLogActivity.DEFAULT_FLAGS;
                // Time log discard follows the shared pattern, with DiscardChangesDialog2 and the
                // "TimerLogEditorDiscard:" tag prefix.
                if (timeLogEditorEffect instanceof TimerLogDiscard) {
                    androidx.fragment.app.FragmentManager fragmentManager = createEditTimeLogActivity.getSupportFragmentManager();
                    String correlationId = ((TimerLogDiscard) timeLogEditorEffect).correlationId;
                    String tag = "TimerLogEditorDiscard:".concat(correlationId);
                    if (!fragmentManager.isStateSaved() && fragmentManager.findFragmentByTag(tag) == null) {
                        DiscardChangesDialog2 discardTimerLogDialog = new DiscardChangesDialog2();
                        discardTimerLogDialog.setArguments(BundleKt.bundleOf(new kotlin.Pair("correlation", correlationId)));
                        discardTimerLogDialog.show(fragmentManager, tag);
                    }
                    return;
                }
                // Failure and no-op show the short generic error. An unresolved save shows the
                // long toast, as in the quantity editor.
                if (timeLogEditorEffect.equals(TimerLogNoOp.INSTANCE) || timeLogEditorEffect.equals(TimerLogFailed.INSTANCE)) {
                    Toast.makeText(createEditTimeLogActivity, R.string.error_request_error, 0).show();
                    return;
                }
                if (timeLogEditorEffect.equals(TimerLogSaveUnresolved.INSTANCE)) {
                    Toast.makeText(createEditTimeLogActivity, R.string.editor_save_unresolved, 1).show();
                    return;
                } else if (timeLogEditorEffect.equals(TimerLogClose.INSTANCE)) {
                    createEditTimeLogActivity.finishAfterTransition();
                    return;
                } else {
                    ErrorThrower.throwDefault();
                    return;
                }
            }
            default: {
                GoalCreationBasicEffect goalCreationBasicEffect = (GoalCreationBasicEffect) p0;
                CreateGoalBasicInfoActivity createGoalBasicInfoActivity = (CreateGoalBasicInfoActivity) this.activity;
                int initialIndex = CreateGoalBasicInfoActivity.INITIAL_INDEX;
                // NextStep is forwarded to the goal editor flow as GoalEditorEvent.Next.
                if (goalCreationBasicEffect.equals(NextStep.INSTANCE)) {
                    GoalViewHelpers.dispatch(createGoalBasicInfoActivity, GoalEditorEvent.Next);
                    return;
                }
                if (goalCreationBasicEffect instanceof OpenGoalEditor) {
                    // Launches the next creation step through imagePickerLauncher, with the launch
                    // source and the view model's current draft as input.
                    androidx.activity.result.ActivityResultLauncher activityLauncher = createGoalBasicInfoActivity.imagePickerLauncher;
                    LaunchSource launchMode = ((OpenGoalEditor) goalCreationBasicEffect).launch;
                    DraftState draft = createGoalBasicInfoActivity.getViewModel4().draft;
                    GoalCreationStepInput goalCreationStepInput = new GoalCreationStepInput(launchMode, draft);
                    CreateGoalBasicInfoBinding binding = createGoalBasicInfoActivity.binding;
                    // binding must be set before this effect arrives; if it is still null,
                    // WidgetRenderUtils.throwNotInitialized is called with "binding".
                    if (binding == null) {
                        WidgetRenderUtils.throwNotInitialized("binding");
                        throw null;
                    }
                    // The theme color view and title input become shared elements named
                    // "themeColorViewToCreate" and "titleToCreate". The launched screen must give
                    // its views these transition names for the animation to pair them. The loop
                    // copies the two tagged pairs into androidx Pair objects of view and name, the
                    // form makeSceneTransitionAnimation accepts.
                    TaggedPair[] taggedPairs = {new TaggedPair("themeColorViewToCreate", (View) binding.themeColorView), new TaggedPair("titleToCreate", (EditText) binding.titleInput)};
                    Pair[] pairs = new Pair[2];
                    for (int i = 0; i < 2; i++) {
                        TaggedPair taggedPair = taggedPairs[i];
                        pairs[i] = Pair.create((View) taggedPair.value, taggedPair.label);
                    }
                    ActivityOptionsCompat options = ActivityOptionsCompat.makeSceneTransitionAnimation(createGoalBasicInfoActivity, pairs);
                    activityLauncher.launch(goalCreationStepInput, options);
                    return;
                }
                // Uses the same "GoalEditorDiscard:" tag prefix and DiscardGoalDialog as the goal
                // editor's ConfirmDiscard2 branch.
                if (goalCreationBasicEffect instanceof NamedStep) {
                    androidx.fragment.app.FragmentManager fragmentManager = createGoalBasicInfoActivity.getSupportFragmentManager();
                    String correlationId = ((NamedStep) goalCreationBasicEffect).correlationId;
                    String tag = "GoalEditorDiscard:".concat(correlationId);
                    if (!fragmentManager.isStateSaved() && fragmentManager.findFragmentByTag(tag) == null) {
                        DiscardGoalDialog discardGoalDialog = new DiscardGoalDialog();
                        discardGoalDialog.setArguments(BundleKt.bundleOf(new kotlin.Pair("correlation", correlationId)));
                        discardGoalDialog.show(fragmentManager, tag);
                    }
                    return;
                }
                // EmptyStep closes with the exit transition.
                if (goalCreationBasicEffect.equals(EmptyStep.INSTANCE)) {
                    createGoalBasicInfoActivity.finishAfterTransition();
                    return;
                } else {
                    ErrorThrower.throwDefault();
                    return;
                }
            }
        }
    }
}
