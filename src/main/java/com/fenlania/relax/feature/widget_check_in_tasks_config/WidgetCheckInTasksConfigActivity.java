package com.fenlania.relax.feature.widget_check_in_tasks_config;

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

import unnamed.BoundMethodReference;
import unnamed.CheckInTasksKey;
import unnamed.ComponentContainerHelper;
import unnamed.ConfigAdapterView;
import unnamed.DateAlarmRecord;
import unnamed.ListScreenViews;
import unnamed.OwnerSupplier;
import unnamed.RouteActivity;
import unnamed.SessionLease;
import unnamed.TaskListConfigFactoryLambda;
import unnamed.TaskListSelectionUtils;
import unnamed.TaskSelectionViewModel;
import unnamed.ViewModelActionReference;
import unnamed.WidgetConfigController;
import unnamed.WidgetCheckInTasksLambda;

/**
 * Configuration screen for a check-in tasks widget: any number of tasks of the owner's goals are
 * checked, and saving needs at least one checked task under a valid lease.
 * Takes the shape its first-commit callers use: WidgetCheckInTasksLambda kind 0 handles a row tap
 * (under a valid edit lease, `selectedTask`, it toggles the task in the ItemsSnapshot that
 * TaskSelectionViewModel.updateSelection builds) and kind 1 renders each list state into the binding
 * (list or empty text once loaded, save and done enabled once the selection is complete) and the adapter.
 */
public final class WidgetCheckInTasksConfigActivity extends RouteActivity {
    public static final int requestCode = 0;
    public static int stableFlag;
    public int appWidgetId;
    public kotlinx.coroutines.Job loadJob;
    public ListScreenViews binding;
    public ConfigAdapterView adapter;
    public SessionLease selectedTask;

    public final ViewModelLazy viewModel;

    public final Lazy controller;

    public WidgetCheckInTasksConfigActivity() {
        super(true);
        this.viewModel =
                new ViewModelLazy(
                        Reflection.getOrCreateKotlinClass(TaskSelectionViewModel.class),
                        new OwnerSupplier(this, 0),
                        new TaskListConfigFactoryLambda(this, 0),
                        new OwnerSupplier(this, 1));
        this.controller = LazyKt.lazy(() -> new WidgetConfigController(this));
    }

    @Override
    public final boolean requiresAuth() {
        return false;
    }

    public final TaskSelectionViewModel getViewModel() {
        return (TaskSelectionViewModel) this.viewModel.getValue();
    }

    public final WidgetConfigController getController() {
        return (WidgetConfigController) this.controller.getValue();
    }

    private SessionLease validLease() {
        SessionLease lease = this.selectedTask;
        return lease != null && this.getController().isLeaseValid(lease) ? lease : null;
    }

    public final void saveConfiguration() {
        SessionLease lease = validLease();
        List ids = TaskListSelectionUtils.checkedIds(this.getViewModel().currentState().groups);
        if (lease != null && !ids.isEmpty()) {
            this.getController().handleStateChange(new CheckInTasksKey(lease, ids));
        }
    }

    // The save button's text follows its enabled state, which the render (kind 1) has just set.
    public final void updateButtonState() {
        boolean enabled = this.binding.confirmButton.isEnabled();
        int colorAttr =
                enabled ? R.attr.mainTextButtonColorNormal : R.attr.disabledButtonTextColor;
        TypedValue typedValue = new TypedValue();
        this.getTheme().resolveAttribute(colorAttr, typedValue, true);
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
        // A tap goes through the lambda's access gate (kind 0), which toggles the task.
        this.adapter = new ConfigAdapterView(new WidgetCheckInTasksLambda(this, 0));
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this, 1, false));
        binding.recyclerView.setAdapter(this.adapter);
        binding.titleView.setText(R.string.widget_config_select_tasks);
        WidgetCheckInTasksLambda render = new WidgetCheckInTasksLambda(this, 1);
        this.getViewModel().stateLiveData.observe(this, state -> {
            render.invoke(state);
            updateButtonState();
        });
        binding.backButton.setOnClickListener(v -> saveConfiguration());
        binding.confirmButton.setOnClickListener(v -> saveConfiguration());
        ViewModelActionReference onOpen =
                new ViewModelActionReference(2,
                        this,
                        WidgetCheckInTasksConfigActivity.class,
                        "initializeConfiguration",
                        "initializeConfiguration(Lcom/fenlania/relax/core/widget/config/WidgetConfigEditLease;Ljava/util/List;)V",
                        0,
                        12);
        BoundMethodReference onInvalidated =
                new BoundMethodReference(0,
                        this,
                        WidgetCheckInTasksConfigActivity.class,
                        "invalidateConfiguration",
                        "invalidateConfiguration()V",
                        0,
                        8);
        // Runs last, so the adapter, the observer and the listeners exist when the controller calls back.
        this.getController().initialize(DateAlarmRecord.CheckInTasks, this.appWidgetId, onOpen, onInvalidated);
    }
}
