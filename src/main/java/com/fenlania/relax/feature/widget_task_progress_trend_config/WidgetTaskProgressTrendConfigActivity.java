/*
 * Lets the user pick one task for a progress-trend home-screen widget and saves that choice
 * through a WidgetConfigController. It reuses the task-detail configuration layout and replaces
 * its prompt and empty-list texts with progress-trend strings. onCreate finishes at once for a
 * missing widget id; otherwise it wires the list, the buttons and an observer of the view model's
 * selectedTaskId, then initializes the controller with TaskProgressTrend, the id and two method
 * references. getSelectionState joins the loaded configurations, the loaded flag and the selected
 * id into a SelectionState, which drives updateButtonState and saveConfiguration. Saving and
 * refreshing require the lease in selectedTask to be non-null and still valid in the controller.
 */
package com.fenlania.relax.feature.widget_task_progress_trend_config;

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
import android.widget.TextView;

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
import unnamed.LambdaObserver;
import unnamed.BoundMethodReference;
import unnamed.NoSelection;
import unnamed.ProgressTrendKey;
import unnamed.TrendSelectionUtils;
import unnamed.RelaxUtils;
import unnamed.SelectedState;
import unnamed.SelectionState;
import unnamed.SessionLease;
import unnamed.TrendConfigClickListener;
import unnamed.TrendConfigLazyInitializer;
import unnamed.TrendConfigTaskUpdater;
import unnamed.ViewModelAccessor;
import unnamed.ViewModelActionReference;
import unnamed.WidgetConfigController;
import unnamed.WidgetConfigLambda;
import unnamed.WidgetConfigLoader;
import unnamed.WidgetRenderUtils;
import unnamed.WidgetTaskProgressTrendConfigListState;
import unnamed.WidgetTaskProgressTrendViewModel;

public final class WidgetTaskProgressTrendConfigActivity extends RouteActivity {
    /**
     * Same value as Activity.RESULT_CANCELED; onCreate calls setResult(0) up front, so leaving
     * without a save reports cancellation to the widget host.
     */
    public static final int RESULT_CANCELED = 0;
    /**
     * Taken from the "appWidgetId" intent extra, with 0 used when it is absent; 0 makes onCreate
     * finish without wiring anything.
     */
    public int appWidgetId;
    /**
     * Latest loader launched by refreshTasks, kept so the next refresh can cancel it before
     * launching another.
     */
    public kotlinx.coroutines.Job loadJob;
    public ComponentContainerHelper binding;
    public ConfigAdapterView adapter;
    /**
     * Begins as the empty list, so buildTrendSelection can run before any load and simply finds no
     * matching task.
     */
    public List configurations = EmptyList.INSTANCE;
    public boolean loaded;
    /**
     * Lease used for saving and loading; while it is null, saveConfiguration and refreshTasks
     * return without effect.
     */
    public SessionLease selectedTask;

    public final ViewModelLazy viewModel;

    public final Lazy controller;

    public WidgetTaskProgressTrendConfigActivity() {
        super(true);

        // The view model is resolved lazily from a store producer, this factory producer and an
        // extras producer on the first getViewModel call.
        TrendConfigLazyInitializer factoryProducer = new TrendConfigLazyInitializer(this, 0);
        this.viewModel =
                new ViewModelLazy(
                        Reflection.getOrCreateKotlinClass(WidgetTaskProgressTrendViewModel.class),
                        new ViewModelAccessor(this, 0),
                        factoryProducer,
                        new ViewModelAccessor(this, 1));

        TrendConfigLazyInitializer lazyInitializer = new TrendConfigLazyInitializer(this, 1);
        // Built once on the first getController call; LazyKt.lazy synchronizes that first
        // initialization by default.
        this.controller = LazyKt.lazy(lazyInitializer);
    }

    @Override
    public final boolean requiresAuth() {
        return false;
    }

    public final WidgetTaskProgressTrendViewModel getViewModel() {
        return (WidgetTaskProgressTrendViewModel) this.viewModel.getValue();
    }

    public final WidgetConfigController getController() {
        return (WidgetConfigController) this.controller.getValue();
    }

    // A task counts as selected only once the configurations have loaded.
    public final SelectionState getSelectionState() {
        // The stored id may be null if nothing was picked. The SelectedState carries
        // listState.selectedTaskId rather than this raw value. For example, with loaded true and
        // isSelectionValid false, the result is NoSelection even though an id is stored.
        UUID id = (UUID) getViewModel().selectedTaskId.getValue();
        WidgetTaskProgressTrendConfigListState
                listState = TrendSelectionUtils.buildTrendSelection(this.configurations, id);
        return this.loaded && listState.isSelectionValid
                ? new SelectedState(listState.selectedTaskId)
                : NoSelection.INSTANCE;
    }

    public final void saveConfiguration() {
        SessionLease lease;
        if ((lease = this.selectedTask) != null) {
            // The lease is revalidated each time; an invalid one makes the save do nothing.
            if (!this.getController().isLeaseValid(lease)) {
                lease = null;
            }
            if (lease != null) {
                SelectionState selection = this.getSelectionState();
                if (selection instanceof SelectedState) {
                    UUID taskId = (UUID) ((SelectedState) selection).taskId;
                    // Pairs the valid lease with the chosen task id in a ProgressTrendKey and
                    // hands it to the controller as a state change.
                    this.getController().handleStateChange(new ProgressTrendKey(lease, taskId));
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
                // Cancelling before relaunching leaves loadJob pointing only at the newest loader,
                // so the following refresh can cancel it in turn.
                kotlinx.coroutines.Job previousJob = this.loadJob;
                if (previousJob != null) {
                    previousJob.cancel(null);
                }

                this.loadJob =
                        BuildersKt.launch(CommonUtils5.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new WidgetConfigLoader(lease,
                                        this,
                                        null,
                                        4));
            }
        }
    }

    public final void updateButtonState() {
        // A single flag drives both buttons: enabled only for SelectedState, disabled for
        // NoSelection.
        boolean enabled = this.getSelectionState() instanceof SelectedState;
        ComponentContainerHelper currentBinding = this.binding;
        // binding is assigned in onCreate; calling earlier reaches throwNotInitialized with the
        // name "binding".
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
        // The save button's text colour is resolved from the theme for each state:
        // mainTextButtonColorNormal when enabled, disabledButtonTextColor otherwise.
        int colorAttr =
                enabled ? R.attr.mainTextButtonColorNormal : R.attr.disabledButtonTextColor;
        TypedValue typedValue = new TypedValue();
        // resolveRefs true follows attribute references to the final value, and typedValue.data is
        // then used as the colour int.
        this.getTheme().resolveAttribute(colorAttr, typedValue, true);
        saveButton.setTextColor(typedValue.data);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Uses the task-detail inflater; the texts shown for this widget type are overwritten
        // further down in onCreate.
        this.binding = ComponentContainerHelper.inflateTaskDetailConfig(this.getLayoutInflater());
        LinearLayout root = (LinearLayout) this.binding.primaryField;

        this.setContentView(root);
        // 0 is RESULT_CANCELED, set before the id check so every early exit reports cancellation.
        this.setResult(0);
        ComponentContainerHelper binding = (ComponentContainerHelper) this.binding;

        LinearLayout rootView = (LinearLayout) binding.primaryField;
        RecyclerView tasksRecycler = (RecyclerView) binding.quinaryField;

        RouteActivity.applyWindowInsets(this, rootView, tasksRecycler);
        // The default of 0 matches AppWidgetManager.INVALID_APPWIDGET_ID, so a missing extra is
        // treated as an invalid widget.
        this.appWidgetId =
                this.getIntent().getIntExtra("appWidgetId", 0);

        if (this.appWidgetId ==
                0) {
            this.finish();
        } else {
            // Orientation 1 with reverseLayout false, set just below, makes the task list vertical
            // and top-to-bottom.
            this.adapter = new ConfigAdapterView(new TrendConfigTaskUpdater(this, 0));

            ((RecyclerView) binding.quinaryField).setLayoutManager(new LinearLayoutManager(this, 1, false));

            ((RecyclerView) binding.quinaryField)
                    .setAdapter(this.adapter);

            ((TextView) binding.senaryField).setText(R.string.select_progress_task);

            ((TextView) binding.tertiaryField)
                    .setText(R.string.widget_task_progress_trend_no_available_tasks);

            MutableLiveData selectedTaskIdData =
                    this.getViewModel().selectedTaskId;
            TrendConfigTaskUpdater action =
                    new TrendConfigTaskUpdater(this, 1);

            // LiveData delivers selectedTaskId changes to this observer only while the activity's
            // lifecycle is at least started.
            selectedTaskIdData.observe(this, new LambdaObserver(20, action));

            ((ImageButton) binding.secondaryField)
                    .setOnClickListener(new TrendConfigClickListener(this, 0));

            ((Button) binding.quaternaryField)
                    .setOnClickListener(new TrendConfigClickListener(this, 1));

            BuildersKt.launch(CommonUtils5.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (kotlin.jvm.functions.Function2) (scope, continuation) ->
                            new WidgetConfigLambda(this, 1).invoke((kotlin.coroutines.Continuation) continuation));

            WidgetConfigController configController =
                    this.getController();
            DateAlarmRecord widgetType = DateAlarmRecord.TaskProgressTrend;
            int widgetId = this.appWidgetId;

            // Both references carry a method name and JVM descriptor,
            // initializeConfiguration(WidgetConfigEditLease, List) and invalidateConfiguration(),
            // for the controller to call back into this activity.
            ViewModelActionReference onOpen =
                    new ViewModelActionReference(2,
                            (WidgetTaskProgressTrendConfigActivity) this,
                            WidgetTaskProgressTrendConfigActivity.class,
                            "initializeConfiguration",
                            "initializeConfiguration(Lcom/fenlania/relax/core/widget/config/WidgetConfigEditLease;Ljava/util/List;)V",
                            0,
                            18);

            BoundMethodReference onInvalidated =
                    new BoundMethodReference(0,
                            (WidgetTaskProgressTrendConfigActivity) this,
                            WidgetTaskProgressTrendConfigActivity.class,
                            "invalidateConfiguration",
                            "invalidateConfiguration()V",
                            0,
                            14);

            // Called only after the list, observer and listeners are in place, and never for
            // widget id 0.
            configController.initialize(widgetType, widgetId, onOpen, onInvalidated);
        }
    }
}
