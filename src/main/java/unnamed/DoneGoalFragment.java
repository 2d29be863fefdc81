/*
 * Fragment for the finished-goal screen. onCreateView inflates the layout and builds a binding
 * from its required child views. onViewCreated wires the task list adapter, the review and
 * status-tab click listeners and an observer of the view model's state. selectStatus carries a tab
 * choice to the view model: it records the pending choice in selection, then dispatches a status
 * action and a refresh. The binding exists only between onCreateView and onDestroyView, and
 * lifecycle callbacks clear per-view state.
 */
package unnamed;

import androidx.viewbinding.ViewBindings;

import androidx.lifecycle.ViewModelLazy;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import androidx.lifecycle.LifecycleOwner;
import kotlin.Lazy;
import kotlin.LazyKt;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fenlania.relax.R;

public final class DoneGoalFragment extends Fragment {
    /**
     * Non-null only between onCreateView and onDestroyView, so every method reading it must run
     * inside that window.
     */
    public DoneGoalContentBinding binding;
    public DoneGoalTasksAdapter adapter;
    /**
     * Incremented on each onDestroyView, giving each view lifecycle its own value.
     */
    public long generation;
    public Boolean cachedFlag;
    public ObjectPair renderTask;
    public final ViewModelLazy viewModelHolder;
    /**
     * primary holds the status chosen through selectStatus as an Integer until stop or view
     * destruction clears it.
     */
    public final TaggedHolder selection;
    public final VisibilityAnimator jobSlot;
    /**
     * Built on first access through IndexedAction, not at construction.
     */
    public final Lazy pendingState;

    public DoneGoalFragment() {
        KClass viewModelClass = Reflection.getOrCreateKotlinClass(GoalDetailsViewModel.class);
        ViewModelProducer storeProducer = new ViewModelProducer(this, 0);
        ViewModelProducer extrasProducer = new ViewModelProducer(this, 1);
        ViewModelProducer factoryProducer = new ViewModelProducer(this, 2);
        // ViewModelLazy takes its producers in store, factory, extras order, so the one made with
        // 2 is the factory and the one made with 1 the extras; the view model is created on the
        // first getValue.
        viewModelHolder = new ViewModelLazy(viewModelClass, storeProducer, factoryProducer, extrasProducer);
        selection = new TaggedHolder(18, false);
        jobSlot = new VisibilityAnimator(null, 7);
        IndexedAction pendingStateInitializer = new IndexedAction(12, this);
        pendingState = LazyKt.lazy(pendingStateInitializer);
    }

    @Override
    public final void onDestroyView() {
        generation += 1L;
        TaggedHolder selection = this.selection;
        // Both selection slots are cleared here, while onStop clears only primary.
        selection.secondary = null;
        selection.primary = null;
        jobSlot.applyPendingStates();
        cachedFlag = null;
        renderTask = null;
        DoneGoalContentBinding binding = this.binding;
        ((RecyclerView) binding.taskList).setAdapter(null);
        adapter = null;
        super.onDestroyView();
        this.binding = null;
    }

    @Override
    public final void onStop() {
        // Only the primary selection is dropped on stop; secondary survives until the view is
        // destroyed.
        selection.primary = null;
        renderTask = null;
        jobSlot.applyPendingStates();
        super.onStop();
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        FragmentActivity activity = requireActivity();
        DelegatingHandler listener = new DelegatingHandler(this);
        // A new adapter is made for each view, and the field keeps it until onDestroyView clears
        // it.
        DoneGoalTasksAdapter taskAdapter = adapter = new DoneGoalTasksAdapter(activity, listener);
        DoneGoalContentBinding binding = this.binding;
        RecyclerView taskList = (RecyclerView) binding.taskList;
        taskList.setAdapter(taskAdapter);
        // requireContext throws if the fragment is not attached, so an unattached fragment fails
        // here before the layout manager is built.
        requireContext();
        // Orientation 1 is vertical, and the list is not reversed.
        taskList.setLayoutManager(new LinearLayoutManager(requireContext(), 1, false));
        // 10dp spacing converted to pixels
        int spacing = (int) (10.0F * Resources.getSystem().getDisplayMetrics().density + 0.5F);
        // After the gap decoration, the review container and the done, undo and quit tabs get one
        // DoneGoalClickListener each, told apart by codes 0 to 3.
        taskList.addItemDecoration(new SpacingDecoration(spacing, 0));
        ((RelativeLayout) this.binding.reviewContainer).setOnClickListener(new DoneGoalClickListener(this, 0));
        ((Button) this.binding.doneTab).setOnClickListener(new DoneGoalClickListener(this, 1));
        ((Button) this.binding.undoTab).setOnClickListener(new DoneGoalClickListener(this, 2));
        ((Button) this.binding.quitTab).setOnClickListener(new DoneGoalClickListener(this, 3));
        androidx.lifecycle.MutableLiveData goalState = getViewModel().stateFlow;
        LifecycleOwner owner = getViewLifecycleOwner();
        GoalReviewStateHandler observer = new GoalReviewStateHandler(this, 0);
        // Observed with the view lifecycle owner, so LiveData drops the observer when that view is
        // destroyed.
        goalState.observe(owner, new ObserverAdapter(19, observer));
    }

    public final GoalDetailsViewModel getViewModel() {
        // The first call creates or fetches the view model through viewModelHolder.
        return (GoalDetailsViewModel) viewModelHolder.getValue();
    }

    public final void selectStatus(int status) {
        GoalDetailsRenderState state = (GoalDetailsRenderState) getViewModel().stateFlow.getValue();
        if (state != null) {
            GoalDetailsAvailableProjection details = state.available;
            if (details != null) {
                StepResult current = details.done.summary.state;
                // A choice equal to the status already shown is ignored: when the current done
                // summary state's ordinal equals status, nothing is recorded or dispatched. A null
                // state, projection or summary state lets the choice through.
                if (current != null && current.ordinal() == status) {
                    return;
                }
            }
        }
        Integer pendingStatus = status;
        TaggedHolder selection = this.selection;
        // The choice is stored before the action is dispatched, so it is already in place when
        // refreshState runs.
        selection.primary = pendingStatus;
        GoalDetailsViewModel viewModel = getViewModel();
        viewModel.stateHolder.reduceAction(new SetDoneStatus(status == 1 ? StepResult.Todo : status == 2 ? StepResult.Quit : StepResult.Done));
        viewModel.refreshState();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.feature_goal_details_fragment_done_goal_content, group, false);
        // id always names the view looked up last, so when a lookup returns null the error message
        // names the first missing view.
        int id = R.id.dateInfo;
        TextView dateInfo = (TextView) ViewBindings.findChildViewById(view, R.id.dateInfo);
        if (dateInfo != null) {
            id = R.id.dateInfoContainer;
            // dateInfoContainer and divider are only checked for presence; the binding does not
            // keep them.
            if ((LinearLayout) ViewBindings.findChildViewById(view, R.id.dateInfoContainer) != null) {
                id = R.id.divider;
                if (ViewBindings.findChildViewById(view, R.id.divider) != null) {
                    id = R.id.doneTab;
                    Button doneTab = (Button) ViewBindings.findChildViewById(view, R.id.doneTab);
                    if (doneTab != null) {
                        id = R.id.emoji;
                        TextView emoji = (TextView) ViewBindings.findChildViewById(view, R.id.emoji);
                        if (emoji != null) {
                            id = R.id.emojiContainer;
                            FrameLayout emojiContainer = (FrameLayout) ViewBindings.findChildViewById(view, R.id.emojiContainer);
                            if (emojiContainer != null) {
                                id = R.id.emojiPlaceholder;
                                ImageView emojiPlaceholder = (ImageView) ViewBindings.findChildViewById(view, R.id.emojiPlaceholder);
                                if (emojiPlaceholder != null) {
                                    id = R.id.placeholder;
                                    LinearLayout placeholder = (LinearLayout) ViewBindings.findChildViewById(view, R.id.placeholder);
                                    if (placeholder != null) {
                                        id = R.id.quitTab;
                                        Button quitTab = (Button) ViewBindings.findChildViewById(view, R.id.quitTab);
                                        if (quitTab != null) {
                                            id = R.id.reviewContainer;
                                            RelativeLayout reviewContainer = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.reviewContainer);
                                            if (reviewContainer != null) {
                                                id = R.id.reviewText;
                                                TextView reviewText = (TextView) ViewBindings.findChildViewById(view, R.id.reviewText);
                                                if (reviewText != null) {
                                                    id = R.id.taskList;
                                                    RecyclerView taskList = (RecyclerView) ViewBindings.findChildViewById(view, R.id.taskList);
                                                    if (taskList != null) {
                                                        id = R.id.totalDays;
                                                        TextView totalDays = (TextView) ViewBindings.findChildViewById(view, R.id.totalDays);
                                                        if (totalDays != null) {
                                                            id = R.id.totalTimer;
                                                            TextView totalTimer = (TextView) ViewBindings.findChildViewById(view, R.id.totalTimer);
                                                            if (totalTimer != null) {
                                                                id = R.id.totalTimerContainer;
                                                                LinearLayout totalTimerContainer = (LinearLayout) ViewBindings.findChildViewById(view,
                                                                        R.id.totalTimerContainer);
                                                                if (totalTimerContainer != null) {
                                                                    id = R.id.undoTab;
                                                                    Button undoTab = (Button) ViewBindings.findChildViewById(view, R.id.undoTab);
                                                                    if (undoTab != null) {
                                                                        NestedScrollView root;
                                                                        // The root is the inflated view itself, cast to
                                                                        // NestedScrollView, and it is what the fragment
                                                                        // returns.
                                                                        binding = new DoneGoalContentBinding(root = (NestedScrollView) view,
                                                                                dateInfo, doneTab, emoji, emojiContainer, emojiPlaceholder,
                                                                                placeholder, quitTab, reviewContainer, reviewText, taskList,
                                                                                totalDays, totalTimer, totalTimerContainer, undoTab);
                                                                        return root;
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a required child was missing; the resource name of id is added to the
        // message.
        CoroutineErrors.throwNullPointer("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        return null;
    }
}
