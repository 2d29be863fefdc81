/*
 * Lets the user pick one goal for a goal-detail widget. onCreate reads appWidgetId and finishes on
 * 0. It then wires the list adapter, the selectedId observer and both buttons, and hands the
 * widget id plus the initializeConfiguration and invalidateConfiguration references to
 * WidgetConfigController. refreshGoals loads the lease identity's goals into goals and sets
 * loaded, and the observer re-renders through showGoals. saveConfiguration passes a GoalDetail2 of
 * lease and goal id to the controller. Every edit, load and save first has the controller check
 * the lease in selectedGoal.
 */
package com.fenlania.relax.feature.widget_goal_detail_config;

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
import com.fenlania.relax.domain.model.Goal;
import com.fenlania.relax.domain.model.GoalThemeColor;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import kotlin.collections.EmptyList;
import unnamed.BoundMethodReference;
import unnamed.ComponentContainerHelper;
import unnamed.DateAlarmRecord;
import unnamed.GoalDetail;
import unnamed.GoalDetail2;
import unnamed.GoalDetailConfigListAdapter;
import unnamed.GoalFacts;
import unnamed.GoalListLoaded;
import unnamed.GoalListResult;
import unnamed.ListScreenViews;
import unnamed.ObjectEquality;
import unnamed.OwnerSupplier;
import unnamed.RouteActivity;
import unnamed.SessionLease;
import unnamed.TaskListConfigFactoryLambda;
import unnamed.ViewModelActionReference;
import unnamed.WidgetConfigController;
import unnamed.WidgetGoalDetailViewModel;

/**
 * Configuration screen for a goal-detail widget: one goal of the owner is chosen, and saving needs
 * the goals loaded and the chosen goal among them under a valid lease.
 */
public final class WidgetGoalDetailConfigActivity extends RouteActivity {
    public static final int REQUEST_CODE = 0;
    public int appWidgetId;
    public kotlinx.coroutines.Job loadJob;
    public ListScreenViews binding;
    public GoalDetailConfigListAdapter adapter;
    /**
     * Empty until a load under a still-valid lease completes. toggleGoal and selectedGoalId search
     * this list of GoalFacts.
     */
    public List goals = EmptyList.INSTANCE;
    /**
     * While false, selectedGoalId returns null even if selectedId already holds an id, which keeps
     * both buttons disabled.
     */
    public boolean loaded;
    public SessionLease selectedGoal;

    /**
     * Resolved on the first getViewModel() call from the owner suppliers and the factory passed
     * here, so no view model is created in the constructor.
     */
    public final ViewModelLazy viewModel;

    public final Lazy controller;

    public WidgetGoalDetailConfigActivity() {
        super(true);
        this.viewModel =
                new ViewModelLazy(
                        Reflection.getOrCreateKotlinClass(WidgetGoalDetailViewModel.class),
                        new OwnerSupplier(this, 0),
                        new TaskListConfigFactoryLambda(this, 3),
                        new OwnerSupplier(this, 1));
        // Created on the first getController() call, so a screen that finishes early on widget id
        // 0 never builds one.
        this.controller = LazyKt.lazy(() -> new WidgetConfigController(this));
    }

    @Override
    public final boolean requiresAuth() {
        return false;
    }

    public final WidgetGoalDetailViewModel getViewModel() {
        return (WidgetGoalDetailViewModel) this.viewModel.getValue();
    }

    public final WidgetConfigController getController() {
        return (WidgetConfigController) this.controller.getValue();
    }

    /**
     * Returns null both when no lease is held and when the controller rejects it. Callers treat
     * the two cases alike and do nothing.
     */
    private SessionLease validLease() {
        SessionLease lease = this.selectedGoal;
        return lease != null && this.getController().isLeaseValid(lease) ? lease : null;
    }

    // The chosen goal counts only once the goals have loaded and it is among them.
    public final UUID selectedGoalId() {
        // Example: with goals A and B loaded and selectedId = B, it returns B. With selectedId =
        // C, or before loading, it returns null.
        Object id = this.getViewModel().selectedId.getValue();
        if (this.loaded) {
            for (Object goal : this.goals) {
                if (ObjectEquality.equalsNullSafe(((GoalFacts) goal).id, id)) {
                    return (UUID) id;
                }
            }
        }
        return null;
    }

    // Choosing the chosen goal again clears the choice; an id in no loaded goal is ignored.
    public final void toggleGoal(UUID goalId) {
        // Without a valid lease, clicks on rows change nothing.
        if (validLease() == null) {
            return;
        }
        for (Object goal : this.goals) {
            if (ObjectEquality.equalsNullSafe(((GoalFacts) goal).id, goalId)) {
                MutableLiveData selected = this.getViewModel().selectedId;
                // If A is selected, clicking A sets null and clicking B sets B. The null-safe
                // comparison means a null current value simply takes goalId.
                selected.setValue(ObjectEquality.equalsNullSafe(selected.getValue(), goalId) ? null : goalId);
                return;
            }
        }
    }

    public final void saveConfiguration() {
        SessionLease lease = validLease();
        UUID goalId = this.selectedGoalId();
        // Needs both a valid lease and a goal that is loaded and present; otherwise the click does
        // nothing here.
        if (lease != null && goalId != null) {
            this.getController().handleStateChange(new GoalDetail2(lease, goalId));
        }
    }

    public final void updateButtonState() {
        boolean enabled = this.selectedGoalId() != null;
        this.binding.confirmButton.setEnabled(enabled);
        // The back button also saves (see onCreate), so it is disabled along with the confirm
        // button while no valid goal is chosen.
        this.binding.backButton.setEnabled(enabled);
        int colorAttr =
                enabled ? R.attr.mainTextButtonColorNormal : R.attr.disabledButtonTextColor;
        TypedValue typedValue = new TypedValue();
        // With resolveRefs true, the attribute is followed through references, and the final data
        // value becomes the confirm button's text color.
        this.getTheme().resolveAttribute(colorAttr, typedValue, true);
        this.binding.confirmButton.setTextColor(typedValue.data);
    }

    // Shows the loaded goals with the chosen one checked.
    public final void showGoals() {
        // The rows mark the checked goal from the raw selectedId, not from selectedGoalId. The
        // same list goes to uiState and to the adapter.
        List items = GoalDetailConfigListAdapter.itemsFor(this.goals, (UUID) this.getViewModel().selectedId.getValue());
        this.getViewModel().uiState.setValue(items);
        this.adapter.setItems(items);
        updateButtonState();
    }

    // Loads the owner's goals under the lease; a lease replaced meanwhile drops the result.
    public final void refreshGoals() {
        SessionLease lease = validLease();
        // A load also needs the lease's identity, since that is the key passed to repository.load.
        if (lease == null || lease.getIdentity() == null) {
            return;
        }
        kotlinx.coroutines.Job previousJob = this.loadJob;
        if (previousJob != null) {
            // Cancelling the earlier job keeps an older, slower load from overwriting a newer one.
            previousJob.cancel(null);
        }
        this.loadJob = BuildersKt.launch(CommonUtils5.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (kotlin.jvm.functions.Function2) (scope, continuation) -> {
                    GoalListResult result = this.getViewModel().repository.load(lease.getIdentity());
                    // Any result that is not GoalListLoaded, or a lease that became invalid while
                    // loading, leaves goals, loaded and the views untouched.
                    if (result instanceof GoalListLoaded && this.getController().isLeaseValid(lease)) {
                        ArrayList goals = new ArrayList();
                        for (Object item : ((GoalListLoaded) result).goals) {
                            Goal goal = ((GoalDetail) item).goal;
                            String title = goal.getTitle();
                            // A null or empty title is shown as the unnamed string.
                            if (title == null || title.length() == 0) {
                                title = this.getResources().getString(R.string.unnamed);
                            }
                            GoalThemeColor color = goal.getThemeColor();
                            // A goal without a theme color gets a null color; otherwise its ARGB
                            // int is boxed.
                            goals.add(new GoalFacts(goal.getId(), title, color != null ? Integer.valueOf(color.getArgb()) : null));
                        }
                        this.goals = goals;
                        // goals is replaced before loaded is set and before showGoals runs, so the
                        // selection check there sees the new list.
                        this.loaded = true;
                        this.binding.titleView.setVisibility(0);
                        this.binding.recyclerView.setVisibility(0);
                        // 0 is VISIBLE and 8 is GONE, so the empty text appears only when the load
                        // returned no goals.
                        this.binding.emptyView.setVisibility(goals.isEmpty() ? 0 : 8);
                        showGoals();
                    }
                    return kotlin.Unit.INSTANCE;
                });
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The widget config screens' layout, as the task-detail screen inflates it.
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
        // Row clicks go through toggleGoal, so they respect both the lease check and the loaded
        // goals.
        this.adapter = new GoalDetailConfigListAdapter((kotlin.jvm.functions.Function1) goalId -> {
            toggleGoal((UUID) goalId);
            return kotlin.Unit.INSTANCE;
        });
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this, 1, false));
        binding.recyclerView.setAdapter(this.adapter);
        binding.titleView.setText(R.string.widget_config_select_goal);
        binding.emptyView.setText(R.string.widget_config_no_goals);
        // Each change of selectedId rebuilds the rows and the button state through showGoals.
        this.getViewModel().selectedId.observe(this, goalId -> showGoals());
        binding.backButton.setOnClickListener(v -> saveConfiguration());
        binding.confirmButton.setOnClickListener(v -> saveConfiguration());
        // Refers to this screen's initializeConfiguration by name and JVM descriptor, taking an
        // edit lease and a list. The controller receives it as the open callback.
        ViewModelActionReference onOpen =
                new ViewModelActionReference(2,
                        this,
                        WidgetGoalDetailConfigActivity.class,
                        "initializeConfiguration",
                        "initializeConfiguration(Lcom/fenlania/relax/core/widget/config/WidgetConfigEditLease;Ljava/util/List;)V",
                        0,
                        15);
        // Refers in the same way to the no-argument invalidateConfiguration, which is passed as
        // the invalidation callback.
        BoundMethodReference onInvalidated =
                new BoundMethodReference(0,
                        this,
                        WidgetGoalDetailConfigActivity.class,
                        "invalidateConfiguration",
                        "invalidateConfiguration()V",
                        0,
                        11);
        // Runs last, so the adapter, the observer and the listeners exist when the controller calls back.
        this.getController().initialize(DateAlarmRecord.GoalDetail, this.appWidgetId, onOpen, onInvalidated);
    }
}
