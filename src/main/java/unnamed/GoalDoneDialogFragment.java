/*
 * Bottom-sheet fragment for the goal named by its goalId argument, showing a title, description,
 * completion image and an add-review button. onCreateView inflates the content, checks its four
 * required views and keeps them in viewHolder with a VisibilityAnimator. onViewCreated dismisses
 * the sheet unless the current task is active; otherwise it starts the view model's load for
 * goalId and observes its uiState. The completion image work is queued on the first qualifying
 * resume only. onPause and onDestroyView clear success on viewHolder and apply the animator's
 * pending states.
 */
package unnamed;

import androidx.viewbinding.ViewBindings;
import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelKt;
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
import android.os.BaseBundle;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenlania.relax.R;

import java.util.UUID;

public final class GoalDoneDialogFragment extends BottomSheetFragment {
    /**
     * Set once the completion work has been queued, or when the view comes back from saved state,
     * and never reset, so onResume queues it at most once per instance.
     */
    public boolean hasAppeared;
    /**
     * Non-null from onCreateView until onDestroyView. value holds the GoalDoneDialogContentBinding
     * and error the VisibilityAnimator. success is set true in onResume and false in onPause and
     * onDestroyView.
     */
    public TaskResult viewHolder;
    public final ViewModelLazy viewModel;

    public GoalDoneDialogFragment() {
        super(null, 3);
        ActionDispatcher action = new ActionDispatcher(20, this);
        DispatchingLambda lambdaFactory = new DispatchingLambda(12, this);
        DispatchingLambda reviewViewModel = new DispatchingLambda(13, lambdaFactory);
        // NONE skips synchronisation, so the first access must happen on a single thread; both
        // DateSourceHolder wrappers below are built on this one lazy.
        Lazy lazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, reviewViewModel);
        KClass viewModelClass = Reflection.getOrCreateKotlinClass(GoalDoneDialogViewModel.class);
        DateSourceHolder dateSourceHolder = new DateSourceHolder(lazy, 8);
        DateSourceHolder goalReviewViewModel = new DateSourceHolder(lazy, 9);
        this.viewModel = new ViewModelLazy(viewModelClass, dateSourceHolder, action, goalReviewViewModel);
    }

        @Override
    public void onDestroyView() {
        // Animator states are settled before super tears the view down. viewHolder is dropped
        // afterwards so the binding does not outlive the view.
        final TaskResult taskResult = this.viewHolder;
        if (taskResult != null) {
            taskResult.success = false;
            ((VisibilityAnimator) taskResult.error).applyPendingStates();
        }
        super.onDestroyView();
        this.viewHolder = null;
    }

        @Override
    public void onResume() {
        super.onResume();
        // hasAppeared blocks a replay, and the active-task check skips the work when the task is
        // not current.
        if (!this.hasAppeared && RelaxUtils.isCurrentTaskActive(this)) {
            this.hasAppeared = true;
            TaskResult taskResult = this.viewHolder;
            if (taskResult != null) {
                // The runner gets a reference to
                // RelaxUtils.hasCurrentTaskActionPresentationAuthority for this fragment. It is
                // registered on the completion image through PreDrawOnceListener rather than
                // started here.
                final FunctionReferenceAdapter functionReferenceAdapter = new FunctionReferenceAdapter(0, this, RelaxUtils.class, "hasCurrentTaskActionPresentationAuthority", "hasCurrentTaskActionPresentationAuthority(Lcom/fenlania/relax/shared/ui/bottom_sheet_dialog/BaseBottomSheetDialog;)Z", 1, 25);
                taskResult.success = true;
                final ImageView completionImage = (ImageView) ((GoalDoneDialogContentBinding) taskResult.value).completionImage;
                PreDrawOnceListener.add(completionImage, new CompletionImageRunner(completionImage, taskResult, functionReferenceAdapter, 0));
            }
        }
    }

        @Override
    public void onPause() {
        // Unlike onDestroyView, this keeps viewHolder, since the view still exists while paused.
        TaskResult taskResult = this.viewHolder;
        if (taskResult != null) {
            taskResult.success = false;
            ((VisibilityAnimator) taskResult.error).applyPendingStates();
        }
        super.onPause();
    }

        @Override
    public void onViewCreated(final View view, final Bundle savedInstanceState) {
        view.getClass();
        // A restored instance counts as already shown, so the completion work is not queued again
        // after recreation.
        if (savedInstanceState != null) {
            this.hasAppeared = true;
        }
        // Returning right after dismiss means no load is launched and no observer is attached.
        if (!RelaxUtils.isCurrentTaskActive(this)) {
            this.dismiss();
            return;
        }
        final BaseBundle arguments = this.getArguments();
        // goalId is required: a missing argument reaches UUID.fromString as null, and a malformed
        // one is rejected by it; both end in exceptions.
        final UUID fromString = UUID.fromString(arguments != null ? arguments.getString("goalId") : null);
        fromString.getClass();
        final ViewModelLazy viewModel = this.viewModel;
        final GoalDoneDialogViewModel goalReviewViewModel = (GoalDoneDialogViewModel) viewModel.getValue();
        final CoroutineTaskLambda coroutineTaskLambda = new CoroutineTaskLambda(goalReviewViewModel, fromString, null, 20);
        // The load runs in the view model's scope, so its lifetime follows the view model, not
        // this view.
        BuildersKt.launch(ViewModelKt.getViewModelScope(goalReviewViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, coroutineTaskLambda);
        final androidx.lifecycle.MutableLiveData uiState = ((GoalDoneDialogViewModel) viewModel.getValue()).uiState;
        final LifecycleOwner lifecycleOwner = this.getViewLifecycleOwner();
        final UiActionFunction observer = new UiActionFunction(26, this);
        // Observing with the view lifecycle owner ties updates to the view's lifetime, not the
        // fragment's.
        uiState.observe(lifecycleOwner, new ObserverAdapter(28, observer));
    }

        @Override
    public View onCreateView(final LayoutInflater layoutInflater, final ViewGroup container, Bundle savedInstanceState) {
        layoutInflater.getClass();
        // No parent is passed and attachToRoot is false; the fragment attaches the returned root
        // itself.
        final View inflate = layoutInflater.inflate(R.layout.feature_base_goal_done_dialog_content, (ViewGroup) null, false);
        // missingId always names the view being looked up, and lookups stop at the first absent
        // one; if desc is absent, the error names R.id.desc.
        int missingId = R.id.addReviewButton;
        final Button button = (Button) ViewBindings.findChildViewById(inflate, R.id.addReviewButton);
        if (button != null) {
            missingId = R.id.completionImage;
            final ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.completionImage);
            if (imageView != null) {
                missingId = R.id.desc;
                final TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.desc);
                if (textView != null) {
                    missingId = R.id.title;
                    final TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, R.id.title);
                    if (textView2 != null) {
                        final LinearLayout linearLayout = (LinearLayout) inflate;
                        final GoalDoneDialogContentBinding viewTransitionManager = new GoalDoneDialogContentBinding(linearLayout, button, imageView, textView, textView2);
                        final FunctionReferenceAdapter functionReferenceAdapter = new FunctionReferenceAdapter(0, this, GoalDoneDialogFragment.class, "openGoalReview", "openGoalReview()V", 0, 24);
                        final TaskResult taskResult = new TaskResult();
                        taskResult.value = viewTransitionManager;
                        // The binding and animator ride in TaskResult's value and error fields,
                        // which the lifecycle methods cast back to these types.
                        taskResult.error = new VisibilityAnimator(MotionTokens.completionFeedback, 4);
                        ((Button) viewTransitionManager.addReviewButton).setOnClickListener(new ClickDispatcher(14, functionReferenceAdapter));
                        this.viewHolder = taskResult;
                        linearLayout.getClass();
                        return linearLayout;
                    }
                }
            }
        }
        // Reached only when a required child is absent; the message carries that view's resource
        // name.
        Intrinsics.throwJavaNpe("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
        return null;
    }
}
