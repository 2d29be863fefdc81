/*
 * Lets the user pick one task for a weekly check-in widget. The chosen id lives in the view
 * model's selectedTaskId. getSelectionState matches it against the loaded configurations through
 * ViewDragCallback.groupMembersByUuid, and both updateButtonState and saveConfiguration go by that
 * result. Each selection change updates the buttons and restarts the WidgetConfigLoader job in
 * refreshTasks. onCreate finishes on widget id 0, wires the list, observer and buttons, launches a
 * WeeklyCheckInConfigContinuation, and calls the controller's initialize last. Saving hands a
 * WeeklyCheckInKey of lease and task id to the controller.
 */
package com.fenlania.relax.feature.widget_task_weekly_check_in_config;

import unnamed.CommonUtils5;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import androidx.lifecycle.ViewModelLazy;
import kotlin.jvm.internal.Reflection;

import kotlin.Lazy;
import kotlin.LazyKt;
import android.os.Bundle;
import android.util.TypedValue;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fenlania.relax.R;

import java.util.List;
import java.util.UUID;

import unnamed.RouteActivity;
import unnamed.ComponentContainerHelper;
import unnamed.ConfigAdapterView;
import unnamed.DateAlarmRecord;
import kotlin.collections.EmptyList;
import unnamed.ErrorThrower;
import unnamed.ObjectEquality;
import unnamed.GroupWithMembers;
import unnamed.GroupMember;
import unnamed.WeeklyCheckInConfigContinuation;
import unnamed.BoundMethodReference;
import unnamed.NoSelection;
import unnamed.SelectedState;
import unnamed.SelectionState;
import unnamed.SessionLease;
import unnamed.OwnerSupplier;
import unnamed.UserGroups;
import unnamed.ViewDragCallback;
import unnamed.WeeklyCheckInClickListener;
import unnamed.WeeklyCheckInConfigSupplier;
import unnamed.WeeklyCheckInKey;
import unnamed.ViewModelActionReference;
import unnamed.WidgetConfigController;
import unnamed.WidgetConfigLoader;
import java.util.Iterator;
import unnamed.WidgetRenderUtils;
import unnamed.WidgetTaskWeeklyCheckInViewModel;

/**
 * Configuration screen for a weekly check-in widget. It follows the progress-trend screen: one
 * task is chosen, and saving needs a loaded, available task under a valid lease.
 */
public final class WidgetTaskWeeklyCheckInConfigActivity extends RouteActivity {
    public static final int RESULT_CANCELED = 0;
    public int appWidgetId;
    public kotlinx.coroutines.Job loadJob;
    /**
     * Keeps the raw ComponentContainerHelper: primaryField is the root, secondaryField the back
     * button, quaternaryField the save button and quinaryField the list.
     */
    public ComponentContainerHelper binding;
    public ConfigAdapterView adapter;
    /**
     * Empty at first; with loaded also false, getSelectionState returns NoSelection.
     */
    public List configurations = EmptyList.INSTANCE;
    public boolean loaded;
    public SessionLease selectedTask;

    public final ViewModelLazy viewModel;

    public final Lazy controller;

    public WidgetTaskWeeklyCheckInConfigActivity() {
        super(true);
        this.viewModel =
                new ViewModelLazy(
                        Reflection.getOrCreateKotlinClass(WidgetTaskWeeklyCheckInViewModel.class),
                        new OwnerSupplier(this, 0),
                        new WeeklyCheckInConfigSupplier(this, 0),
                        new OwnerSupplier(this, 1));
        // The controller is built by WeeklyCheckInConfigSupplier(this, 1) on the first
        // getController() call.
        this.controller = LazyKt.lazy(new WeeklyCheckInConfigSupplier(this, 1));
    }

    @Override
    public final boolean requiresAuth() {
        return false;
    }

    public final WidgetTaskWeeklyCheckInViewModel getViewModel() {
        return (WidgetTaskWeeklyCheckInViewModel) this.viewModel.getValue();
    }

    public final WidgetConfigController getController() {
        return (WidgetConfigController) this.controller.getValue();
    }

    // A task counts as selected only once the configurations have loaded and it is among them.
    public final SelectionState getSelectionState() {
        UUID id = (UUID) getViewModel().selectedTaskId.getValue();
        // The selection comes from what groupMembersByUuid returns for the configurations and the
        // raw id, not from the raw id itself. A null there, or loaded still false, gives
        // NoSelection.
        UserGroups listState = ViewDragCallback.groupMembersByUuid(this.configurations, id);
        return this.loaded && listState.selectedTaskId != null
                ? new SelectedState(listState.selectedTaskId)
                : NoSelection.INSTANCE;
    }

    // Selecting the already selected task clears the selection; an id in no loaded goal is ignored.
    public final void toggleTask(UUID taskId) {
        SessionLease lease = this.selectedTask;
        // Without a held lease that the controller accepts, clicks change nothing.
        if (lease == null || !this.getController().isLeaseValid(lease)) {
            return;
        }
        // Searches every member of every group by userId; the first match decides.
        for (Iterator it = this.configurations.iterator(); it.hasNext(); ) {
            for (Object member : ((GroupWithMembers) it.next()).members) {
                if (ObjectEquality.equalsNullSafe(((GroupMember) member).userId, taskId)) {
                    MutableLiveData selected = this.getViewModel().selectedTaskId;
                    // With T selected, clicking T sets null and clicking U sets U.
                    selected.setValue(ObjectEquality.equalsNullSafe(selected.getValue(), taskId) ? null : taskId);
                    return;
                }
            }
        }
    }

    public final void saveConfiguration() {
        SessionLease lease;
        if ((lease = this.selectedTask) != null) {
            if (!this.getController().isLeaseValid(lease)) {
                // An invalid lease is treated like none, so nothing is saved.
                lease = null;
            }
            if (lease != null) {
                SelectionState selection = this.getSelectionState();
                if (selection instanceof SelectedState) {
                    UUID taskId = (UUID) ((SelectedState) selection).taskId;
                    this.getController().handleStateChange(new WeeklyCheckInKey(lease, taskId));
                } else if (!selection.equals(NoSelection.INSTANCE)) {
                    ErrorThrower.throwDefault();
                }
            }
        }
    }

    public final void refreshTasks() {
        SessionLease lease;
        if ((lease = this.selectedTask) != null) {
            if (!this.getController().isLeaseValid(lease)) {
                lease = null;
            }
            if (lease != null) {
                // Cancelling the running load keeps its result from landing after a newer one
                // starts.
                kotlinx.coroutines.Job previousJob = this.loadJob;
                if (previousJob != null) {
                    previousJob.cancel(null);
                }
                // The loader gets the lease and this screen. The selectedTaskId observer calls
                // refreshTasks on every selection change, so each change restarts the load.
                this.loadJob =
                        BuildersKt.launch(CommonUtils5.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new WidgetConfigLoader(lease,
                                        this,
                                        null,
                                        6));
            }
        }
    }

    public final void updateButtonState() {
        boolean enabled = this.getSelectionState() instanceof SelectedState;
        ComponentContainerHelper currentBinding = this.binding;
        // Before onCreate assigns binding, this goes to throwNotInitialized. If that returns,
        // throw null raises a NullPointerException, so currentBinding is non-null below.
        if (currentBinding == null) {
            WidgetRenderUtils.throwNotInitialized("binding");
            throw null;
        }
        ((Button) currentBinding.quaternaryField).setEnabled(enabled);
        ((ImageButton) currentBinding.secondaryField).setEnabled(enabled);
        // Only the save button's text color follows the state; the back button just toggles
        // enabled.
        Button saveButton = (Button) currentBinding.quaternaryField;
        int colorAttr =
                enabled ? R.attr.mainTextButtonColorNormal : R.attr.disabledButtonTextColor;
        TypedValue typedValue = new TypedValue();
        // resolveRefs true resolves through references before data is read as the color.
        this.getTheme().resolveAttribute(colorAttr, typedValue, true);
        saveButton.setTextColor(typedValue.data);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The weekly check-in screen uses the task-detail config layout, as the trend screen does.
        this.binding = ComponentContainerHelper.inflateTaskDetailConfig(this.getLayoutInflater());
        ComponentContainerHelper binding = this.binding;
        LinearLayout root = (LinearLayout) binding.primaryField;
        this.setContentView(root);
        // Leaving before a save keeps RESULT_CANCELED, so the widget is not placed.
        this.setResult(0);
        RouteActivity.applyWindowInsets(this, root, (RecyclerView) binding.quinaryField);
        this.appWidgetId = this.getIntent().getIntExtra("appWidgetId", 0);
        // 0 is the invalid widget id and the default when the extra is missing.
        if (this.appWidgetId == 0) {
            this.finish();
            return;
        }
        // Row clicks go through toggleTask and its lease check.
        this.adapter = new ConfigAdapterView((kotlin.jvm.functions.Function1) taskId -> {
            toggleTask((UUID) taskId);
            return kotlin.Unit.INSTANCE;
        });
        ((RecyclerView) binding.quinaryField).setLayoutManager(new LinearLayoutManager(this, 1, false));
        ((RecyclerView) binding.quinaryField).setAdapter(this.adapter);
        // Each selection change first refreshes the buttons, then restarts the task load through
        // refreshTasks.
        this.getViewModel().selectedTaskId.observe(this, taskId -> {
            updateButtonState();
            refreshTasks();
        });
        ((ImageButton) binding.secondaryField).setOnClickListener(new WeeklyCheckInClickListener(this, 0));
        ((Button) binding.quaternaryField).setOnClickListener(new WeeklyCheckInClickListener(this, 1));
        // Runs WeeklyCheckInConfigContinuation(this, 1) as a coroutine in the scope from
        // CommonUtils5.getLifecycleScope, launched before the controller is initialized.
        BuildersKt.launch(CommonUtils5.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (kotlin.jvm.functions.Function2) (scope, continuation) ->
                        new WeeklyCheckInConfigContinuation(this, 1).invoke((kotlin.coroutines.Continuation) continuation));
        // The descriptor strings have to match the real signatures: (edit lease, list) for
        // opening and () for invalidation.
        ViewModelActionReference onOpen =
                new ViewModelActionReference(2,
                        this,
                        WidgetTaskWeeklyCheckInConfigActivity.class,
                        "initializeConfiguration",
                        "initializeConfiguration(Lcom/fenlania/relax/core/widget/config/WidgetConfigEditLease;Ljava/util/List;)V",
                        0,
                        21);
        // Passed together with onOpen to initialize, which receives both as callbacks.
        BoundMethodReference onInvalidated =
                new BoundMethodReference(0,
                        this,
                        WidgetTaskWeeklyCheckInConfigActivity.class,
                        "invalidateConfiguration",
                        "invalidateConfiguration()V",
                        0,
                        16);
        // Runs last, so the adapter, the observer and the listeners exist when the controller calls back.
        this.getController().initialize(DateAlarmRecord.TaskWeeklyCheckIn, this.appWidgetId, onOpen, onInvalidated);
    }
}
