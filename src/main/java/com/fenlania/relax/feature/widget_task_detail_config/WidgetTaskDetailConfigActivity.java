/*
 * Lets the user pick one task for a task-detail home-screen widget and saves that choice through a
 * WidgetConfigController. onCreate inflates the layout and finishes at once if the widget id is
 * missing. Otherwise it wires the task list, the two button listeners and an observer of the view
 * model's selectedTaskId, then initializes the controller with the widget type, the id and
 * references to initializeConfiguration and invalidateConfiguration. getSelectionState combines
 * the loaded configurations, the loaded flag and the view model's id, and both updateButtonState
 * and saveConfiguration act on its result. saveConfiguration and refreshTasks act only while the
 * lease in selectedTask is non-null and the controller still reports it valid.
 */
package com.fenlania.relax.feature.widget_task_detail_config;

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

import unnamed.AppUtils;
import unnamed.RouteActivity;
import unnamed.ComponentContainerHelper;
import unnamed.ConfigAdapterView;
import unnamed.ConfigClickListener;
import unnamed.DateAlarmRecord;
import kotlin.collections.EmptyList;
import unnamed.ErrorThrower;
import unnamed.IndexedActivityCallback;
import unnamed.LambdaObserver;
import unnamed.MultiActionFunction;
import unnamed.BoundMethodReference;
import unnamed.NoSelection;
import unnamed.RelaxUtils;
import unnamed.SelectedState;
import unnamed.SelectionState;
import unnamed.SessionLease;
import unnamed.TaskDetailConfigRunner;
import unnamed.TaskDetailKey;
import unnamed.ViewModelActionReference;
import unnamed.ViewModelFactoryLambda;
import unnamed.OwnerSupplier;
import unnamed.WidgetConfigController;
import unnamed.WidgetConfigLoader;
import unnamed.WidgetRenderUtils;
import unnamed.WidgetTaskDetailConfigListState;
import unnamed.WidgetTaskDetailViewModel;

public final class WidgetTaskDetailConfigActivity extends RouteActivity {
    /**
     * Same value as Activity.RESULT_CANCELED; onCreate passes the literal 0 to setResult, so any
     * finish before a save reports cancellation to the widget host.
     */
    public static final int RESULT_CANCELED = 0;
    /**
     * Read from the launching intent's "appWidgetId" extra; 0 means the extra was absent and makes
     * onCreate finish immediately.
     */
    public int appWidgetId;
    /**
     * Loader coroutine most recently launched by refreshTasks, kept so the next refresh can cancel
     * it first.
     */
    public kotlinx.coroutines.Job loadJob;
    public ComponentContainerHelper binding;
    public ConfigAdapterView adapter;
    /**
     * Starts as the empty list so getSelectionState is callable before anything loads;
     * buildTaskSelection then has no groups to match the id against.
     */
    public List configurations = EmptyList.INSTANCE;
    public boolean loaded;
    /**
     * Session lease used by saveConfiguration and refreshTasks; while it is null both methods
     * return without doing anything.
     */
    public SessionLease selectedTask;

    public final ViewModelLazy viewModel;

    public final Lazy controller;

    public WidgetTaskDetailConfigActivity() {
        super(true);

        // ViewModelLazy takes the class, a store producer, a factory producer and an extras
        // producer; the view model is created on the first getViewModel call, not here.
        ViewModelFactoryLambda factoryProducer = new ViewModelFactoryLambda(this, 0);
        this.viewModel =
                new ViewModelLazy(
                        Reflection.getOrCreateKotlinClass(WidgetTaskDetailViewModel.class),
                        new OwnerSupplier(this, 0),
                        factoryProducer,
                        new OwnerSupplier(this, 1));

        ViewModelFactoryLambda lazyInitializer = new ViewModelFactoryLambda(this, 1);
        // LazyKt.lazy is synchronized by default, so the controller is built once, on the first
        // getController call.
        this.controller = LazyKt.lazy(lazyInitializer);
    }

    @Override
    public final boolean requiresAuth() {
        return false;
    }

    public final WidgetTaskDetailViewModel getViewModel() {
        return (WidgetTaskDetailViewModel) this.viewModel.getValue();
    }

    public final WidgetConfigController getController() {
        return (WidgetConfigController) this.controller.getValue();
    }

    // A task counts as selected only once the configurations have loaded.
    public final SelectionState getSelectionState() {
        // The stored id can be null when nothing was chosen and is passed on as is. The
        // SelectedState wraps the id reported by buildTaskSelection, not this raw value. For
        // example, with loaded true and selectedTaskInGroups false, the result is NoSelection even
        // though an id is stored.
        UUID id = (UUID) getViewModel().selectedTaskId.getValue();
        WidgetTaskDetailConfigListState
                listState = AppUtils.buildTaskSelection(this.configurations, id);
        return this.loaded && listState.selectedTaskInGroups
                ? new SelectedState(listState.selectedTaskId)
                : NoSelection.INSTANCE;
    }

    public final void saveConfiguration() {
        SessionLease lease;
        if ((lease = this.selectedTask) != null) {
            // The lease is rechecked on every save; an invalid lease turns the save into a no-op
            // rather than writing with it.
            if (!this.getController().isLeaseValid(lease)) {
                lease = null;
            }
            if (lease != null) {
                SelectionState selection = this.getSelectionState();
                if (selection instanceof SelectedState) {
                    UUID taskId = (UUID) ((SelectedState) selection).taskId;
                    // The key pairs the still-valid lease with the chosen task id and goes to the
                    // controller as a state change.
                    this.getController().handleStateChange(new TaskDetailKey(lease, taskId));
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
                // The old loader is cancelled before the new one is launched, and loadJob then
                // holds only the newest job, so the next refresh can cancel it in turn.
                kotlinx.coroutines.Job previousJob = this.loadJob;
                if (previousJob != null) {
                    previousJob.cancel(null);
                }

                this.loadJob =
                        BuildersKt.launch(CommonUtils5.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new WidgetConfigLoader(lease,
                                        this,
                                        null,
                                        3));
            }
        }
    }

    public final void updateButtonState() {
        // Both buttons follow one flag: only a SelectedState enables them.
        boolean enabled = this.getSelectionState() instanceof SelectedState;
        ComponentContainerHelper currentBinding = this.binding;
        // binding is assigned in onCreate; a call before that reaches throwNotInitialized with the
        // field name.
        if (currentBinding == null) {
            WidgetRenderUtils.throwNotInitialized("binding");
            throw null;
        }

        ((Button) currentBinding.quaternaryField).setEnabled(enabled);
        currentBinding = this.binding;
        if (currentBinding == null) {
            WidgetRenderUtils.throwNotInitialized("binding");
            throw null;
        }

        ((ImageButton) currentBinding.secondaryField).setEnabled(enabled);
        currentBinding = this.binding;
        if (currentBinding == null) {
            WidgetRenderUtils.throwNotInitialized("binding");
            throw null;
        }

        Button saveButton = (Button) currentBinding.quaternaryField;
        // Text colour is set separately from the enabled flag: true picks
        // mainTextButtonColorNormal, false picks disabledButtonTextColor.
        int colorAttr =
                enabled ? R.attr.mainTextButtonColorNormal : R.attr.disabledButtonTextColor;
        TypedValue typedValue = new TypedValue();
        // With resolveRefs true, attribute references are followed to the final value, whose data
        // field is used directly as the colour int.
        this.getTheme().resolveAttribute(colorAttr, typedValue, true);
        saveButton.setTextColor(typedValue.data);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.binding = ComponentContainerHelper.inflateTaskDetailConfig(this.getLayoutInflater());
        LinearLayout root = (LinearLayout) this.binding.primaryField;

        this.setContentView(root);
        // Set before any check, so an early finish or a back press reports cancellation to the
        // widget host.
        this.setResult(0);
        ComponentContainerHelper binding = (ComponentContainerHelper) this.binding;

        LinearLayout rootView = (LinearLayout) binding.primaryField;
        RecyclerView tasksRecycler = (RecyclerView) binding.quinaryField;

        RouteActivity.applyWindowInsets(this, rootView, tasksRecycler);
        // A missing extra yields 0, the same value as AppWidgetManager.INVALID_APPWIDGET_ID.
        this.appWidgetId =
                this.getIntent().getIntExtra("appWidgetId", 0);

        if (this.appWidgetId ==
                0) {
            this.finish();
        } else {
            // The list is wired only for a non-zero id. Orientation 1 with reverseLayout false
            // gives a vertical, top-to-bottom list.
            this.adapter = new ConfigAdapterView(new IndexedActivityCallback(5, this));

            ((RecyclerView) binding.quinaryField).setLayoutManager(new LinearLayoutManager(this, 1, false));

            ((RecyclerView) binding.quinaryField)
                    .setAdapter(this.adapter);
            MutableLiveData selectedTaskIdData =
                    this.getViewModel().selectedTaskId;
            MultiActionFunction action =
                    new MultiActionFunction(19, this);

            // The observer is tied to this activity's lifecycle, so LiveData delivers selection
            // changes only while the activity is at least started.
            selectedTaskIdData.observe(this, new LambdaObserver(19, action));

            ((ImageButton) binding.secondaryField)
                    .setOnClickListener(new ConfigClickListener(this, 0));

            ((Button) binding.quaternaryField)
                    .setOnClickListener(new ConfigClickListener(this, 1));

            BuildersKt.launch(CommonUtils5
                            .getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (kotlin.jvm.functions.Function2) (scope, continuation) ->
                            new TaskDetailConfigRunner(this,
                            1).run((kotlin.coroutines.Continuation) continuation));

            WidgetConfigController configController =
                    this.getController();
            DateAlarmRecord widgetType = DateAlarmRecord.TaskDetail;
            int widgetId = this.appWidgetId;

            // The references carry the method names and JVM descriptors of
            // initializeConfiguration(WidgetConfigEditLease, List) and invalidateConfiguration(),
            // for the controller to call back into this activity.
            ViewModelActionReference onOpen =
                    new ViewModelActionReference(2,
                            (WidgetTaskDetailConfigActivity) this,
                            WidgetTaskDetailConfigActivity.class,
                            "initializeConfiguration",
                            "initializeConfiguration(Lcom/fenlania/relax/core/widget/config/WidgetConfigEditLease;Ljava/util/List;)V",
                            0,
                            17);

            BoundMethodReference onInvalidated =
                    new BoundMethodReference(0,
                            (WidgetTaskDetailConfigActivity) this,
                            WidgetTaskDetailConfigActivity.class,
                            "invalidateConfiguration",
                            "invalidateConfiguration()V",
                            0,
                            13);

            // Runs last, after the adapter, observer and listeners exist; it is skipped entirely
            // when the widget id is 0.
            configController.initialize(widgetType, widgetId, onOpen, onInvalidated);
        }
    }
}
