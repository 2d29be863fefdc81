/*
 * One click listener serves many controls of the create/edit task screen, choosing its behavior by
 * the integer action fixed at construction. Most codes dispatch a singleton or small event to the
 * activity's view model, and code 0 shows a bottom sheet dialog. Codes 1 and 7 instead inflate a
 * small menu layout, mark the current choice and show it as an AnchoredPopup beside a control from
 * activity.binding. Those popup codes and code 4 read activity.lastReadyState and do nothing while
 * it, or the quantity data they need, is null. Codes 3 and 4 write activity.pendingSignal.primary
 * before dispatching.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBindings;

import com.fenlania.relax.R;
import com.fenlania.relax.domain.model.TaskQuantityProgressCalculationType;
import com.fenlania.relax.domain.model.TaskQuantityResetCycle;
import com.fenlania.relax.feature.create_edit_task.CreateEditTaskActivity;

import java.time.LocalTime;
import java.util.Objects;
import unnamed.CreateEditTaskClickEvents.DoneClicked;
import unnamed.CreateEditTaskClickEvents.DeleteClicked;
import unnamed.CreateEditTaskClickEvents.IconClicked;

/**
 * Instances differ only by action; any value outside 0 to 9 falls to the default branch and
 * dispatches IconClicked.
 */
public final class CreateEditTaskClickListener implements View.OnClickListener {
    /**
     * Selects the switch branch in onClick and stays fixed for the listener's lifetime.
     */
    public final int action;
    public final CreateEditTaskActivity activity;

    public CreateEditTaskClickListener(CreateEditTaskActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        String str;
        int action = this.action;
        CreateEditTaskActivity activity = this.activity;
        // Both popups open right-aligned to their anchor; only the vertical placement differs,
        // ABOVE for code 1 and BELOW for code 7.
        AnchorHorizontalAlign anchorHorizontalAlign = AnchorHorizontalAlign.ALIGN_RIGHT;
        FetchQuantityTypes upgradeRequested = FetchQuantityTypes.INSTANCE;
        UnitValue unitValue = UnitValue.INSTANCE;
        switch (action) {
            case 0:
                str = CreateEditTaskActivity.TAG;
                androidx.fragment.app.FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
                // getClass() fails fast with a NullPointerException if the fragment manager is
                // null, before any dialog is created.
                supportFragmentManager.getClass();
                // The tag string is what the fragment manager later uses to find this dialog
                // instance.
                new TaskQuantityGoalInstructionsDialog().show(supportFragmentManager, "QuantityDailyGoalInstructionsBottomSheetDialog");
                return;
            case 1:
                // Code 1 opens the progress calculation menu only once a ready state exists whose
                // draft has quantity info with a calculation type; each missing level returns
                // without effect.
                ReadyState2 readyState = activity.lastReadyState;
                if (readyState != null) {
                    QuantityInfo quantity = readyState.draft.quantity;
                    if (quantity != null) {
                        TaskQuantityProgressCalculationType type = quantity.progressCalculationType;
                        if (type != null) {
                            LayoutInflater inflater = LayoutInflater.from(activity);
                            View content = inflater.inflate(R.layout.feature_create_edit_task_quantity_progress_calc_type_popup_menu_content, null, false);
                            // missingId is advanced before each lookup so that, if a child is
                            // absent, the error names the first ID not found; e.g. when addUp
                            // exists but addUpIcon doesn't, the message names R.id.addUpIcon.
                            int missingId = R.id.addUp;
                            View addUp = (LinearLayout) ViewBindings.findChildViewById(content, R.id.addUp);
                            if (addUp != null) {
                                missingId = R.id.addUpIcon;
                                ImageView addUpIcon = (ImageView) ViewBindings.findChildViewById(content, R.id.addUpIcon);
                                if (addUpIcon != null) {
                                    missingId = R.id.update;
                                    View update = (LinearLayout) ViewBindings.findChildViewById(content, R.id.update);
                                    if (update != null) {
                                        missingId = R.id.updateIcon;
                                        ImageView updateIcon = (ImageView) ViewBindings.findChildViewById(content, R.id.updateIcon);
                                        if (updateIcon != null) {
                                            // The inflated root itself is the LinearLayout handed
                                            // to the popup as its content.
                                            LinearLayout root = (LinearLayout) content;
                                            Window window = activity.getWindow();
                                            window.getClass();
                                            root.getClass();
                                            AnchoredPopup popup = new AnchoredPopup(window, root);
                                            // 0 and 4 are View.VISIBLE and View.INVISIBLE, so only
                                            // the current type shows its icon while the other
                                            // keeps its space and the two rows stay aligned.
                                            addUpIcon.setVisibility(type == TaskQuantityProgressCalculationType.AddUp ? 0 : 4);
                                            updateIcon.setVisibility(type == TaskQuantityProgressCalculationType.Update ? 0 : 4);
                                            // Each row gets its own listener holding this popup
                                            // and the activity, with 0 for the add-up row and 1
                                            // for the update row.
                                            addUp.setOnClickListener(new TaskQuantityClickListener(popup, activity, 0));
                                            update.setOnClickListener(new TaskQuantityClickListener(popup, activity, 1));
                                            CreateEditTimeLogViews binding = activity.binding;
                                            // A null binding raises an uninitialized-property
                                            // error naming "binding" instead of showing the popup
                                            // without an anchor; the throw null after it marks the
                                            // branch as ending.
                                            if (binding == null) {
                                                WidgetRenderUtils.throwUninitialized("binding");
                                                throw null;
                                            }
                                            popup.showRelativeTo(binding.quantityProgressCalcType, TooltipPlacement.ABOVE, anchorHorizontalAlign);
                                            return;
                                        }
                                    }
                                }
                            }
                            // Reached only when a lookup above returned null; missingId then holds
                            // that view's ID, resolved to its resource name for the message.
                            ErrorHelper.throwNullPointer("Missing required view with ID: " + content.getResources().getResourceName(missingId));
                        }
                        return;
                    }
                    return;
                }
                return;
            case 2:
                str = CreateEditTaskActivity.TAG;
                activity.getViewModel().dispatch(DoneClicked.INSTANCE);
                return;
            case 3:
                // Records unitValue in pendingSignal before asking the view model to expand the
                // date range.
                activity.pendingSignal.primary = unitValue;
                activity.getViewModel().dispatch(DateRangeExpanded.INSTANCE);
                return;
            case 4:
                ReadyState2 timeState = activity.lastReadyState;
                if (timeState != null) {
                    // The pending signal is set in both outcomes below, whether the time section
                    // folds or opens.
                    activity.pendingSignal.primary = unitValue;
                    // When the time section is open, the click folds it.
                    if (timeState.display.timeSectionExpanded) {
                        activity.getViewModel().dispatch(TimeModeCleared.INSTANCE);
                        return;
                    }
                    ResolutionController timeViewModel = activity.getViewModel();
                    // Opening the section starts from the current wall-clock time; e.g. at 14:30
                    // the event carries 30 + 14 × 60 = 870, and values run from 0 at midnight to
                    // 1439 at 23:59.
                    LocalTime now = LocalTime.now();
                    // minutes since midnight
                    timeViewModel.dispatch(new SingleTimeSelected(now.getMinute() + (now.getHour() * 60)));
                    return;
                }
                return;
            case 5:
                str = CreateEditTaskActivity.TAG;
                ResolutionController viewModel = activity.getViewModel();
                PlanAvailabilityEvent event;
                // After a failed load the button retries; otherwise it saves, an empty title
                // falling back to R.string.unnamed.
                if (activity.getViewModel().primary.getValue() instanceof LoadFailedState) {
                    event = RetryRequested.INSTANCE;
                } else {
                    // requireNonNull makes a null fallback string fail here instead of travelling
                    // inside the save event.
                    event = new SaveRequestedEvent(Objects.requireNonNull(activity.getString(R.string.unnamed)));
                }
                viewModel.dispatch(event);
                return;
            case 6:
                str = CreateEditTaskActivity.TAG;
                // Code 6 sends the shared FetchQuantityTypes instance, the same event code 7 sends
                // for the first view mode.
                activity.getViewModel().dispatch(upgradeRequested);
                return;
            case 7:
                ReadyState2 modeState = activity.lastReadyState;
                ViewMode viewMode = modeState != null ? modeState.display.loopAction : null;
                // modeCase is the ViewMode ordinal plus one, or -1 for no ready state or no mode:
                // -1 does nothing, 1 (the first constant) dispatches FetchQuantityTypes, 2 (the
                // second) opens the reset-cycle menu, and any later constant reaches
                // throwNoBranch.
                int modeCase = viewMode == null ? -1 : viewMode.ordinal() + 1;
                if (modeCase != -1) {
                    if (modeCase != 1) {
                        if (modeCase == 2) {
                            // The ready state is read again here; as in code 1, missing quantity
                            // info or a missing reset cycle leaves the click without effect.
                            ReadyState2 cycleState = activity.lastReadyState;
                            if (cycleState != null) {
                                QuantityInfo cycleQuantity = cycleState.draft.quantity;
                                if (cycleQuantity != null) {
                                    TaskQuantityResetCycle resetCycle = cycleQuantity.resetCycle;
                                    if (resetCycle != null) {
                                        LayoutInflater cycleInflater = LayoutInflater.from(activity);
                                        View cycleContent = cycleInflater.inflate(R.layout.feature_create_edit_task_quantity_reset_cycle_popup_menu_content, null, false);
                                        // Same missing-view tracking as code 1, across eight
                                        // children in the order daily, dailyIcon, monthly,
                                        // monthlyIcon, none, noneIcon, weekly, weeklyIcon.
                                        int cycleMissingId = R.id.daily;
                                        LinearLayout daily = (LinearLayout) ViewBindings.findChildViewById(cycleContent, R.id.daily);
                                        if (daily != null) {
                                            cycleMissingId = R.id.dailyIcon;
                                            ImageView dailyIcon = (ImageView) ViewBindings.findChildViewById(cycleContent, R.id.dailyIcon);
                                            if (dailyIcon != null) {
                                                cycleMissingId = R.id.monthly;
                                                LinearLayout monthly = (LinearLayout) ViewBindings.findChildViewById(cycleContent, R.id.monthly);
                                                if (monthly != null) {
                                                    cycleMissingId = R.id.monthlyIcon;
                                                    ImageView monthlyIcon = (ImageView) ViewBindings.findChildViewById(cycleContent, R.id.monthlyIcon);
                                                    if (monthlyIcon != null) {
                                                        cycleMissingId = R.id.none;
                                                        LinearLayout none = (LinearLayout) ViewBindings.findChildViewById(cycleContent, R.id.none);
                                                        if (none != null) {
                                                            cycleMissingId = R.id.noneIcon;
                                                            ImageView noneIcon = (ImageView) ViewBindings.findChildViewById(cycleContent, R.id.noneIcon);
                                                            if (noneIcon != null) {
                                                                cycleMissingId = R.id.weekly;
                                                                LinearLayout weekly = (LinearLayout) ViewBindings.findChildViewById(cycleContent, R.id.weekly);
                                                                if (weekly != null) {
                                                                    cycleMissingId = R.id.weeklyIcon;
                                                                    ImageView weeklyIcon = (ImageView) ViewBindings.findChildViewById(cycleContent, R.id.weeklyIcon);
                                                                    if (weeklyIcon != null) {
                                                                        LinearLayout cycleRoot = (LinearLayout) cycleContent;
                                                                        Window cycleWindow = activity.getWindow();
                                                                        cycleWindow.getClass();
                                                                        cycleRoot.getClass();
                                                                        AnchoredPopup cyclePopup = new AnchoredPopup(cycleWindow, cycleRoot);
                                                                        // Each option row is bound through the activity
                                                                        // helper with the current cycle and the cycle the
                                                                        // row stands for, one call each for Daily, Weekly,
                                                                        // Monthly and None.
                                                                        CreateEditTaskActivity.bindResetCycleOption(resetCycle, cyclePopup, activity, daily, dailyIcon, TaskQuantityResetCycle.Daily);
                                                                        CreateEditTaskActivity.bindResetCycleOption(resetCycle, cyclePopup, activity, weekly, weeklyIcon, TaskQuantityResetCycle.Weekly);
                                                                        CreateEditTaskActivity.bindResetCycleOption(resetCycle, cyclePopup, activity, monthly, monthlyIcon, TaskQuantityResetCycle.Monthly);
                                                                        CreateEditTaskActivity.bindResetCycleOption(resetCycle, cyclePopup, activity, none, noneIcon, TaskQuantityResetCycle.None);
                                                                        CreateEditTimeLogViews cycleBinding = activity.binding;
                                                                        if (cycleBinding == null) {
                                                                            WidgetRenderUtils.throwUninitialized("binding");
                                                                            throw null;
                                                                        }
                                                                        cyclePopup.showRelativeTo(cycleBinding.quantityResetCycle, TooltipPlacement.BELOW, anchorHorizontalAlign);
                                                                        return;
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                        ErrorHelper.throwNullPointer("Missing required view with ID: " + cycleContent.getResources().getResourceName(cycleMissingId));
                                    }
                                    return;
                                }
                                return;
                            }
                            return;
                        }
                        // Any ViewMode constant beyond the second lands here and is treated as a
                        // branch that must not occur.
                        ErrorReporter2.throwNoBranch();
                        return;
                    }
                    // The first ViewMode constant sends the same FetchQuantityTypes event as code
                    // 6.
                    activity.getViewModel().dispatch(upgradeRequested);
                    return;
                }
                return;
            case 8:
                str = CreateEditTaskActivity.TAG;
                activity.getViewModel().dispatch(DeleteClicked.INSTANCE);
                return;
            case 9:
                str = CreateEditTaskActivity.TAG;
                activity.getViewModel().dispatch(GoalPickerOpenRequested.INSTANCE);
                return;
            default:
                str = CreateEditTaskActivity.TAG;
                activity.getViewModel().dispatch(IconClicked.INSTANCE);
                return;
        }
    }
}
