/*
 * Renders each editor state from a flow onto the create/edit task screen, or drains queued
 * effects, depending on the label. For label 0, the idle, loading and failed states set only the
 * cancel, close and back controls. A ready state fills every field, section and button from the
 * draft and its UI flags, sends the plan tier to the loop info dialog, and tells the view model
 * once that a ready state was applied. After any handled state, a failed load shows at most one
 * toast per generation and the activity's pending work is flushed. An unhandled state type goes to
 * ErrorThrower.throwDefault and returns null.
 */
package unnamed;

import androidx.fragment.app.Fragment;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.fenlania.relax.R;
import com.fenlania.relax.feature.create_edit_task.CreateEditTaskActivity;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class CreateEditTaskStateCollector implements FlowCollector {
    /**
     * The screen whose binding, back callback, view model and bookkeeping fields every branch
     * reads and writes.
     */
    public final CreateEditTaskActivity activity;
    public final int label;

    /**
     * The label is fixed at construction, so an instance always takes the same branch in emit.
     */
    public CreateEditTaskStateCollector(CreateEditTaskActivity activity, int label) {
        this.label = label;
        this.activity = activity;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        try {
            int label = this.label;
            // Both values are read once here, and the branches use only these locals.
            final CreateEditTaskActivity createEditTaskActivity = this.activity;
            UnitValue unitValue = UnitValue.INSTANCE;
            switch (label) {
                case 0:
                    final EditorState editorState = (EditorState) obj;
                    // While enabled, this callback receives back presses instead of the default
                    // back handling.
                    androidx.activity.OnBackPressedCallback onBackPressedCallback = createEditTaskActivity.backCallback;
                    // In the idle state, both buttons and the back callback are off.
                    if (ObjectEquality.equalsNullSafe(editorState, IdleEditorState.INSTANCE)) {
                        createEditTaskActivity.setSaving(false);
                        CreateEditTimeLogViews createEditTimeLogViews = createEditTaskActivity.binding;
                        if (createEditTimeLogViews == null) {
                            // The helper throws when the binding is not set yet, so the throw
                            // after it is not reached. Each later read of the binding repeats this
                            // check.
                            WidgetRenderUtils.throwNotInitialized("binding");
                            throw null;
                        }
                        createEditTimeLogViews.cancelButton.setEnabled(false);
                        CreateEditTimeLogViews createEditTimeLogViews2 = createEditTaskActivity.binding;
                        if (createEditTimeLogViews2 == null) {
                            WidgetRenderUtils.throwNotInitialized("binding");
                            throw null;
                        }
                        createEditTimeLogViews2.closeButton.setEnabled(false);
                        onBackPressedCallback.setEnabled(false);
                    } else if (editorState instanceof LoadingState3) {
                        createEditTaskActivity.setSaving(false);
                        CreateEditTimeLogViews createEditTimeLogViews3 = createEditTaskActivity.binding;
                        if (createEditTimeLogViews3 == null) {
                            WidgetRenderUtils.throwNotInitialized("binding");
                            throw null;
                        }
                        createEditTimeLogViews3.cancelButton.setEnabled(false);
                        CreateEditTimeLogViews createEditTimeLogViews4 = createEditTaskActivity.binding;
                        if (createEditTimeLogViews4 == null) {
                            WidgetRenderUtils.throwNotInitialized("binding");
                            throw null;
                        }
                        createEditTimeLogViews4.closeButton.setEnabled(true);
                        onBackPressedCallback.setEnabled(false);
                    } else if (editorState instanceof LoadFailedState) {
                        createEditTaskActivity.setSaving(false);
                        CreateEditTimeLogViews createEditTimeLogViews23 = createEditTaskActivity.binding;
                        if (createEditTimeLogViews23 == null) {
                            WidgetRenderUtils.throwNotInitialized("binding");
                            throw null;
                        }
                        createEditTimeLogViews23.cancelButton.setEnabled(true);
                        CreateEditTimeLogViews createEditTimeLogViews24 = createEditTaskActivity.binding;
                        if (createEditTimeLogViews24 == null) {
                            WidgetRenderUtils.throwNotInitialized("binding");
                            throw null;
                        }
                        createEditTimeLogViews24.closeButton.setEnabled(true);
                        onBackPressedCallback.setEnabled(false);
                    } else if (editorState instanceof ReadyState2) {
                        // Everything below reads from this one ready state: its display flags,
                        // draft, plan tier and save status.
                        final ReadyState2 readyState = (ReadyState2) editorState;
                        androidx.fragment.app.FragmentManager fragmentManager = createEditTaskActivity.getSupportFragmentManager();
                        TaskUiState taskUiState = readyState.display;
                        PlanTier availability = readyState.environment.planTier;
                        // Hand the plan availability to the loop info dialog, also updating it when it is showing.
                        if (!fragmentManager.isDestroyed()) {
                            Bundle bundle = new Bundle();
                            // The enum's name is sent, not the value, so renaming a
                            // PlanTier constant changes what the receiving side reads.
                            bundle.putString("availability", availability.name());
                            fragmentManager.setFragmentResult("LoopInfoBottomSheetDialog:planAvailability", bundle);
                            // A fragment result is held until a listener for its key registers. A
                            // dialog already found by this tag is also updated directly, but only
                            // while it is showing and not being removed.
                            Fragment fragment = fragmentManager.findFragmentByTag("LoopInfoBottomSheetDialog");
                            LoopInfoBottomSheetDialog dialog = fragment instanceof LoopInfoBottomSheetDialog ? (LoopInfoBottomSheetDialog) fragment : null;
                            if (dialog != null && dialog.isVisible() && !dialog.isRemoving()) {
                                dialog.selectPlan(availability);
                            }
                        }
                        TaskEditorDraft taskEditorDraft = readyState.draft;
                        // True only for the first ready state, since lastReadyState starts null.
                        // It is passed to setFieldText and, negated, to the progress section
                        // animation.
                        boolean isFirstState = createEditTaskActivity.lastReadyState == null;
                        createEditTaskActivity.lastReadyState = readyState;
                        // Set while the views are filled, and cleared both at the end and in the
                        // catch, so an exception during binding does not leave it set.
                        createEditTaskActivity.applyingState = true;
                        try {
                            TaskEditorGoal taskEditorGoal = taskEditorDraft.goal;
                            ProgressMode progressMode = taskEditorDraft.taskType;
                            createEditTaskActivity.setSaving(readyState.isSaveIdle());
                            CreateEditTimeLogViews createEditTimeLogViews5 = createEditTaskActivity.binding;
                            if (createEditTimeLogViews5 == null) {
                                WidgetRenderUtils.throwNotInitialized("binding");
                                throw null;
                            }
                            // Cancel needs an idle save whose status is exactly IdleSaveStatus,
                            // while close below needs only an idle save.
                            createEditTimeLogViews5.cancelButton.setEnabled(readyState.isSaveIdle() && readyState.saveStatus.equals(IdleSaveStatus.INSTANCE));
                            CreateEditTimeLogViews createEditTimeLogViews6 = createEditTaskActivity.binding;
                            if (createEditTimeLogViews6 == null) {
                                WidgetRenderUtils.throwNotInitialized("binding");
                                throw null;
                            }
                            createEditTimeLogViews6.closeButton.setEnabled(readyState.isSaveIdle());
                            // The callback gets false only while the save is idle and backAllowed
                            // is false (the draft unchanged), so back then closes at once; every
                            // other combination gives true.
                            onBackPressedCallback.setEnabled(!(readyState.isSaveIdle() && !taskUiState.backAllowed));
                            CreateEditTimeLogViews createEditTimeLogViews7 = createEditTaskActivity.binding;
                            if (createEditTimeLogViews7 == null) {
                                WidgetRenderUtils.throwNotInitialized("binding");
                                throw null;
                            }
                            EditText editText = createEditTimeLogViews7.titleInput;
                            String str = taskEditorDraft.title;
                            // A null title or description is shown as an empty field.
                            CreateEditTaskActivity.setFieldText(editText, str == null ? "" : str, isFirstState);
                            CreateEditTimeLogViews createEditTimeLogViews8 = createEditTaskActivity.binding;
                            if (createEditTimeLogViews8 == null) {
                                WidgetRenderUtils.throwNotInitialized("binding");
                                throw null;
                            }
                            EditText editText2 = createEditTimeLogViews8.noteInput;
                            String str2 = taskEditorDraft.description;
                            CreateEditTaskActivity.setFieldText(editText2, str2 != null ? str2 : "", isFirstState);
                            CreateEditTimeLogViews createEditTimeLogViews9 = createEditTaskActivity.binding;
                            if (createEditTimeLogViews9 == null) {
                                WidgetRenderUtils.throwNotInitialized("binding");
                                throw null;
                            }
                            // Normal selects the first tab, and any other progress mode selects
                            // the second.
                            createEditTimeLogViews9.progressModeTabs.setPosition(progressMode == ProgressMode.Normal ? 0 : 1, false);
                            CreateEditTimeLogViews createEditTimeLogViews10 = createEditTaskActivity.binding;
                            if (createEditTimeLogViews10 == null) {
                                WidgetRenderUtils.throwNotInitialized("binding");
                                throw null;
                            }
                            View optionalRow = createEditTimeLogViews10.optionalRow;
                            boolean primaryActionsVisible = taskUiState.primaryActionsVisible;
                            boolean dateSectionExpanded = taskUiState.dateSectionExpanded;
                            // This row stays hidden in every ready state, whatever the two flags
                            // read just above say.
                            optionalRow.setVisibility(8);
                            DateRange loopSchedule2 = taskEditorDraft.dateRange;
                            androidx.lifecycle.MutableLiveData dateRangeLive = createEditTaskActivity.dateRangeLive;
                            // A missing date range posts null, so observers of dateRangeLive see
                            // the range cleared.
                            ObjectPair objectPair = loopSchedule2 != null ? new ObjectPair(loopSchedule2.start, loopSchedule2.end) : null;
                            dateRangeLive.setValue(objectPair);
                            CreateEditTimeLogViews createEditTimeLogViews11 = createEditTaskActivity.binding;
                            if (createEditTimeLogViews11 == null) {
                                WidgetRenderUtils.throwNotInitialized("binding");
                                throw null;
                            }
                            TextView textView2 = createEditTimeLogViews11.dateSectionHead;
                            String dateRangeText = null;
                            if (loopSchedule2 != null) {
                                // The start and end are each formatted by
                                // DateTimeUtils.formatDefault and joined as start-end. With no
                                // range, the hint string is shown instead.
                                dateRangeText = DateTimeUtils.formatDefault(loopSchedule2.start) + "-" + DateTimeUtils.formatDefault(loopSchedule2.end);
                            }
                            textView2.setText(dateRangeText == null ? createEditTaskActivity.getString(R.string.create_edit_task_date_section_head_hint) : dateRangeText);
                            ViewTransitionManager viewTransitionManager = createEditTaskActivity.transitionManager;
                            CreateEditTimeLogViews createEditTimeLogViews12 = createEditTaskActivity.binding;
                            if (createEditTimeLogViews12 == null) {
                                WidgetRenderUtils.throwNotInitialized("binding");
                                throw null;
                            }
                            // The same expanded flag drives the body's visibility and, below, the
                            // frame and its indicator.
                            viewTransitionManager.updateVisibility(createEditTimeLogViews12.dateSectionBody, dateSectionExpanded);
                            CreateEditTimeLogViews createEditTimeLogViews13 = createEditTaskActivity.binding;
                            if (createEditTimeLogViews13 == null) {
                                WidgetRenderUtils.throwNotInitialized("binding");
                                throw null;
                            }
                            FrameLayout frameLayout = createEditTimeLogViews13.dateSectionFrame;
                            if (createEditTimeLogViews13 == null) {
                                WidgetRenderUtils.throwNotInitialized("binding");
                                throw null;
                            }
                            createEditTaskActivity.updateContentVisibility(frameLayout, createEditTimeLogViews13.dateSectionIndicator, dateSectionExpanded);
                            CreateEditTimeLogViews createEditTimeLogViews14 = createEditTaskActivity.binding;
                            if (createEditTimeLogViews14 == null) {
                                WidgetRenderUtils.throwNotInitialized("binding");
                                throw null;
                            }
                            // Primary and secondary actions are driven by opposite values of the
                            // same flag.
                            createEditTimeLogViews14.primaryActions.setVisibility(TaggedHolder.visibilityFor(primaryActionsVisible));
                            CreateEditTimeLogViews createEditTimeLogViews15 = createEditTaskActivity.binding;
                            if (createEditTimeLogViews15 == null) {
                                WidgetRenderUtils.throwNotInitialized("binding");
                                throw null;
                            }
                            createEditTimeLogViews15.secondaryActions.setVisibility(TaggedHolder.visibilityFor(!primaryActionsVisible));
                            CreateEditTimeLogViews createEditTimeLogViews16 = createEditTaskActivity.binding;
                            if (createEditTimeLogViews16 == null) {
                                WidgetRenderUtils.throwNotInitialized("binding");
                                throw null;
                            }
                            // The notification row's visibility comes from switchVisible, while
                            // its switch below follows the draft's needNotification.
                            createEditTimeLogViews16.notificationRow.setVisibility(TaggedHolder.visibilityFor(taskUiState.switchVisible));
                            createEditTaskActivity.renderTime(readyState);
                            CreateEditTimeLogViews createEditTimeLogViews17 = createEditTaskActivity.binding;
                            if (createEditTimeLogViews17 == null) {
                                WidgetRenderUtils.throwNotInitialized("binding");
                                throw null;
                            }
                            createEditTimeLogViews17.notificationSwitch.setChecked(taskEditorDraft.needNotification);
                            CreateEditTimeLogViews createEditTimeLogViews18 = createEditTaskActivity.binding;
                            if (createEditTimeLogViews18 == null) {
                                WidgetRenderUtils.throwNotInitialized("binding");
                                throw null;
                            }
                            Resources resources = createEditTaskActivity.getResources();
                            // When activeLoop gives null, the formatter is passed null instead of
                            // a calendar loop.
                            LoopInfoDraft loopInfoDraft = DraftRules.INSTANCE.activeLoop(taskEditorDraft);
                            createEditTimeLogViews18.loopText.setText(LoopTextFormatter.format(resources, loopInfoDraft != null ? CalendarUtils.fromTaskLoop(loopInfoDraft) : null));
                            TaggedHolder taggedHolder = createEditTaskActivity.taggedHolder;
                            QuantityInfo quantityInfo = taskEditorDraft.quantity;
                            // resolveChange turns the progress mode, its unit, a constant true and
                            // whether a progress target exists into an AnimationKind. Unchanged
                            // binds state and actions at once. Otherwise the progress section goes
                            // through animateVisibility, animated only for Animate, with a
                            // TaskEditRunner for this state as its last argument.
                            AnimationKind change = TaggedHolder.resolveChange(taggedHolder, unitValue, TaskSupport.listOfArgs(progressMode, quantityInfo != null ? quantityInfo.progressUnit : null, Boolean.TRUE, taskUiState.progressTarget != null));
                            if (change != AnimationKind.Unchanged) {
                                ViewTransitionManager viewTransitionManager2 = createEditTaskActivity.transitionManager;
                                CreateEditTimeLogViews createEditTimeLogViews19 = createEditTaskActivity.binding;
                                if (createEditTimeLogViews19 == null) {
                                    WidgetRenderUtils.throwNotInitialized("binding");
                                    throw null;
                                }
                                viewTransitionManager2.animateVisibility(createEditTimeLogViews19.progressSection, true, !isFirstState, change == AnimationKind.Animate, null, null, new TaskEditRunner(createEditTaskActivity, readyState, 1));
                            } else {
                                createEditTaskActivity.bindState(readyState);
                                createEditTaskActivity.bindActions(readyState);
                            }
                            // The repeat row is filled before its visibility is set from
                            // repeatVisible.
                            createEditTaskActivity.renderRepeatRow(readyState);
                            CreateEditTimeLogViews createEditTimeLogViews20 = createEditTaskActivity.binding;
                            if (createEditTimeLogViews20 == null) {
                                WidgetRenderUtils.throwNotInitialized("binding");
                                throw null;
                            }
                            createEditTimeLogViews20.repeatRow.setVisibility(TaggedHolder.visibilityFor(taskUiState.repeatVisible));
                            CreateEditTimeLogViews createEditTimeLogViews21 = createEditTaskActivity.binding;
                            if (createEditTimeLogViews21 == null) {
                                WidgetRenderUtils.throwNotInitialized("binding");
                                throw null;
                            }
                            TextView textView3 = createEditTimeLogViews21.goalName;
                            Resources resources2 = createEditTaskActivity.getResources();
                            String str3 = taskEditorGoal.title;
                            // A null or empty goal title shows the shared unnamed string.
                            if (str3 == null || str3.length() == 0) {
                                str3 = resources2.getString(R.string.unnamed);
                            }
                            textView3.setText(str3);
                            CreateEditTimeLogViews createEditTimeLogViews22 = createEditTaskActivity.binding;
                            if (createEditTimeLogViews22 == null) {
                                WidgetRenderUtils.throwNotInitialized("binding");
                                throw null;
                            }
                            Drawable background = createEditTimeLogViews22.goalColorView.getBackground();
                            // Only a GradientDrawable background is tinted; any other background
                            // keeps its color.
                            GradientDrawable gradientDrawable = background instanceof GradientDrawable ? (GradientDrawable) background : null;
                            if (gradientDrawable != null) {
                                GoalColors.tint(gradientDrawable, taskEditorGoal.themeColor);
                            }
                            // Cleared before the view model is notified below.
                            createEditTaskActivity.applyingState = false;
                            ResolutionController resolutionController = createEditTaskActivity.getViewModel();
                            // The handled flag limits the UiEventNoop dispatch to once per controller, on
                            // the first ready state that reaches this point.
                            if (!resolutionController.handled) {
                                resolutionController.handled = true;
                                resolutionController.dispatch(UiEventNoop.INSTANCE);
                            }
                        } catch (Throwable throwable) {
                            createEditTaskActivity.applyingState = false;
                            // The flag is reset before the original error propagates.
                            throw throwable;
                        }
                    } else {
                        ErrorThrower.throwDefault();
                        return null;
                    }
                    if (editorState instanceof LoadFailedState) {
                        ResolutionController resolutionController2 = createEditTaskActivity.getViewModel();
                        long errorId = ((LoadFailedState) editorState).generation;
                        Long lastErrorId = resolutionController2.lastErrorId;
                        // lastErrorId on the view model remembers the last failed generation, so
                        // each generation toasts once: generations 3, 3, 4 toast on the first 3
                        // and on 4. Length 0 is Toast.LENGTH_SHORT.
                        if (lastErrorId == null || lastErrorId.longValue() != errorId) {
                            resolutionController2.lastErrorId = Long.valueOf(errorId);
                            Toast.makeText(createEditTaskActivity, R.string.error_request_error, 0).show();
                        }
                    }
                    // Runs after every handled state type, because the unhandled branch returns
                    // before reaching it.
                    createEditTaskActivity.flushPending();
                    return unitValue;
                // Any label other than 0 ignores the value and only drains queued effects.
                default:
                    ((EffectBatchRunner) createEditTaskActivity.effectRunner.getValue()).drain();
                    return unitValue;
            }
        } catch (Throwable error) {
            throw error;
        }
    }
}
