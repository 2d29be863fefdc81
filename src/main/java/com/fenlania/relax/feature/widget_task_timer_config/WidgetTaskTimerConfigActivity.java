/*
 * Lets the user check any number of tasks for a task timer widget. The checks live in
 * TaskListViewModel's mutableState as task groups, and toggleTask derives a new
 * WidgetTaskTimerConfigListState from the current groups. The observer set in onCreate hands the
 * groups to the adapter, toggles the empty text from groupsEmpty and updates the buttons.
 * saveConfiguration sends the checked ids with the lease to WidgetConfigController as a TaskTimer
 * change. Every edit and save first has the controller check the lease in selectedTask.
 */
package com.fenlania.relax.feature.widget_task_timer_config;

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
import android.widget.TextView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fenlania.relax.R;

import java.util.List;
import java.util.UUID;

import unnamed.BoundMethodReference;
import unnamed.TaskTimer;
import unnamed.ComponentContainerHelper;
import unnamed.ConfigAdapterView;
import unnamed.DateAlarmRecord;
import unnamed.IdListSelection;
import unnamed.ListScreenViews;
import unnamed.OwnerSupplier;
import unnamed.RouteActivity;
import unnamed.SessionLease;
import unnamed.TaskListConfigFactoryLambda;
import unnamed.TaskListSelectionUtils;
import unnamed.TaskListViewModel;
import unnamed.ViewModelActionReference;
import unnamed.WidgetTaskTimerConfigListState;
import unnamed.WidgetConfigController;

/**
 * Configuration screen for a task timer widget: any number of tasks of the owner's goals are
 * checked, and saving needs at least one checked task under a valid lease.
 */
public final class WidgetTaskTimerConfigActivity extends RouteActivity {
    public static final int CONFIG_CODE = 0;
    public int appWidgetId;
    public kotlinx.coroutines.Job loadJob;
    public ListScreenViews binding;
    public ConfigAdapterView adapter;
    public SessionLease selectedTask;

    /**
     * Resolved on the first getViewModel() call from the OwnerSupplier pair and the factory passed
     * here.
     */
    public final ViewModelLazy viewModel;

    public final Lazy controller;

    public WidgetTaskTimerConfigActivity() {
        super(true);
        this.viewModel =
                new ViewModelLazy(
                        Reflection.getOrCreateKotlinClass(TaskListViewModel.class),
                        new OwnerSupplier(this, 0),
                        new TaskListConfigFactoryLambda(this, 2),
                        new OwnerSupplier(this, 1));
        // Created on the first getController() call; a screen finishing on widget id 0 never
        // builds it.
        this.controller = LazyKt.lazy(() -> new WidgetConfigController(this));
    }

    @Override
    public final boolean requiresAuth() {
        return false;
    }

    public final TaskListViewModel getViewModel() {
        return (TaskListViewModel) this.viewModel.getValue();
    }

    public final WidgetConfigController getController() {
        return (WidgetConfigController) this.controller.getValue();
    }

    /**
     * Null when selectedTask is unset or rejected by the controller; the callers return without
     * effect in both cases.
     */
    private SessionLease validLease() {
        SessionLease lease = this.selectedTask;
        return lease != null && this.getController().isLeaseValid(lease) ? lease : null;
    }

    // Checking a checked task unchecks it; an id in no loaded goal is ignored.
    public final void toggleTask(UUID taskId) {
        if (validLease() == null) {
            return;
        }
        // getCurrentState() supplies the groups the toggle starts from, so earlier checks carry
        // over into the new state.
        List groups = this.getViewModel().getCurrentState().groups;
        List ids = TaskListSelectionUtils.toggle(groups, taskId);
        // With a null result, mutableState keeps its value and the observer is not triggered.
        if (ids != null) {
            // Writing mutableState re-runs the observer from onCreate, which resubmits the groups
            // and re-evaluates the buttons.
            this.getViewModel().mutableState.setValue(new WidgetTaskTimerConfigListState(
                    TaskListSelectionUtils.withChecks(groups, ids), new IdListSelection(ids)));
        }
    }

    public final void saveConfiguration() {
        SessionLease lease = validLease();
        List ids = TaskListSelectionUtils.checkedIds(this.getViewModel().getCurrentState().groups);
        // A valid lease and one or more checked ids are required; otherwise a click saves nothing.
        if (lease != null && !ids.isEmpty()) {
            this.getController().handleStateChange(new TaskTimer(lease, ids));
        }
    }

    public final void updateButtonState() {
        // Uses the same checkedIds call as saveConfiguration, so enabled buttons mean a save has
        // ids to send.
        boolean enabled = !TaskListSelectionUtils.checkedIds(this.getViewModel().getCurrentState().groups).isEmpty();
        this.binding.confirmButton.setEnabled(enabled);
        // Back also triggers saveConfiguration, so it is disabled too while nothing is checked.
        this.binding.backButton.setEnabled(enabled);
        int colorAttr =
                enabled ? R.attr.mainTextButtonColorNormal : R.attr.disabledButtonTextColor;
        TypedValue typedValue = new TypedValue();
        this.getTheme().resolveAttribute(colorAttr, typedValue, true);
        // resolveAttribute follows references, and the resolved data is applied as the confirm
        // button's text color.
        this.binding.confirmButton.setTextColor(typedValue.data);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The task config screens' layout, as the task-detail screen inflates it.
        ComponentContainerHelper views = ComponentContainerHelper.inflateTaskDetailConfig(this.getLayoutInflater());
        this.binding = new ListScreenViews((LinearLayout) views.primaryField, (ImageButton) views.secondaryField,
                (Button) views.quaternaryField, (TextView) views.senaryField, (RecyclerView) views.quinaryField);
        this.binding.emptyView = (TextView) views.tertiaryField;
        ListScreenViews binding = this.binding;
        this.setContentView(binding.root);
        // Leaving before a save keeps RESULT_CANCELED, so the widget is not placed.
        this.setResult(0);
        RouteActivity.applyWindowInsets(this, binding.root, binding.recyclerView);
        this.appWidgetId = this.getIntent().getIntExtra("appWidgetId", 0);
        // 0 is the invalid widget id and the default when the extra is missing.
        if (this.appWidgetId == 0) {
            this.finish();
            return;
        }
        // Row clicks are routed through toggleTask and its lease check.
        this.adapter = new ConfigAdapterView((kotlin.jvm.functions.Function1) taskId -> {
            toggleTask((UUID) taskId);
            return kotlin.Unit.INSTANCE;
        });
        // Vertical (1), not reversed.
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this, 1, false));
        binding.recyclerView.setAdapter(this.adapter);
        binding.titleView.setText(R.string.widget_config_select_tasks);
        // Observing with the activity as owner limits updates to the time it is started and drops
        // the observer on destroy.
        this.getViewModel().mutableState.observe(this, state -> {
            this.adapter.submitList(((WidgetTaskTimerConfigListState) state).groups);
            // The empty text is VISIBLE (0) when groupsEmpty is set and GONE (8) otherwise.
            binding.emptyView.setVisibility(((WidgetTaskTimerConfigListState) state).groupsEmpty ? 0 : 8);
            updateButtonState();
        });
        binding.backButton.setOnClickListener(v -> saveConfiguration());
        binding.confirmButton.setOnClickListener(v -> saveConfiguration());
        // Names initializeConfiguration with its JVM descriptor (edit lease, list); the controller
        // gets it as the open callback.
        ViewModelActionReference onOpen =
                new ViewModelActionReference(2,
                        this,
                        WidgetTaskTimerConfigActivity.class,
                        "initializeConfiguration",
                        "initializeConfiguration(Lcom/fenlania/relax/core/widget/config/WidgetConfigEditLease;Ljava/util/List;)V",
                        0,
                        20);
        // Names the no-argument invalidateConfiguration as the invalidation callback.
        BoundMethodReference onInvalidated =
                new BoundMethodReference(0,
                        this,
                        WidgetTaskTimerConfigActivity.class,
                        "invalidateConfiguration",
                        "invalidateConfiguration()V",
                        0,
                        15);
        // Runs last, so the adapter, the observer and the listeners exist when the controller calls back.
        this.getController().initialize(DateAlarmRecord.TaskTimer, this.appWidgetId, onOpen, onInvalidated);
    }
}
