package unnamed;

import android.content.res.Resources;
import android.graphics.Canvas;

import androidx.recyclerview.widget.RecyclerView;

import java.util.UUID;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import unnamed.CardListAdapterTypes.TaskCardViewHolder;

/**
 * The goal to-do list's drag and swipe engine (GoalTodoFragment.swipeCallback, on ItemTouchHelper),
 * as SwipeActionCallback is the goals list's. A horizontal swipe goes to swipeActions (the task-card
 * swipe helper, flingThreshold for its tracker): a card swiped open becomes the fragment's one open
 * card (defaultHolder), one swiped shut leaves that slot. A drag lifts a task card once it passes
 * dragThreshold on either axis while renderState (the fragment's current GoalDetailsRenderState)
 * shows an available goal; its moves go through the fragment's DragReorderSession, and onDragStart /
 * onDragEnd (GoalTodoCallback 2 / 3) get the card when the drag starts and when it is let go. Other
 * rows get no movement flags.
 */
public final class SwipeCallback extends ItemTouchCallback {
    public final Function0 renderState;
    public final Function1 onDragStart;
    public final Function1 onDragEnd;
    public final SwipeActionHelper swipeActions;
    public final float dragThreshold;
    public TaskCardViewHolder activeHolder;

    public SwipeCallback(int flingThreshold, Function0 renderState, Function1 onDragStart, Function1 onDragEnd) {
        this.renderState = renderState;
        this.onDragStart = onDragStart;
        this.onDragEnd = onDragEnd;
        // 10 dp plus 0.5, kept as a float, as the other lists' callbacks take it.
        this.dragThreshold = 10.0f * Resources.getSystem().getDisplayMetrics().density + 0.5f;
        this.swipeActions = new SwipeActionHelper(
                flingThreshold,
                holder -> ((TaskCardViewHolder) holder).getSlide(),
                holder -> {
                    TaskCardViewHolder card = (TaskCardViewHolder) holder;
                    card.presenter.model.defaultHolder.open(card, card.getCurrentValue());
                    return Unit.INSTANCE;
                },
                holder -> {
                    TaskCardViewHolder card = (TaskCardViewHolder) holder;
                    card.presenter.model.defaultHolder.clearIfMatches(card.getCurrentValue(), card);
                    return Unit.INSTANCE;
                },
                holder -> (float) ((TaskCardViewHolder) holder).getSlide().views.rightArea.getWidth()
        );
    }

    @Override
    public final boolean canDropOver(RecyclerView recyclerView, RecyclerView.ViewHolder holder, RecyclerView.ViewHolder target) {
        // Cards are only dropped over other task cards, never over the inactive-tasks head.
        return target instanceof TaskCardViewHolder;
    }

    @Override
    public final void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder holder) {
        super.clearView(recyclerView, holder);
        TaskCardViewHolder dragged = this.activeHolder;
        // Only a card lifted in onChildDraw ends a drag.
        if (dragged != null) {
            this.activeHolder = null;
            this.onDragEnd.invoke(dragged);
        }
    }

    @Override
    public final int getAbsoluteMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder holder) {
        if (holder instanceof TaskCardViewHolder) {
            // Idle flags, swipe left/right (12) and drag up/down (3)
            return (0xc | 3) << 0 * 8 | 12 << 1 * 8 | 3 << 2 * 8;
        }
        return 0;
    }

    @Override
    public final void onChildDraw(Canvas c, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
        if (viewHolder instanceof TaskCardViewHolder && actionState == 1) {
            // Swipes are drawn by swipeActions, not by super, so the item view itself is not
            // translated.
            this.swipeActions.drawSwipe(viewHolder, dX, isCurrentlyActive);
            return;
        }
        if (!(viewHolder instanceof TaskCardViewHolder) || actionState != 2) {
            super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
            return;
        }
        TaskCardViewHolder holder = (TaskCardViewHolder) viewHolder;
        if (isCurrentlyActive && this.activeHolder == null && (Math.abs(dX) > this.dragThreshold || Math.abs(dY) > this.dragThreshold)) {
            GoalDetailsRenderState state = (GoalDetailsRenderState) this.renderState.invoke();
            if (state != null && state.available != null) {
                // A slid-open card slides back before it is lifted.
                holder.setActive(true);
                this.activeHolder = holder;
                this.onDragStart.invoke(holder);
            }
        }
        // Only a lifted card follows the finger.
        if (this.activeHolder != null) {
            super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
        }
    }

    @Override
    public final boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder source, RecyclerView.ViewHolder target) {
        TaskCardViewHolder dragged = this.activeHolder;
        if (dragged == null || source != dragged) {
            return false;
        }
        GoalTodoFragment fragment = dragged.presenter.model;
        UUID targetId = target instanceof TaskCardViewHolder ? ((TaskCardViewHolder) target).boundId : null;
        MoveResult moved = fragment.transitions.moveItem(source.getAbsoluteAdapterPosition(), target.getAbsoluteAdapterPosition(), targetId);
        // SubmitRange moves the card in the adapter; NoMove leaves the list as it is.
        if (moved instanceof SubmitRange) {
            CardListAdapter adapter = fragment.cardAdapter;
            if (adapter != null) {
                SubmitRange range = (SubmitRange) moved;
                adapter.moveItem(range.list, range.fromPosition, range.toPosition);
            }
            return true;
        }
        return false;
    }

    @Override
    public final void onChildDrawOver(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
    }

    @Override
    public final void onItemSelected(RecyclerView.ViewHolder viewHolder) {
    }

    @Override
    public final void onSwiped(RecyclerView.ViewHolder viewHolder) {
    }
}
