/*
 * Fragment showing a goal's to-do task list and summary cards: onCreateView inflates the layout
 * and binds its views, onViewCreated wires the card adapter, swipe handling and click listeners
 * and observes view model state, and onDestroyView tears that down again. The view model comes
 * from viewModelLazy; task actions and drag cancellations reach it by dispatching requests to its
 * state holder. View-scoped fields such as binding, cardAdapter, scopeHolder and activeFlag are
 * set only between view creation and destruction, so methods touching them must run while the view
 * exists.
 */
package unnamed;

import androidx.viewbinding.ViewBindings;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.reflect.KClass;
import kotlin.jvm.internal.Reflection;
import androidx.lifecycle.ViewModelLazy;

import kotlin.collections.CollectionsKt;

import kotlin.collections.EmptyList;

import androidx.lifecycle.LifecycleOwner;
import kotlin.Lazy;
import kotlin.LazyKt;
import androidx.fragment.app.Fragment;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.LifecycleCoroutineScopeImpl;
import androidx.recyclerview.widget.RecyclerView;

import com.fenlania.relax.R;
import com.fenlania.relax.shared.ui.RoundedProgressBar;
import com.fenlania.relax.shared.ui.list_interaction.CardListLayoutManager;
import com.mikhaellopez.circularprogressbar.CircularProgressBar;

import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.UUID;

import unnamed.CardListAdapterTypes.TaskCardViewHolder;
import unnamed.GoalTodoFragmentTypes.TaskActionRequest;

public final class GoalTodoFragment extends Fragment {
	/**
	 * Set at the end of onCreateView and cleared last in onDestroyView; readers call getClass()
	 * first, which throws NullPointerException if the view is gone.
	 */
	public TodoGoalContentBinding binding;
	public CardListAdapter cardAdapter;
	/**
	 * Built from the view lifecycle scope in onViewCreated; its listener is released on reset and
	 * on view destruction.
	 */
	public ViewScopeTaskBinder scopeHolder;
	/**
	 * Cleared when the view is destroyed.
	 */
	public Long pendingId;
	/**
	 * Built in onViewCreated and attached to the list through an ItemTouchHelper; dropped on view
	 * destruction.
	 */
	public SwipeCallback swipeCallback;
	/**
	 * When present, its sessionToken identifies the drag that reset or destroy cancel through
	 * CancelDrag.
	 */
	public ActiveDragPreview activeDrag;
	/**
	 * Marked true in onViewCreated and set false in onDestroyView before the reference is dropped.
	 */
	public ActiveFlag activeFlag;
	/**
	 * Resolves GoalDetailsViewModel on the first getViewModel call, using the three producers
	 * built in the constructor.
	 */
	public final ViewModelLazy viewModelLazy;
	public final TrackerRegistry defaultHolder;
	/**
	 * Reorder state that buildTaskItem reduces item lists through; cleared on reset and on view
	 * destruction.
	 */
	public final DragReorderSession transitions;
	/**
	 * Computed once, on first access, from GoalDetailsLambda mode 0.
	 */
	public final Lazy lazyValue;
	/**
	 * A single presenter built with this fragment and handed to each adapter that onViewCreated
	 * creates.
	 */
	public final TaskCardPresenter cardListener;

	public GoalTodoFragment() {
		KClass modelClass = Reflection.getOrCreateKotlinClass(GoalDetailsViewModel.class);
		ViewModelProducer storeProducer = new ViewModelProducer(this, 0);
		ViewModelProducer extrasProducer = new ViewModelProducer(this, 1);
		ViewModelProducer factoryProducer = new ViewModelProducer(this, 2);
		// ViewModelLazy takes the store producer, then the factory producer, then the extras
		// producer, so producer modes 0, 2 and 1 are passed in that order.
		viewModelLazy = new ViewModelLazy(modelClass, storeProducer, factoryProducer, extrasProducer);
		defaultHolder = new TrackerRegistry();
		transitions = new DragReorderSession(new IndexedSupplier(22));
		final GoalDetailsLambda lazyInit = new GoalDetailsLambda(
		        this,
		        0
		);
		lazyValue = LazyKt.lazy(lazyInit);
		cardListener = new TaskCardPresenter(this);
	}

	/**
	 * Builds a request from the version read first, a fresh "task-action" tag and the action,
	 * dispatches it, and passes the events returned by the state holder straight to processEvents.
	 */
	public static void dispatchTaskAction(GoalTodoFragment fragment, TaskAction action) {
		long version = fragment.getViewModel().getCurrentVersion();
		GoalDetailsViewModel viewModel = fragment.getViewModel();
		String requestTag = GoalDetailsViewModel.newRequestTag("task-action");
		viewModel.processEvents(viewModel.stateHolder.dispatch(new TaskActionRequest(version, requestTag, action)).events);
	}

	/**
	 * Teardown order: release the scope listener, clear ids and flags, reset reorder state, cancel
	 * any drag, refresh state, flush and release card holders, detach the adapter, then let the
	 * superclass finish before the binding is dropped.
	 */
	@Override
	public final void onDestroyView() {
		final ViewScopeTaskBinder lifecycleScopeHolder = this.scopeHolder;
		if (lifecycleScopeHolder != null) {
			lifecycleScopeHolder.releaseListener();
		}
		scopeHolder = null;
		pendingId = null;
		final ActiveFlag expandFlag = this.activeFlag;
		if (expandFlag != null) {
			expandFlag.active = false;
		}
		activeFlag = null;
		// Reorder state is cleared before the drag token is used for cancellation.
		transitions.clearState();
		final ActiveDragPreview progressState = this.activeDrag;
		Number itemId = null;
		if (progressState != null) {
			itemId = progressState.sessionToken;
		}
		activeDrag = null;
		GoalDetailsViewModel viewModel = getViewModel();
		// Only a drag holding a token is cancelled, while refreshState runs in every case here.
		if (itemId != null) {
			viewModel.stateHolder.dispatch(new CancelDrag(itemId.longValue()));
		}
		viewModel.refreshState();
		final DiffListAdapter diffAdapter = this.cardAdapter;
		// Pending diff updates are flushed before any holder is released.
		if (diffAdapter != null) {
			diffAdapter.flushPendingUpdate();
		}
		final CardListAdapter adapter = this.cardAdapter;
		if (adapter != null) {
			Set holders = adapter.boundHolders;
			// Holders are copied and the live set is cleared first, so releasing each holder
			// cannot disturb iteration over the set.
			Iterable snapshot = CollectionsKt.toList(holders);
			holders.clear();

			for (TaskCardViewHolder holder : (Iterable<TaskCardViewHolder>) snapshot) {
				holder.release();
			}
		}

		TodoGoalContentBinding current = this.binding;
		// Throws if binding is already null, so this method expects onCreateView to have
		// succeeded.
		current.getClass();
		((RecyclerView) current.taskList).setAdapter(null);
		// Adapter and swipe callback are dropped only after the RecyclerView no longer holds the
		// adapter.
		cardAdapter = null;
		swipeCallback = null;
		super.onDestroyView();
		// binding stays set through super.onDestroyView and is nulled last.
		binding = null;
	}

	@Override
	public final void onViewCreated(final View view, final Bundle savedInstanceState) {
		// getClass() acts as a null check and throws NullPointerException for a null view.
		view.getClass();
		LifecycleCoroutineScopeImpl lifecycleScope = CommonUtils5.getLifecycleScope(getViewLifecycleOwner());
		// Uses the view lifecycle owner's scope rather than the fragment's, so this holder follows
		// the view.
		scopeHolder = new ViewScopeTaskBinder(lifecycleScope);
		ActiveFlag flag = new ActiveFlag();
		flag.active = true;
		activeFlag = flag;
		Window window = requireActivity().getWindow();
		window.getClass();
		TaskCardPresenter listener = this.cardListener;
		GoalTodoCallback adapterCallback = new GoalTodoCallback(this, 0);
		GoalDetailsLambda adapterLambda = new GoalDetailsLambda(
		        this,
		        1
		);
		// The adapter receives the activity window, the shared card presenter, callback mode 0 and
		// lambda mode 1.
		cardAdapter = new CardListAdapter(window, listener, adapterCallback, adapterLambda);
		// Converts 10 dp to pixels with rounding: at density 2.0, 10 * 2.0 + 0.5 = 20.5, truncated
		// to 20 px; at density 1.5 it gives 15.5, truncated to 15.
		int swipeThreshold = (int) (10.0F * Resources.getSystem().getDisplayMetrics().density + 0.5F);
		GoalDetailsLambda swipeLambda = new GoalDetailsLambda(
		        this,
		        2
		);
		GoalTodoCallback swipeStart = new GoalTodoCallback(this, 2);
		GoalTodoCallback swipeEnd = new GoalTodoCallback(this, 3);
		// Threshold in pixels plus lambda mode 2 and callback modes 2 and 3 for swipe start and
		// end.
		this.swipeCallback = new SwipeCallback(swipeThreshold, swipeLambda, swipeStart, swipeEnd);
		TodoGoalContentBinding current = this.binding;
		current.getClass();
		RecyclerView taskList = (RecyclerView) current.taskList;
		taskList.setAdapter(cardAdapter);
		requireContext();
		taskList.setLayoutManager(new CardListLayoutManager(1));
		taskList.setHasFixedSize(true);
		// With the pool size for view type 0 set to zero, detached cards of that type are not kept
		// for reuse and fresh holders are created instead.
		taskList.getRecycledViewPool().setMaxRecycledViews(0, 0);
		GoalDetailsLambda spacingLambda = new GoalDetailsLambda(
		        this,
		        3
		);
		// Bottom spacing comes from GoalDetailsLambda mode 3.
		taskList.addItemDecoration(new BottomSpacingDecoration(spacingLambda));
		SwipeCallback callback = this.swipeCallback;
		// requireNonNull throws if the swipe callback was not set just above.
		new ItemTouchHelper(Objects.requireNonNull(callback)).attachToRecyclerView(taskList);
		((LinearLayout) current.goalTimeInfoCard).setOnClickListener(new ClickActionListener(this, 0));
		// Click listener modes 0, 1 and 2 tell the time card and the two create-task buttons
		// apart.
		current.createTaskButton.setOnClickListener(new ClickActionListener(this, 1));
		current.createTaskButtonInPlaceholder.setOnClickListener(new ClickActionListener(this, 2));
		androidx.lifecycle.MutableLiveData stateFlow = getViewModel().stateFlow;
		LifecycleOwner owner = getViewLifecycleOwner();
		GoalTodoCallback stateCallback = new GoalTodoCallback(this, 1);
		// Observed with the view lifecycle owner, so delivery stops when the view is destroyed.
		stateFlow.observe(owner, new ObserverAdapter(6, stateCallback));
	}

	/**
	 * Returns the content to an empty state without destroying the view: releases the scope
	 * listener, cancels any drag, empties the adapter, hides the list, placeholder and create
	 * button with GONE (8), and blanks titles and progress values.
	 */
	public final void resetContent() {
		final ViewScopeTaskBinder holder = this.scopeHolder;
		if (holder != null) {
			holder.releaseListener();
		}
		final ActiveDragPreview drag = this.activeDrag;
		Number itemId = null;
		if (drag != null) {
			itemId = drag.sessionToken;
		}
		// Unlike onDestroyView, refreshState runs here only when a drag was actually cancelled.
		this.transitions.clearState();
		this.activeDrag = null;
		if (itemId != null) {
			GoalDetailsViewModel viewModel = this.getViewModel();
			long id = itemId.longValue();
			viewModel.stateHolder.dispatch(new CancelDrag(id));
			viewModel.refreshState();
		}
		final DiffListAdapter diffAdapter = this.cardAdapter;
		if (diffAdapter != null) {
			diffAdapter.flushPendingUpdate();
		}
		final CardListAdapter adapter = this.cardAdapter;
		if (adapter != null) {
			// Submitting an empty list removes the cards while the adapter stays attached for
			// later content.
			DiffListAdapter.submitList(adapter, EmptyList.INSTANCE);
		}
		TodoGoalContentBinding current = this.binding;
		current.getClass();
		((RecyclerView) current.taskList).setVisibility(8);
		current = this.binding;
		current.getClass();
		((LinearLayout) current.placeholder).setVisibility(8);
		current = this.binding;
		current.getClass();
		current.createTaskButton.setVisibility(8);
		current = this.binding;
		current.getClass();
		((TextView) current.todoTasksTitle).setText("");
		current = this.binding;
		current.getClass();
		((TextView) current.goalTimeInfoCardTitle).setText("");
		current = this.binding;
		current.getClass();
		current.goalTimeInfoCardDesc.setText("");
		current = this.binding;
		current.getClass();
		((RoundedProgressBar) current.goalTimeProgressBar).setProgress(0);
		current = this.binding;
		current.getClass();
		current.goalProgressInfoCardTitle.setText("");
		current = this.binding;
		current.getClass();
		((CircularProgressBar) current.goalProgressInfoCardProgress).setProgress(0.0F);
		current = this.binding;
		current.getClass();
		((TextView) current.goalTasksInfoCardTitle).setText("");
		current = this.binding;
		current.getClass();
		current.goalTimerInfoCardTitle.setText("");
	}

	/**
	 * Logs the click event, then launches a coroutine in the fragment's own lifecycle scope, not
	 * the view's, carrying the current version.
	 */
	public final void onCreateTaskClick() {
		boolean initialized = AnalyticsUtils.initialized;
		AnalyticsUtils.logEvent(requireContext(), "click_create_task_button", null);
		long version = this.getViewModel().getCurrentVersion();
		BuildersKt.launch(CommonUtils5.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PendingSyncLambda(this, version, null));
	}

	/**
	 * The first call creates the view model through viewModelLazy; later calls return the same
	 * instance.
	 */
	public final GoalDetailsViewModel getViewModel() {
		return (GoalDetailsViewModel) viewModelLazy.getValue();
	}

	/**
	 * Merges the list into a result and runs its items through the reorder state: SubmitAction and
	 * Cancel yield a copy with the reduced list, a state equal to TimerReducer.typeCounter yields
	 * null, and any other state goes to ErrorThrower.throwDefault, after which null is returned.
	 */
	public final ReminderMergeResult buildTaskItem(final List list, final UUID taskId, final int i) {
		final ReminderMergeResult todoTask = CommonUtils3.mergeGoalReviews(list, taskId, i);
		final TaskListTransition state = transitions.reduce(todoTask.items);
		if (state instanceof SubmitAction) {
			return ReminderMergeResult.copyWith(todoTask, ((SubmitAction) state).list);
		} else if (state.equals(TimerReducer.typeCounter)) {
			return null;
		} else if (state instanceof Cancel) {
			return ReminderMergeResult.copyWith(todoTask, ((Cancel) state).items);
		} else {
			ErrorThrower.throwDefault();
			return null;
		}
	}

	/**
	 * Inflates the layout and looks up each required child by id; the first missing one raises an
	 * error naming its resource, otherwise the found views go into a new binding.
	 */
	@Override
	public final View onCreateView(final LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
		inflater.getClass();
		// attachToRoot is false because the fragment framework attaches the returned view itself.
		final View root = inflater.inflate(R.layout.feature_goal_details_fragment_todo_goal_content, container, false);
		final Button viewById = (Button) ViewBindings.findChildViewById(root, R.id.createTaskButton);
		if (viewById == null) {
			final String format = "Missing required view with ID: ";
			String message = format;
			final int n = R.id.createTaskButton;
			final Resources resources = root.getResources();
			// throwJavaNpe always throws NullPointerException, so the return below is never
			// reached.
			Intrinsics.throwJavaNpe(message + resources.getResourceName(n));
			return null;
		}

		final Button viewById2 = (Button) ViewBindings.findChildViewById(root, R.id.createTaskButtonInPlaceholder);
		if (viewById2 == null) {
			final String format2 = "Missing required view with ID: ";
			String message2 = format2;
			final int n2 = R.id.createTaskButtonInPlaceholder;
			final Resources resources2 = root.getResources();
			Intrinsics.throwJavaNpe(message2 + resources2.getResourceName(n2));
			return null;
		}

		final LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(root, R.id.goalProgressInfoCard);
		if (linearLayout == null) {
			final String format3 = "Missing required view with ID: ";
			String message3 = format3;
			final int n3 = R.id.goalProgressInfoCard;
			final Resources resources3 = root.getResources();
			Intrinsics.throwJavaNpe(message3 + resources3.getResourceName(n3));
			return null;
		}

		final TextView viewById3 = (TextView) ViewBindings.findChildViewById(root, R.id.goalProgressInfoCardDesc);
		if (viewById3 == null) {
			final String format4 = "Missing required view with ID: ";
			String message4 = format4;
			final int n4 = R.id.goalProgressInfoCardDesc;
			final Resources resources4 = root.getResources();
			Intrinsics.throwJavaNpe(message4 + resources4.getResourceName(n4));
			return null;
		}

		final CircularProgressBar goalProgressInfoCardProgress = (CircularProgressBar) ViewBindings.findChildViewById(root, R.id.goalProgressInfoCardProgress);
		if (goalProgressInfoCardProgress == null) {
			final String format5 = "Missing required view with ID: ";
			String message5 = format5;
			final int n5 = R.id.goalProgressInfoCardProgress;
			final Resources resources5 = root.getResources();
			Intrinsics.throwJavaNpe(message5 + resources5.getResourceName(n5));
			return null;
		}

		final TextView textView = (TextView) ViewBindings.findChildViewById(root, R.id.goalProgressInfoCardTitle);
		if (textView == null) {
			final String format6 = "Missing required view with ID: ";
			String message6 = format6;
			final int n6 = R.id.goalProgressInfoCardTitle;
			final Resources resources6 = root.getResources();
			Intrinsics.throwJavaNpe(message6 + resources6.getResourceName(n6));
			return null;
		}

		final LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(root, R.id.goalTasksInfoCard);
		if (linearLayout2 == null) {
			final String format7 = "Missing required view with ID: ";
			String message7 = format7;
			final int n7 = R.id.goalTasksInfoCard;
			final Resources resources7 = root.getResources();
			Intrinsics.throwJavaNpe(message7 + resources7.getResourceName(n7));
			return null;
		}

		final TextView viewById4 = (TextView) ViewBindings.findChildViewById(root, R.id.goalTasksInfoCardDesc);
		if (viewById4 == null) {
			final String format8 = "Missing required view with ID: ";
			String message8 = format8;
			final int n8 = R.id.goalTasksInfoCardDesc;
			final Resources resources8 = root.getResources();
			Intrinsics.throwJavaNpe(message8 + resources8.getResourceName(n8));
			return null;
		}

		final TextView textView2 = (TextView) ViewBindings.findChildViewById(root, R.id.goalTasksInfoCardTitle);
		if (textView2 == null) {
			final String format9 = "Missing required view with ID: ";
			String message9 = format9;
			final int n9 = R.id.goalTasksInfoCardTitle;
			final Resources resources9 = root.getResources();
			Intrinsics.throwJavaNpe(message9 + resources9.getResourceName(n9));
			return null;
		}

		final LinearLayout linearLayout3 = (LinearLayout) ViewBindings.findChildViewById(root, R.id.goalTimeInfoCard);
		if (linearLayout3 == null) {
			final String format10 = "Missing required view with ID: ";
			String message10 = format10;
			final int n10 = R.id.goalTimeInfoCard;
			final Resources resources10 = root.getResources();
			Intrinsics.throwJavaNpe(message10 + resources10.getResourceName(n10));
			return null;
		}

		final TextView viewById5 = (TextView) ViewBindings.findChildViewById(root, R.id.goalTimeInfoCardDesc);
		if (viewById5 == null) {
			final String format11 = "Missing required view with ID: ";
			String message11 = format11;
			final int n11 = R.id.goalTimeInfoCardDesc;
			final Resources resources11 = root.getResources();
			Intrinsics.throwJavaNpe(message11 + resources11.getResourceName(n11));
			return null;
		}

		final TextView textView3 = (TextView) ViewBindings.findChildViewById(root, R.id.goalTimeInfoCardTitle);
		if (textView3 == null) {
			final String format12 = "Missing required view with ID: ";
			String message12 = format12;
			final int n12 = R.id.goalTimeInfoCardTitle;
			final Resources resources12 = root.getResources();
			Intrinsics.throwJavaNpe(message12 + resources12.getResourceName(n12));
			return null;
		}

		final RoundedProgressBar roundedProgressBar = (RoundedProgressBar) ViewBindings.findChildViewById(root, R.id.goalTimeProgressBar);
		if (roundedProgressBar == null) {
			final String format13 = "Missing required view with ID: ";
			String message13 = format13;
			final int n13 = R.id.goalTimeProgressBar;
			final Resources resources13 = root.getResources();
			Intrinsics.throwJavaNpe(message13 + resources13.getResourceName(n13));
			return null;
		}

		final LinearLayout linearLayout4 = (LinearLayout) ViewBindings.findChildViewById(root, R.id.goalTimerInfoCard);
		if (linearLayout4 == null) {
			final String format14 = "Missing required view with ID: ";
			String message14 = format14;
			final int n14 = R.id.goalTimerInfoCard;
			final Resources resources14 = root.getResources();
			Intrinsics.throwJavaNpe(message14 + resources14.getResourceName(n14));
			return null;
		}

		final TextView viewById6 = (TextView) ViewBindings.findChildViewById(root, R.id.goalTimerInfoCardDesc);
		if (viewById6 == null) {
			final String format15 = "Missing required view with ID: ";
			String message15 = format15;
			final int n15 = R.id.goalTimerInfoCardDesc;
			final Resources resources15 = root.getResources();
			Intrinsics.throwJavaNpe(message15 + resources15.getResourceName(n15));
			return null;
		}

		final TextView textView4 = (TextView) ViewBindings.findChildViewById(root, R.id.goalTimerInfoCardTitle);
		if (textView4 == null) {
			final String s = "Missing required view with ID: ";
			String s2 = s;
			final int n16 = R.id.goalTimerInfoCardTitle;
			final Resources resources16 = root.getResources();
			Intrinsics.throwJavaNpe(s2 + resources16.getResourceName(n16));
			return null;
		}

		final LinearLayout linearLayout5 = (LinearLayout) ViewBindings.findChildViewById(root, R.id.placeholder);
		if (linearLayout5 == null) {
			final String s3 = "Missing required view with ID: ";
			String s4 = s3;
			final int n17 = R.id.placeholder;
			final Resources resources17 = root.getResources();
			Intrinsics.throwJavaNpe(s4 + resources17.getResourceName(n17));
			return null;
		}

		final RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(root, R.id.taskList);
		if (recyclerView == null) {
			final String s5 = "Missing required view with ID: ";
			String s6 = s5;
			final int n18 = R.id.taskList;
			final Resources resources18 = root.getResources();
			Intrinsics.throwJavaNpe(s6 + resources18.getResourceName(n18));
			return null;
		}

		final TextView textView5 = (TextView) ViewBindings.findChildViewById(root, R.id.todoTasksTitle);
		if (textView5 == null) {
			final String s7 = "Missing required view with ID: ";
			String s8 = s7;
			final int n19 = R.id.todoTasksTitle;
			final Resources resources19 = root.getResources();
			Intrinsics.throwJavaNpe(s8 + resources19.getResourceName(n19));
			return null;
		}

		// The layout's root must be a RelativeLayout or this cast throws ClassCastException.
		final RelativeLayout rootLayout = (RelativeLayout) root;
		// Arguments are positional, so their order must match the binding constructor's
		// parameters.
		binding = new TodoGoalContentBinding(rootLayout, viewById, viewById2, goalProgressInfoCardProgress, textView, textView2, linearLayout3, viewById5, textView3, roundedProgressBar, textView4, linearLayout5, recyclerView, textView5);
		rootLayout.getClass();
		return rootLayout;
	}
}
