/*
 * Bundles many zero-argument actions behind one Function0: the constructor passes the receiver and
 * metadata to NoReceiverFunctionReference and keeps caseIndex, and invoke casts this.receiver to
 * the type its branch expects and runs that branch. Side-effect branches return Unit, while cases
 * 2 to 6 return the receiver call's own result. Cases 8 and 11 to 16 reset a widget configuration
 * screen in one order: clear the selection, cancel loadJob, detach the adapter, empty it, reset
 * view-model state, then attach the same adapter again. Cases 9 and 10 share one body whose
 * recovery callback is a new instance with caseIndex 10.
 */
package unnamed;

import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlin.jvm.functions.Function0;
import android.content.Context;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fenlania.relax.feature.widget_check_in_tasks_config.WidgetCheckInTasksConfigActivity;
import com.fenlania.relax.feature.widget_goal_detail_config.WidgetGoalDetailConfigActivity;
import com.fenlania.relax.feature.widget_progress_tasks_config.WidgetProgressTasksConfigActivity;
import com.fenlania.relax.feature.widget_task_detail_config.WidgetTaskDetailConfigActivity;
import com.fenlania.relax.feature.widget_task_progress_trend_config.WidgetTaskProgressTrendConfigActivity;
import com.fenlania.relax.feature.widget_task_timer_config.WidgetTaskTimerConfigActivity;
import com.fenlania.relax.feature.widget_task_weekly_check_in_config.WidgetTaskWeeklyCheckInConfigActivity;

/**
 * Bound method reference whose target action is selected by {@code caseIndex}.
 */
public final class BoundMethodReference extends NoReceiverFunctionReference implements Function0 {
    /**
     * Selects the branch of invoke; the receiver's runtime type must match that branch's cast or
     * invoke throws ClassCastException. Values other than 0 to 17 take the default branch, which
     * behaves exactly like 17.
     */
    public final int caseIndex;

    /**
     * Argument order differs from the superclass call: receiver comes second here but fourth
     * there, and flags sixth here but second there. Case 9 shows a call: arity 0, the controller
     * as receiver, its class, the name, the JVM signature, flags 0 and caseIndex 10.
     */
    public BoundMethodReference(int arity, Object receiver, Class owner, String name, String signature, int flags, int caseIndex) {
        super(arity, flags, owner, receiver, name, signature);
        this.caseIndex = caseIndex;
    }

    @Override
    public final Object invoke() {
        // Shared by the branches: emptyList feeds the screen resets, and unitValue is what every
        // side-effect branch returns.
        kotlin.collections.EmptyList emptyList = kotlin.collections.EmptyList.INSTANCE;
        UnitValue unitValue = UnitValue.INSTANCE;
        switch (caseIndex) {
            case 0: {
                CreateTaskHost createTaskHost = (CreateTaskHost) this.receiver;
                // requireContext throws IllegalStateException if the fragment is not attached, so
                // this action only works while the host's fragment is attached.
                Context context = createTaskHost.screen.fragment.requireContext();
                // The click is logged before the pro check, so both outcomes record it.
                AnalyticsUtils.logEvent(context, "click_create_task_button", null);
                // Non-pro users go to the subscription screen with source task_detail_subtask; pro
                // users get a coroutine in the host's scope running UpgradeGuideLauncher, started
                // with CoroutineStart.DEFAULT, and invoke returns Unit without waiting for it.
                if (!createTaskHost.proStatus.isPro()) {
                    AppUtils3.openSubscriptionScreen(context, "task_detail_subtask");
                } else {
                    BuildersKt.launch(createTaskHost.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new UpgradeGuideLauncher(createTaskHost, context, null));
                }
                return unitValue;
            }
            case 1: {
                GoalDetailHost goalDetailHost = (GoalDetailHost) this.receiver;
                Context context = goalDetailHost.context;
                // Only analytics: complete_task tagged with source_view goal_detail, then
                // complete_task_or_add_quantity with no parameters; no app state changes here.
                AnalyticsUtils.logEvent(context, "complete_task", kotlin.collections.MapsKt.mapOf(new kotlin.Pair("source_view", "goal_detail")));
                AnalyticsUtils.logEvent(context, "complete_task_or_add_quantity", null);
                return unitValue;
            }
            case 2:
                // Returns the provider's current identity itself, not Unit, so callers of this
                // index get a real value from invoke.
                return ((SessionIdentityProvider) this.receiver).currentIdentity();
            case 3:
                // Cases 3 to 6 are the same call, commit on a TaskEditor, returning its result;
                // they differ only in the index chosen by whoever built the reference.
                return ((TaskEditor) this.receiver).commit();
            case 4:
                return ((TaskEditor) this.receiver).commit();
            case 5:
                return ((TaskEditor) this.receiver).commit();
            case 6:
                return ((TaskEditor) this.receiver).commit();
            case 7:
                ((TimerScreenController) this.receiver).startTimerJob();
                return unitValue;
            case 8: {
                WidgetCheckInTasksConfigActivity widgetCheckInTasksConfigActivity = (WidgetCheckInTasksConfigActivity) this.receiver;
                // Reset order to keep: selection cleared and loadJob cancelled first, then the
                // adapter work, then the view-model state, then the adapter attached again.
                widgetCheckInTasksConfigActivity.selectedTask = null;
                kotlinx.coroutines.Job jobHandle = widgetCheckInTasksConfigActivity.loadJob;
                // loadJob is null when no load was started; cancel(null) cancels without a
                // specific cause.
                if (jobHandle != null) {
                    jobHandle.cancel(null);
                }
                ListScreenViews viewBinding = widgetCheckInTasksConfigActivity.binding;
                // A null binding goes to throwNotInitialized with the field name; if that call
                // returned, throw null would raise NullPointerException, so execution never
                // continues with a null binding. The same guard repeats for every read of binding
                // and adapter below.
                if (viewBinding == null) {
                    WidgetRenderUtils.throwNotInitialized("binding");
                    throw null;
                }
                // Detaching the adapter before emptying it and setting the same adapter again at
                // the end makes the RecyclerView drop its current item views and bind afresh from
                // the emptied list.
                viewBinding.recyclerView.setAdapter(null);
                BaseListAdapter baseListAdapter = widgetCheckInTasksConfigActivity.adapter;
                if (baseListAdapter == null) {
                    WidgetRenderUtils.throwNotInitialized("adapter");
                    throw null;
                }
                // The adapter is given null as its list, emptying what it shows.
                baseListAdapter.submitList(null);
                // The view-model state becomes an empty task list plus an empty selection; turning
                // emptyList into a set and back into a list gives an empty id list, so no task
                // stays selected.
                widgetCheckInTasksConfigActivity.getViewModel().stateLiveData.setValue(new WidgetCheckInTasksConfigListState(emptyList, new IdListSelection(CollectionUtils.toList(CollectionUtils.toSet(emptyList)))));
                // binding is read and checked again rather than reusing the earlier reference;
                // each read gets its own null guard.
                viewBinding = widgetCheckInTasksConfigActivity.binding;
                if (viewBinding == null) {
                    WidgetRenderUtils.throwNotInitialized("binding");
                    throw null;
                }
                RecyclerView recyclerView = viewBinding.recyclerView;
                baseListAdapter = widgetCheckInTasksConfigActivity.adapter;
                if (baseListAdapter == null) {
                    WidgetRenderUtils.throwNotInitialized("adapter");
                    throw null;
                }
                // Reattaches the same adapter instance, completing the detach, empty, reattach
                // cycle started above.
                recyclerView.setAdapter(baseListAdapter);
                return unitValue;
            }
            case 9: {
                // refreshLease returning true ends the action. On false, a recovery flow starts
                // with a callback bound to this controller at caseIndex 10; its name and signature
                // are only metadata, since invoke chooses by caseIndex, so the callback runs this
                // same body again: refresh, and on another false, start a new recovery flow.
                WidgetConfigController widgetConfigController = (WidgetConfigController) this.receiver;
                if (!widgetConfigController.refreshLease()) {
                    widgetConfigController.localDeviceDataViewModel.startRecoveryFlow(new BoundMethodReference(0, widgetConfigController, WidgetConfigController.class, "reconcileOrShowFailure", "reconcileOrShowFailure()V", 0, 10));
                }
                return unitValue;
            }
            case 10: {
                // Identical to case 9, so the callback created there and here runs this body.
                WidgetConfigController widgetConfigController = (WidgetConfigController) this.receiver;
                if (!widgetConfigController.refreshLease()) {
                    widgetConfigController.localDeviceDataViewModel.startRecoveryFlow(new BoundMethodReference(0, widgetConfigController, WidgetConfigController.class, "reconcileOrShowFailure", "reconcileOrShowFailure()V", 0, 10));
                }
                return unitValue;
            }
            case 11: {
                // Same reset as case 8 but for goals, adding a cleared loaded flag and goal list,
                // a null uiState, hidden title and list, and a button refresh.
                WidgetGoalDetailConfigActivity widgetGoalDetailConfigActivity = (WidgetGoalDetailConfigActivity) this.receiver;
                widgetGoalDetailConfigActivity.selectedGoal = null;
                kotlinx.coroutines.Job jobHandle = widgetGoalDetailConfigActivity.loadJob;
                if (jobHandle != null) {
                    jobHandle.cancel(null);
                }
                ListScreenViews viewBinding = widgetGoalDetailConfigActivity.binding;
                if (viewBinding == null) {
                    WidgetRenderUtils.throwNotInitialized("binding");
                    throw null;
                }
                viewBinding.recyclerView.setAdapter(null);
                BaseListAdapter baseListAdapter = widgetGoalDetailConfigActivity.adapter;
                if (baseListAdapter == null) {
                    WidgetRenderUtils.throwNotInitialized("adapter");
                    throw null;
                }
                baseListAdapter.submitList(null);
                // loaded false and an empty goals list mark the goals as not loaded and hold no
                // goal.
                widgetGoalDetailConfigActivity.loaded = false;
                widgetGoalDetailConfigActivity.goals = emptyList;
                // uiState is cleared to null rather than to an empty state object as case 8 does.
                widgetGoalDetailConfigActivity.getViewModel().uiState.setValue(null);
                viewBinding = widgetGoalDetailConfigActivity.binding;
                if (viewBinding == null) {
                    WidgetRenderUtils.throwNotInitialized("binding");
                    throw null;
                }
                // 8 is View.GONE: the title and, next, the list stop taking layout space.
                viewBinding.titleView.setVisibility(8);
                viewBinding = widgetGoalDetailConfigActivity.binding;
                if (viewBinding == null) {
                    WidgetRenderUtils.throwNotInitialized("binding");
                    throw null;
                }
                viewBinding.recyclerView.setVisibility(8);
                // updateButtonState runs after the selection, goal list and visibility are reset,
                // so it reads the cleared values.
                widgetGoalDetailConfigActivity.updateButtonState();
                viewBinding = widgetGoalDetailConfigActivity.binding;
                if (viewBinding == null) {
                    WidgetRenderUtils.throwNotInitialized("binding");
                    throw null;
                }
                RecyclerView recyclerView = viewBinding.recyclerView;
                baseListAdapter = widgetGoalDetailConfigActivity.adapter;
                if (baseListAdapter == null) {
                    WidgetRenderUtils.throwNotInitialized("adapter");
                    throw null;
                }
                recyclerView.setAdapter(baseListAdapter);
                return unitValue;
            }
            case 12: {
                // Same steps as case 8, with the state type WidgetProgressTasksConfigListState.
                WidgetProgressTasksConfigActivity widgetProgressTasksConfigActivity = (WidgetProgressTasksConfigActivity) this.receiver;
                widgetProgressTasksConfigActivity.selectedTask = null;
                kotlinx.coroutines.Job jobHandle = widgetProgressTasksConfigActivity.loadJob;
                if (jobHandle != null) {
                    jobHandle.cancel(null);
                }
                ListScreenViews viewBinding = widgetProgressTasksConfigActivity.binding;
                if (viewBinding == null) {
                    WidgetRenderUtils.throwNotInitialized("binding");
                    throw null;
                }
                viewBinding.recyclerView.setAdapter(null);
                BaseListAdapter baseListAdapter = widgetProgressTasksConfigActivity.adapter;
                if (baseListAdapter == null) {
                    WidgetRenderUtils.throwNotInitialized("adapter");
                    throw null;
                }
                baseListAdapter.submitList(null);
                widgetProgressTasksConfigActivity.getViewModel().stateLiveData.setValue(new WidgetProgressTasksConfigListState(emptyList, new IdListSelection(CollectionUtils.toList(CollectionUtils.toSet(emptyList)))));
                viewBinding = widgetProgressTasksConfigActivity.binding;
                if (viewBinding == null) {
                    WidgetRenderUtils.throwNotInitialized("binding");
                    throw null;
                }
                RecyclerView recyclerView = viewBinding.recyclerView;
                baseListAdapter = widgetProgressTasksConfigActivity.adapter;
                if (baseListAdapter == null) {
                    WidgetRenderUtils.throwNotInitialized("adapter");
                    throw null;
                }
                recyclerView.setAdapter(baseListAdapter);
                return unitValue;
            }
            case 13: {
                // Same reset as case 11 for tasks, but binding is a ComponentContainerHelper:
                // quinaryField is cast to RecyclerView and tertiaryField to TextView at each use,
                // and the view-model reset nulls selectedTaskId.
                WidgetTaskDetailConfigActivity widgetTaskDetailConfigActivity = (WidgetTaskDetailConfigActivity) this.receiver;
                widgetTaskDetailConfigActivity.selectedTask = null;
                kotlinx.coroutines.Job jobHandle = widgetTaskDetailConfigActivity.loadJob;
                if (jobHandle != null) {
                    jobHandle.cancel(null);
                }
                ComponentContainerHelper componentContainerHelper = widgetTaskDetailConfigActivity.binding;
                if (componentContainerHelper == null) {
                    WidgetRenderUtils.throwNotInitialized("binding");
                    throw null;
                }
                ((RecyclerView) componentContainerHelper.quinaryField).setAdapter(null);
                ConfigAdapterView baseListAdapter = widgetTaskDetailConfigActivity.adapter;
                if (baseListAdapter == null) {
                    WidgetRenderUtils.throwNotInitialized("adapter");
                    throw null;
                }
                baseListAdapter.submitList(null);
                widgetTaskDetailConfigActivity.loaded = false;
                // configurations becomes the empty list and loaded false, matching the emptied
                // adapter.
                widgetTaskDetailConfigActivity.configurations = emptyList;
                widgetTaskDetailConfigActivity.getViewModel().selectedTaskId.setValue(null);
                componentContainerHelper = widgetTaskDetailConfigActivity.binding;
                if (componentContainerHelper == null) {
                    WidgetRenderUtils.throwNotInitialized("binding");
                    throw null;
                }
                ((TextView) componentContainerHelper.tertiaryField).setVisibility(8);
                componentContainerHelper = widgetTaskDetailConfigActivity.binding;
                if (componentContainerHelper == null) {
                    WidgetRenderUtils.throwNotInitialized("binding");
                    throw null;
                }
                ((RecyclerView) componentContainerHelper.quinaryField).setVisibility(8);
                // updateButtonState runs after the selected task id, configurations and visibility
                // are reset.
                widgetTaskDetailConfigActivity.updateButtonState();
                componentContainerHelper = widgetTaskDetailConfigActivity.binding;
                if (componentContainerHelper == null) {
                    WidgetRenderUtils.throwNotInitialized("binding");
                    throw null;
                }
                RecyclerView recyclerView = (RecyclerView) componentContainerHelper.quinaryField;
                baseListAdapter = widgetTaskDetailConfigActivity.adapter;
                if (baseListAdapter == null) {
                    WidgetRenderUtils.throwNotInitialized("adapter");
                    throw null;
                }
                recyclerView.setAdapter(baseListAdapter);
                return unitValue;
            }
            case 14: {
                // Step for step the same as case 13, applied to the trend configuration activity.
                WidgetTaskProgressTrendConfigActivity widgetTaskProgressTrendConfigActivity = (WidgetTaskProgressTrendConfigActivity) this.receiver;
                widgetTaskProgressTrendConfigActivity.selectedTask = null;
                kotlinx.coroutines.Job jobHandle = widgetTaskProgressTrendConfigActivity.loadJob;
                if (jobHandle != null) {
                    jobHandle.cancel(null);
                }
                ComponentContainerHelper componentContainerHelper = widgetTaskProgressTrendConfigActivity.binding;
                if (componentContainerHelper == null) {
                    WidgetRenderUtils.throwNotInitialized("binding");
                    throw null;
                }
                ((RecyclerView) componentContainerHelper.quinaryField).setAdapter(null);
                ConfigAdapterView baseListAdapter = widgetTaskProgressTrendConfigActivity.adapter;
                if (baseListAdapter == null) {
                    WidgetRenderUtils.throwNotInitialized("adapter");
                    throw null;
                }
                baseListAdapter.submitList(null);
                widgetTaskProgressTrendConfigActivity.loaded = false;
                widgetTaskProgressTrendConfigActivity.configurations = emptyList;
                widgetTaskProgressTrendConfigActivity.getViewModel().selectedTaskId.setValue(null);
                componentContainerHelper = widgetTaskProgressTrendConfigActivity.binding;
                if (componentContainerHelper == null) {
                    WidgetRenderUtils.throwNotInitialized("binding");
                    throw null;
                }
                ((TextView) componentContainerHelper.tertiaryField).setVisibility(8);
                componentContainerHelper = widgetTaskProgressTrendConfigActivity.binding;
                if (componentContainerHelper == null) {
                    WidgetRenderUtils.throwNotInitialized("binding");
                    throw null;
                }
                ((RecyclerView) componentContainerHelper.quinaryField).setVisibility(8);
                widgetTaskProgressTrendConfigActivity.updateButtonState();
                componentContainerHelper = widgetTaskProgressTrendConfigActivity.binding;
                if (componentContainerHelper == null) {
                    WidgetRenderUtils.throwNotInitialized("binding");
                    throw null;
                }
                RecyclerView recyclerView = (RecyclerView) componentContainerHelper.quinaryField;
                baseListAdapter = widgetTaskProgressTrendConfigActivity.adapter;
                if (baseListAdapter == null) {
                    WidgetRenderUtils.throwNotInitialized("adapter");
                    throw null;
                }
                recyclerView.setAdapter(baseListAdapter);
                return unitValue;
            }
            case 15: {
                // Same as case 8, except the empty state goes into mutableState.
                WidgetTaskTimerConfigActivity widgetTaskTimerConfigActivity = (WidgetTaskTimerConfigActivity) this.receiver;
                widgetTaskTimerConfigActivity.selectedTask = null;
                kotlinx.coroutines.Job jobHandle = widgetTaskTimerConfigActivity.loadJob;
                if (jobHandle != null) {
                    jobHandle.cancel(null);
                }
                ListScreenViews viewBinding = widgetTaskTimerConfigActivity.binding;
                if (viewBinding == null) {
                    WidgetRenderUtils.throwNotInitialized("binding");
                    throw null;
                }
                viewBinding.recyclerView.setAdapter(null);
                BaseListAdapter baseListAdapter = widgetTaskTimerConfigActivity.adapter;
                if (baseListAdapter == null) {
                    WidgetRenderUtils.throwNotInitialized("adapter");
                    throw null;
                }
                baseListAdapter.submitList(null);
                widgetTaskTimerConfigActivity.getViewModel().mutableState.setValue(new WidgetTaskTimerConfigListState(emptyList, new IdListSelection(CollectionUtils.toList(CollectionUtils.toSet(emptyList)))));
                viewBinding = widgetTaskTimerConfigActivity.binding;
                if (viewBinding == null) {
                    WidgetRenderUtils.throwNotInitialized("binding");
                    throw null;
                }
                RecyclerView recyclerView = viewBinding.recyclerView;
                baseListAdapter = widgetTaskTimerConfigActivity.adapter;
                if (baseListAdapter == null) {
                    WidgetRenderUtils.throwNotInitialized("adapter");
                    throw null;
                }
                recyclerView.setAdapter(baseListAdapter);
                return unitValue;
            }
            case 16: {
                // Same as case 13, applied to the weekly check-in configuration activity.
                WidgetTaskWeeklyCheckInConfigActivity widgetTaskWeeklyCheckInConfigActivity = (WidgetTaskWeeklyCheckInConfigActivity) this.receiver;
                widgetTaskWeeklyCheckInConfigActivity.selectedTask = null;
                kotlinx.coroutines.Job jobHandle = widgetTaskWeeklyCheckInConfigActivity.loadJob;
                if (jobHandle != null) {
                    jobHandle.cancel(null);
                }
                ComponentContainerHelper componentContainerHelper = widgetTaskWeeklyCheckInConfigActivity.binding;
                if (componentContainerHelper == null) {
                    WidgetRenderUtils.throwNotInitialized("binding");
                    throw null;
                }
                ((RecyclerView) componentContainerHelper.quinaryField).setAdapter(null);
                ConfigAdapterView baseListAdapter = widgetTaskWeeklyCheckInConfigActivity.adapter;
                if (baseListAdapter == null) {
                    WidgetRenderUtils.throwNotInitialized("adapter");
                    throw null;
                }
                baseListAdapter.submitList(null);
                widgetTaskWeeklyCheckInConfigActivity.loaded = false;
                widgetTaskWeeklyCheckInConfigActivity.configurations = emptyList;
                widgetTaskWeeklyCheckInConfigActivity.getViewModel().selectedTaskId.setValue(null);
                componentContainerHelper = widgetTaskWeeklyCheckInConfigActivity.binding;
                if (componentContainerHelper == null) {
                    WidgetRenderUtils.throwNotInitialized("binding");
                    throw null;
                }
                ((TextView) componentContainerHelper.tertiaryField).setVisibility(8);
                componentContainerHelper = widgetTaskWeeklyCheckInConfigActivity.binding;
                if (componentContainerHelper == null) {
                    WidgetRenderUtils.throwNotInitialized("binding");
                    throw null;
                }
                ((RecyclerView) componentContainerHelper.quinaryField).setVisibility(8);
                widgetTaskWeeklyCheckInConfigActivity.updateButtonState();
                componentContainerHelper = widgetTaskWeeklyCheckInConfigActivity.binding;
                if (componentContainerHelper == null) {
                    WidgetRenderUtils.throwNotInitialized("binding");
                    throw null;
                }
                RecyclerView recyclerView = (RecyclerView) componentContainerHelper.quinaryField;
                baseListAdapter = widgetTaskWeeklyCheckInConfigActivity.adapter;
                if (baseListAdapter == null) {
                    WidgetRenderUtils.throwNotInitialized("adapter");
                    throw null;
                }
                recyclerView.setAdapter(baseListAdapter);
                return unitValue;
            }
            case 17:
                // The receiver is a kotlin.Result handed to CommonUtils5.throwIfFailed; if that
                // call returns, the branch returns Unit.
                CommonUtils5.throwIfFailed((kotlin.Result) this.receiver);
                return unitValue;
            default:
                // Any caseIndex outside 0 to 17 lands here and behaves exactly like case 17.
                CommonUtils5.throwIfFailed((kotlin.Result) this.receiver);
                return unitValue;
        }
    }
}
