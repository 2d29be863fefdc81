package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.View;
import android.view.Window;
import android.widget.CheckBox;
import android.widget.ImageButton;
import com.fenlania.relax.utils.UiUtils;

import androidx.recyclerview.widget.RecyclerView;

import java.util.UUID;

import kotlin.jvm.functions.Function1;

/**
 * Role types of CardListAdapter (the goal details task card). Each is imported one by one; the
 * top-level classes of the same names play other roles.
 */
public final class CardListAdapterTypes {
    private CardListAdapterTypes() {
    }

    /**
     * One goal details task card. Like TaskCardBinder (the list-at-date card) it keeps the popup,
     * the slid-open selection and the card-action bus in step with the bound task.
     */
    public static final class TaskCardViewHolder extends RecyclerView.ViewHolder implements BooleanStateHandler {
        public final TaskCardPresenter presenter;
        public final ComponentContainerHelper helper;
        public final MoveContext moveContext;
        public final StateHolder stateHolder;
        public final ViewModelLazy viewModelLazy = new ViewModelLazy();
        public ReminderScheduled boundItem;
        public UUID boundId;
        public ItemInfo pinned;

        public TaskCardViewHolder(Window window, TaskCardBinding binding, TaskCardPresenter presenter) {
            super(binding.root);
            this.presenter = presenter;
            Context context = binding.root.getContext();
            this.helper = new ComponentContainerHelper(context, binding, new StateHolder(binding.mainContainer),
                    new PaddingFunction(context), new CheckboxStateBinder(context, binding.checkbox, binding.leftActionButton));
            this.moveContext = new MoveContext(new ChartLifecycleHelper(binding.mainContainer), binding);
            this.stateHolder = new StateHolder(binding.mainContainer);
            binding.checkboxContainer.setOnClickListener(v -> check());
        }

        /**
         * The check area, as TaskCardBinder's on the tasks tab (TaskCardActions.handleTaskAction
         * picks the action the same way; a quit task goes back to to-do as a done one does): the
         * bound task's action runs as a goal-details card action (createPendingAction, then
         * confirmPending through the screen's action sheet) while the card still shows that task.
         */
        public final void check() {
            ReminderScheduled item = boundItem;
            if (item == null) {
                return;
            }
            DetailTaskTree tree = item.content.detailTaskTreeWithoutOrderIndex;
            ActionKind2 kind;
            if (tree.isDone() || tree.isQuit()) {
                kind = ActionKind2.MarkTreeTodo;
            } else if (tree.isQuantityBased()) {
                return;
            } else {
                kind = tree.isCustomRepeating() ? ActionKind2.CheckIn : tree.isEnabled() ? ActionKind2.DoneAtDate : ActionKind2.MarkTreeDone;
            }
            GoalTodoFragment fragment = presenter.model;
            GoalDetailsViewModel viewModel = fragment.getViewModel();
            TaskDetailsCardActionBinding target = item.detail;
            // As ReceiverDispatch 16: the week snapshot only goes with check-in and done-at-date.
            WeekStartSnapshot week = kind == ActionKind2.CheckIn || kind == ActionKind2.DoneAtDate ? target.weekStartSnapshot : null;
            PendingAction pending = GoalDetailsViewModel.createPendingAction(viewModel,
                    new TaskSnapshotKey(target.taskId, target.rootCreatedAt, target.routeGeneration, target.today, week), kind, DoneMode.None, null);
            if (pending != null) {
                GoalEventsBus bus = (GoalEventsBus) viewModelLazy.bus;
                GoalEventsBus.Slot slot = bus.current;
                viewModel.confirmPending(pending, new ActionCallbacks(() -> bus.completeTask(slot), new FragmentLambda(fragment, 4),
                        rejection -> kotlin.Unit.INSTANCE, null, null));
            }
        }

        @Override
        public Object getCurrentValue() {
            return boundId;
        }

        /** The card slides back to rest. */
        @Override
        public void setActive(boolean active) {
            presenter.model.defaultHolder.clearIfMatches(getCurrentValue(), this);
            stateHolder.resetView();
        }

        /**
         * The view left the window: the open slot is cleared while boundId is still set, the
         * lifecycle helper, the posted move step and the popup are dropped, and the card-action
         * bus lets go of the card.
         */
        public final void release() {
            presenter.model.defaultHolder.clearIfMatches(getCurrentValue(), this);
            ((ChartLifecycleHelper) moveContext.lifecycleHelper).release();
            DelayedMoveAction pendingAction = (DelayedMoveAction) moveContext.pendingAction;
            if (pendingAction != null) {
                ((TaskCardBinding) moveContext.binding).root.removeCallbacks(pendingAction);
            }
            moveContext.pendingAction = null;
            AnchoredPopup popup = (AnchoredPopup) moveContext.popup;
            if (popup != null) {
                popup.dismiss();
            }
            moveContext.popup = null;
            ((GoalEventsBus) viewModelLazy.bus).unbind();
            helper.backgroundRes = null;
            stateHolder.resetView();
        }

        /** The card's sideways slide (SwipeCallback's swipes move mainContainer), made on first use. */
        public CardSlideController slide;

        public final CardSlideController getSlide() {
            if (slide == null) {
                TaskCardBinding binding = (TaskCardBinding) helper.binding;
                // The card's actions are bound by CardListAdapter; its slide hands none on.
                slide = new CardSlideController(new CardViewRefs(binding.mainContainer, binding.leftActionArea,
                        binding.leftActionButton, binding.rightActionArea), null);
            }
            return slide;
        }
    }

    /** The card's lifecycle helper, its posted move step and its open popup. */
    public static final class MoveContext {
        public final Object lifecycleHelper;
        public final Object binding;
        public Object pendingAction;
        public Object popup;

        public MoveContext(Object lifecycleHelper, Object binding) {
            this.lifecycleHelper = lifecycleHelper;
            this.binding = binding;
        }
    }

    /** A move step posted on the card's root; it runs once. */
    public static final class DelayedMoveAction implements Runnable {
        public final Runnable step;

        public DelayedMoveAction(Runnable step) {
            this.step = step;
        }

        @Override
        public void run() {
            step.run();
        }
    }

    /** Holds the card's action bus. */
    public static final class ViewModelLazy {
        public final Object bus = new GoalEventsBus();
    }

    /** The card's views and the caches that spare a rebind from reloading drawables. */
    public static final class ComponentContainerHelper {
        public final Object context;
        public final Object binding;
        public final Object indentHolder;
        public final Object indentResolver;
        public final Object checkboxBinder;
        public Object backgroundRes;

        public ComponentContainerHelper(Object context, Object binding, Object indentHolder, Object indentResolver, Object checkboxBinder) {
            this.context = context;
            this.binding = binding;
            this.indentHolder = indentHolder;
            this.indentResolver = indentResolver;
            this.checkboxBinder = checkboxBinder;
        }
    }

    /**
     * A view with an optional override of its left padding (third, set while the card is dragged
     * to another level). resetView drops the override and puts the view back at rest.
     */
    public static final class StateHolder {
        public final Object first;
        public Object third;

        public StateHolder(Object first) {
            this.first = first;
        }

        public final void resetView() {
            third = null;
            ((View) first).setTranslationX(0.0f);
        }
    }

    /** Indent level to left padding in pixels: 32 dp a level, level 0 none. */
    public static final class PaddingFunction implements Function1 {
        public final Context context;

        public PaddingFunction(Context context) {
            this.context = context;
        }

        @Override
        public final Object invoke(Object level) {
            float px = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, ((Number) level).intValue() * 32, context.getResources().getDisplayMetrics());
            return Integer.valueOf((int) px);
        }
    }

    /**
     * Puts a check state on the card's check box and its swipe button, as TaskCardBinder does:
     * drawables are rebuilt only when their ids change.
     */
    public static final class CheckboxStateBinder {
        public final Context context;
        public final CheckBox checkbox;
        public final ImageButton swipeButton;
        public CheckboxDrawableKey drawableKey;
        public Integer swipeDrawable;

        public CheckboxStateBinder(Context context, CheckBox checkbox, ImageButton swipeButton) {
            this.context = context;
            this.checkbox = checkbox;
            this.swipeButton = swipeButton;
        }

        public final void bindCheckState(TaskListAtDateCheckboxState state) {
            if (checkbox.isChecked() != state.checked) {
                checkbox.setChecked(state.checked);
            }
            CheckboxDrawableKey key = new CheckboxDrawableKey(state.checkedDrawable, state.uncheckedDrawable);
            if (!ObjectEquality.equalsNullSafe(drawableKey, key)) {
                Resources res = context.getResources();
                Drawable created = UiUtils.INSTANCE.createCheckboxStateListDrawable(res, state.checkedDrawable, state.uncheckedDrawable);
                checkbox.setButtonDrawable(created);
                drawableKey = key;
            }
            if (swipeDrawable == null || swipeDrawable.intValue() != state.swipeButtonDrawable) {
                swipeButton.setImageDrawable(ProfileUtils.loadDrawable(context, state.swipeButtonDrawable));
                swipeDrawable = Integer.valueOf(state.swipeButtonDrawable);
            }
        }
    }
}
