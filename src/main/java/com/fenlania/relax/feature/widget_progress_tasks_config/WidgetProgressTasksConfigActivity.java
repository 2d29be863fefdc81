/*
 * Lets the user check any number of tasks for a progress tasks widget. The checked state lives in
 * the CalendarViewModel's stateLiveData as task groups, and toggleTask writes a new state. The
 * observer set in onCreate feeds the groups to the adapter, shows or hides the empty text and
 * refreshes the buttons. saveConfiguration passes the checked ids with the lease to
 * WidgetConfigController as a ProgressTasks change. onCreate finishes on a missing widget id and
 * calls the controller's initialize last.
 */
package com.fenlania.relax.feature.widget_progress_tasks_config;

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
import unnamed.ProgressTasks;
import unnamed.ComponentContainerHelper;
import unnamed.ConfigAdapterView;
import unnamed.DateAlarmRecord;
import unnamed.IdListSelection;
import unnamed.ListScreenViews;
import unnamed.ConfigActivityProvider;
import unnamed.RouteActivity;
import unnamed.SessionLease;
import unnamed.TaskListConfigFactoryLambda;
import unnamed.TaskListSelectionUtils;
import unnamed.CalendarViewModel;
import unnamed.ViewModelActionReference;
import unnamed.WidgetProgressTasksConfigListState;
import unnamed.WidgetConfigController;

/**
 * Configuration screen for a progress tasks widget: any number of tasks of the owner's goals are
 * checked, and saving needs at least one checked task under a valid lease.
 */
public final class WidgetProgressTasksConfigActivity extends RouteActivity {
    public static final int requestCode = 0;
    public int appWidgetId;
    public kotlinx.coroutines.Job loadJob;
    public ListScreenViews binding;
    public ConfigAdapterView adapter;
    public SessionLease selectedTask;

    /**
     * Resolved on the first getViewModel() call from the ConfigActivityProvider suppliers and the
     * factory passed here.
     */
    public final ViewModelLazy viewModel;

    public final Lazy controller;

    public WidgetProgressTasksConfigActivity() {
        super(true);
        this.viewModel =
                new ViewModelLazy(
                        Reflection.getOrCreateKotlinClass(CalendarViewModel.class),
                        new ConfigActivityProvider(this, 0),
                        new TaskListConfigFactoryLambda(this, 1),
                        new ConfigActivityProvider(this, 1));
        // Built on the first getController() call; an early finish on widget id 0 never creates
        // it.
        this.controller = LazyKt.lazy(() -> new WidgetConfigController(this));
    }

    @Override
    public final boolean requiresAuth() {
        return false;
    }

    public final CalendarViewModel getViewModel() {
        return (CalendarViewModel) this.viewModel.getValue();
    }

    public final WidgetConfigController getController() {
        return (WidgetConfigController) this.controller.getValue();
    }

    /**
     * Null when selectedTask is unset or the controller reports it invalid; both cases block edits
     * and saves.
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
        // Each toggle starts from the current groups, so earlier checks carry into the new state.
        List groups = this.getViewModel().currentState().groups;
        List ids = TaskListSelectionUtils.toggle(groups, taskId);
        // A null result leaves stateLiveData unchanged, so the observer does not run.
        if (ids != null) {
            // The new state carries the groups with the returned ids checked, plus an
            // IdListSelection of the same ids. Setting it triggers the observer in onCreate.
            this.getViewModel().stateLiveData.setValue(new WidgetProgressTasksConfigListState(
                    TaskListSelectionUtils.withChecks(groups, ids), new IdListSelection(ids)));
        }
    }

    public final void saveConfiguration() {
        SessionLease lease = validLease();
        List ids = TaskListSelectionUtils.checkedIds(this.getViewModel().currentState().groups);
        // Saving needs a valid lease and at least one checked id; with nothing checked, the click
        // does nothing.
        if (lease != null && !ids.isEmpty()) {
            this.getController().handleStateChange(new ProgressTasks(lease, ids));
        }
    }

    public final void updateButtonState() {
        // Counts checks from the current groups through the same checkedIds call that
        // saveConfiguration uses.
        boolean enabled = !TaskListSelectionUtils.checkedIds(this.getViewModel().currentState().groups).isEmpty();
        this.binding.confirmButton.setEnabled(enabled);
        // The back button also saves, so it is disabled with the confirm button while no task is
        // checked.
        this.binding.backButton.setEnabled(enabled);
        int colorAttr =
                enabled ? R.attr.mainTextButtonColorNormal : R.attr.disabledButtonTextColor;
        TypedValue typedValue = new TypedValue();
        this.getTheme().resolveAttribute(colorAttr, typedValue, true);
        // The color attribute is resolved through references, and its data is used as the confirm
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
        // Row clicks go through toggleTask, so they need a valid lease.
        this.adapter = new ConfigAdapterView((kotlin.jvm.functions.Function1) taskId -> {
            toggleTask((UUID) taskId);
            return kotlin.Unit.INSTANCE;
        });
        // Orientation 1 is vertical, and false means not reversed.
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this, 1, false));
        binding.recyclerView.setAdapter(this.adapter);
        binding.titleView.setText(R.string.widget_config_select_tasks);
        this.getViewModel().stateLiveData.observe(this, state -> {
            this.adapter.submitList(((WidgetProgressTasksConfigListState) state).groups);
            // 0 is VISIBLE and 8 is GONE, driven by the state's empty flag.
            binding.emptyView.setVisibility(((WidgetProgressTasksConfigListState) state).empty ? 0 : 8);
            updateButtonState();
        });
        binding.backButton.setOnClickListener(v -> saveConfiguration());
        binding.confirmButton.setOnClickListener(v -> saveConfiguration());
        // Refers by name and JVM descriptor to initializeConfiguration, which takes an edit lease
        // and a list. It is passed to the controller as the open callback.
        ViewModelActionReference onOpen =
                new ViewModelActionReference(2,
                        this,
                        WidgetProgressTasksConfigActivity.class,
                        "initializeConfiguration",
                        "initializeConfiguration(Lcom/fenlania/relax/core/widget/config/WidgetConfigEditLease;Ljava/util/List;)V",
                        0,
                        16);
        // The no-argument invalidateConfiguration, passed as the invalidation callback.
        BoundMethodReference onInvalidated =
                new BoundMethodReference(0,
                        this,
                        WidgetProgressTasksConfigActivity.class,
                        "invalidateConfiguration",
                        "invalidateConfiguration()V",
                        0,
                        12);
        // Runs last, so the adapter, the observer and the listeners exist when the controller calls back.
        this.getController().initialize(DateAlarmRecord.ProgressTasks, this.appWidgetId, onOpen, onInvalidated);
    }
}
