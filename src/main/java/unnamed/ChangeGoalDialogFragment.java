/*
 * Shows a bottom sheet for choosing the goal of the task being edited. Two view models are created
 * lazily. A ResolutionController supplies the current draft and receives dispatched actions, and
 * an ItemLoader supplies the items for the list. onCreateView builds the binding, and
 * onViewCreated seeds the adapter with the draft's goal id and wires up the list, the button and a
 * view-scoped coroutine. onDestroyView drops the binding, so requireBinding only succeeds between
 * those two callbacks.
 */
package unnamed;

import androidx.viewbinding.ViewBindings;
import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.ViewModelLazy;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import kotlin.reflect.KClass;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.LazyThreadSafetyMode;
import kotlin.LazyKt;
import kotlin.Lazy;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fenlania.relax.R;

import java.util.UUID;

public final class ChangeGoalDialogFragment extends BottomSheetFragment {
    public ChangeGoalDialogContentBinding binding;
    public MultiTypeAdapter adapter;

    public final ViewModelLazy viewModel;
    public final ViewModelLazy goalViewModel;

    public ChangeGoalDialogFragment() {
        super(null, 2);
        KClass controllerClass = Reflection.getOrCreateKotlinClass(ResolutionController.class);
        ProviderAccessor storeProducer = new ProviderAccessor(this, 0);
        ProviderAccessor extrasProducer = new ProviderAccessor(this, 1);
        ProviderAccessor valueProducer = new ProviderAccessor(this, 2);
        // ViewModelLazy takes the class, then the store, factory and extras producers, so
        // ProviderAccessor 0, 2 and 1 fill those roles; nothing is created until getValue is first
        // called.
        this.viewModel = new ViewModelLazy(controllerClass, storeProducer, valueProducer, extrasProducer);
        ActionDispatcher factoryProducer = new ActionDispatcher(2, this);
        ProviderAccessor providerAccessor = new ProviderAccessor(this, 3);
        DispatchingLambda lambda = new DispatchingLambda(0, providerAccessor);
        // NONE mode does no locking, so this lazy must be read from one thread only. Both
        // DateSourceHolder instances below read this same Lazy, so the ItemLoader's store and
        // extras come from one resolved value.
        Lazy lazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, lambda);
        KClass loaderClass = Reflection.getOrCreateKotlinClass(ItemLoader.class);
        DateSourceHolder storeFunction = new DateSourceHolder(lazy, 0);
        DateSourceHolder extrasFunction = new DateSourceHolder(lazy, 1);
        this.goalViewModel = new ViewModelLazy(loaderClass, storeFunction, factoryProducer, extrasFunction);
    }

    @Override
    public final void onDestroyView() {
        // Cleared before super so the binding never outlives the view; a later requireBinding call
        // fails instead of touching detached views.
        this.binding = null;
        super.onDestroyView();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        // getClass on an argument here and in the other callbacks only forces a
        // NullPointerException when it is null.
        view.getClass();
        Object state = ((ResolutionController) this.viewModel.getValue()).primary.getValue();
        UUID goalId = null;
        // goalId stays null unless the controller's primary value is a ReadyState2 whose draft
        // already has a goal.
        ReadyState2 readyState2 = !(state instanceof ReadyState2) ? null : ((ReadyState2) state);
        if (readyState2 != null) {
            TaskEditorGoal goal = readyState2.draft.goal;
            if (goal != null) {
                goalId = goal.id;
            }
        }

        this.adapter = new MultiTypeAdapter(goalId, new PageSelectionListener(this, 0));
        RecyclerView goalList = (RecyclerView) this.requireBinding().goalList;
        MultiTypeAdapter currentAdapter = this.adapter;
        if (currentAdapter == null) {
            WidgetRenderUtils.throwNotInitialized("adapter");
            throw null;
        }
        goalList.setAdapter(currentAdapter);
        ((RecyclerView) this.requireBinding().goalList).setLayoutManager(new LinearLayoutManager(requireContext(), 1, false));
        ((ItemLoader) this.goalViewModel.getValue()).items.observe(this.getViewLifecycleOwner(), new LambdaObserver(3, new PageSelectionListener(this, 1)));
        ((Button) this.requireBinding().completeButton).setOnClickListener(new ClickDispatcher(1, this));
        // Launched in the view lifecycle's scope, like the items observer above, so it is
        // cancelled when the view is destroyed rather than when the fragment is.
        BuildersKt.launch(CommonUtils5.getLifecycleScope(this.getViewLifecycleOwner()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LifecycleLambda(this, null, 1));
    }

    /**
     * Reports "Required value was null." through ErrorReporter when called before onCreateView has
     * set the binding or after onDestroyView has cleared it.
     */
    public final ChangeGoalDialogContentBinding requireBinding() {
        ChangeGoalDialogContentBinding current = this.binding;
        if (current != null) return current;
        ErrorReporter.throwIllegalState("Required value was null.");
        return null;
    }

    @Override
    public final void onCancel(DialogInterface dialog) {
        // Cancelling the sheet is forwarded as GoalPickerDismissed so the controller can drop the pending
        // choice.
        dialog.getClass();
        ((ResolutionController) this.viewModel.getValue()).dispatch(GoalPickerDismissed.INSTANCE);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        inflater.getClass();
        // attachToRoot is false because the fragment attaches the returned view to container
        // itself.
        View view = inflater.inflate(R.layout.feature_create_edit_task_change_goal_dialog_content, container, false);

        // idx follows the ID being looked up, so if the button is found but the list is not, the
        // error message names goalList.
        int idx = R.id.completeButton;
        Button completeButton = (Button) ViewBindings.findChildViewById(view, R.id.completeButton);
        if (completeButton != null) {
            idx = R.id.goalList;
            RecyclerView goalList = (RecyclerView) ViewBindings.findChildViewById(view, R.id.goalList);
            if (goalList != null) {
                // The layout's root must be a LinearLayout, or this cast fails.
                this.binding = new ChangeGoalDialogContentBinding(((LinearLayout) view), completeButton, goalList);
                LinearLayout root = (LinearLayout) this.requireBinding().root;
                root.getClass();
                return root;
            }
        }

        Intrinsics.throwJavaNpe("Missing required view with ID: " + view.getResources().getResourceName(idx));
        return null;
    }
}
