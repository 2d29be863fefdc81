/*
 * Drives swipe and drag gestures on goal cards in a RecyclerView. In action state 1, swiping is
 * handed to a SlideVelocityTracker and each card's SwipeRenderer, which animate the card's content
 * offset and settle it on release. In state 2, a drag starts only once the finger moves past
 * swipeThreshold. That first frame opens an adapter update, records the session in the fragment's
 * DragReorderSession and lifts the card. Each onMove then reorders through that session, and
 * clearView ends it by saving or flushing the result. activeHolder holds the dragged card from the
 * drag's start until clearView and blocks a second start meanwhile.
 */
package unnamed;

import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.ScaleAnimation;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.UUID;

public final class SwipeActionCallback extends ItemTouchCallback {
    public GoalCardContext activeHolder;
    public final int iconMarginPx;
    public final SlideVelocityTracker swipeHelper;
    public final float swipeThreshold;

    public SwipeActionCallback(int trackerMode) {
        float density = Resources.getSystem().getDisplayMetrics().density;
        // Converts 10 dp to pixels plus 0.5 and keeps the result as a float for comparison with
        // drag offsets. At density 3 this gives 30.5.
        this.swipeThreshold = (10.0f * density) + 0.5f;
        // Converts 4 dp to whole pixels by adding 0.5 and truncating. At density 2.75, 11 + 0.5
        // truncates to 11.
        this.iconMarginPx = (int) ((density * 4.0f) + 0.5f);
        this.swipeHelper = new SlideVelocityTracker(trackerMode);
    }

    @Override
    public final boolean canDropOver(RecyclerView recyclerView, RecyclerView.ViewHolder holder, RecyclerView.ViewHolder target) {
        // These getClass calls act as null checks, throwing NullPointerException before any work
        // is done.
        recyclerView.getClass();
        holder.getClass();
        // A holder or target that is not a card never accepts a drop.
        if (holder instanceof GoalCardContext && target instanceof GoalCardContext) {
            MainGoalItemPlan holderContent = ((GoalCardContext) holder).item;
            MainGoalItemPlan targetContent = ((GoalCardContext) target).item;
            GoalCardSection holderSection = holderContent != null ? holderContent.dropGroup : null;
            GoalCardSection targetSection = targetContent != null ? targetContent.dropGroup : null;
            // Only allow dropping onto a card from the same section
            return holderSection != null && targetSection != null && holderSection == targetSection;
        }
        return false;
    }

    @Override
    public final void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder holder) {
        recyclerView.getClass();
        holder.getClass();
        super.clearView(recyclerView, holder);
        // Only a card whose drag actually started in onChildDraw is scaled back and has its drag
        // finished. A gesture that never became a drag gets only the superclass handling.
        GoalCardContext taskCardViewHolder = this.activeHolder;
        if (taskCardViewHolder != null) {
            // Scale the lifted card back to its normal size
            FrameLayout container = (FrameLayout) taskCardViewHolder.binding.getRoot();
            float width = container.getWidth() / 2.0f;
            float height = container.getHeight() / 2.0f;
            // Reverses the 1.02 lift from onChildDraw around the card's centre, and setFillAfter
            // keeps the end scale.
            ScaleAnimation scaleAnimation = new ScaleAnimation(1.02f, 1.0f, 1.02f, 1.0f, width, height);
            scaleAnimation.setDuration(300L);
            scaleAnimation.setFillAfter(true);
            scaleAnimation.setInterpolator(new DecelerateInterpolator(1.1f));
            container.startAnimation(scaleAnimation);
            GoalsFragment goalsFragment = (GoalsFragment) taskCardViewHolder.callbacks.stubBinding;
            DragEndResult computeDiff = goalsFragment.layoutCache.finishDrag();
            // A moved list carries the reordered goals, which are saved in a view model
            // coroutine. NoDragChange only flushes the adapter's pending update. Any other
            // result throws, and the return then skips resetting activeHolder.
            if (computeDiff instanceof DragEndItems) {
                GoalScreenController goalsViewModel = goalsFragment.getGoalsViewModel();
                Iterable iterable = ((DragEndItems) computeDiff).items;
                // The goals are copied into a new list before being handed to the coroutine. The
                // list is presized through CollectionSizes.collectionSizeOrDefault, with 10 as the
                // fallback.
                ArrayList arrayList = new ArrayList<>(CollectionSizes.collectionSizeOrDefault(iterable, 10));
                Iterator it = iterable.iterator();
                while (it.hasNext()) {
                    arrayList.add(it.next());
                }
                // The save is launched in the view model's scope, so its lifetime follows the view
                // model rather than the fragment's view.
                BuildersKt.launch(ViewModelKt.getViewModelScope(goalsViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (kotlin.jvm.functions.Function2) new CoroutineTaskLambda(goalsViewModel, arrayList, null, 23));
            } else if (computeDiff.equals(NoDragChange.INSTANCE)) {
                DiffListAdapter diffListAdapter = goalsFragment.goalAdapter;
                if (diffListAdapter != null) {
                    diffListAdapter.flushPendingUpdate();
                }
            } else {
                ErrorThrower.throwDefault();
                return;
            }
            // The field is cleared only after a handled result, which lets the next drag start.
            this.activeHolder = null;
        }
    }

    @Override
    public final Integer getScrollLimit() {
        // The scroll limit is the 4 dp pixel margin computed in the constructor.
        return Integer.valueOf(this.iconMarginPx);
    }

    @Override
    public final int getAbsoluteMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder holder) {
        recyclerView.getClass();
        holder.getClass();
        if (holder instanceof GoalCardContext) {
            // Idle flags, swipe left/right (12) and drag up/down (3)
            return (0xc | 3) << 0 * 8 | 12 << 1 * 8 | 3 << 2 * 8;
        }
        return 0;
    }

    @Override
    public final void onItemSelected(RecyclerView.ViewHolder viewHolder) {
        viewHolder.getClass();
    }

    @Override
    public final void onChildDraw(Canvas c, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
        c.getClass();
        viewHolder.getClass();
        if (viewHolder instanceof GoalCardContext) {
            // State 1 takes the swipe path further below. States other than 1 and 2 fall back to
            // the superclass drawing.
            if (actionState != 1) {
                if (actionState != 2) {
                    super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
                    return;
                }
                GoalCardContext taskCardViewHolder = (GoalCardContext) viewHolder;
                // A drag starts at most once per gesture: only while the finger is down, while no
                // card is active, and when either offset exceeds swipeThreshold. With a threshold
                // of 30.5 px, a 20 px move still waits and a 31 px move starts the drag.
                if (isCurrentlyActive && this.activeHolder == null && (Math.abs(dX) > this.swipeThreshold || Math.abs(dY) > this.swipeThreshold)) {
                    com.fenlania.relax.databinding.ActivityMainFragmentGoalsGoalCardBinding shapeAppearanceState = taskCardViewHolder.binding;
                    MainGoalItemPlan content = taskCardViewHolder.item;
                    // A card without an item skips recording the session but is still lifted and
                    // made active.
                    if (content != null) {
                        DelegatingHandler delegatingHandler = taskCardViewHolder.callbacks;
                        UUID id = content.key;
                        delegatingHandler.getClass();
                        id.getClass();
                        GoalsFragment goalsFragment = (GoalsFragment) delegatingHandler.stubBinding;
                        DiffListAdapter diffAdapter = goalsFragment.goalAdapter;
                        if (diffAdapter != null) {
                            // Opens an adapter update and records the dragged id and the adapter's
                            // current list in layoutCache, clearing its moved list. This happens
                            // before any onMove for this drag.
                            diffAdapter.beginUpdate();
                            DragReorderSession viewTransitionManager = goalsFragment.layoutCache;
                            List currentList = diffAdapter.currentList;
                            viewTransitionManager.getClass();
                            currentList.getClass();
                            viewTransitionManager.draggedId = id;
                            viewTransitionManager.startItems = currentList;
                            viewTransitionManager.movedItems = null;
                        }
                    }
                    taskCardViewHolder.closeSwipe(false);
                    // Lift the card slightly while it is dragged
                    FrameLayout container = (FrameLayout) shapeAppearanceState.getRoot();
                    float width = container.getWidth() / 2.0f;
                    float height = container.getHeight() / 2.0f;
                    ScaleAnimation scaleAnimation = new ScaleAnimation(1.0f, 1.02f, 1.0f, 1.02f, width, height);
                    scaleAnimation.setDuration(300L);
                    scaleAnimation.setFillAfter(true);
                    scaleAnimation.setInterpolator(new DecelerateInterpolator(1.1f));
                    container.startAnimation(scaleAnimation);
                    this.activeHolder = taskCardViewHolder;
                }
                // Below the threshold the superclass drawing is skipped for this card. Once a drag
                // is active, every frame draws through the superclass and then calls resetSwipe.
                if (this.activeHolder != null) {
                    super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
                    taskCardViewHolder.resetSwipe();
                    return;
                }
                return;
            }
            GoalCardContext taskCardViewHolder2 = (GoalCardContext) viewHolder;
            taskCardViewHolder2.resetSwipe();
            DelegatingHandler delegatingHandler2 = taskCardViewHolder2.callbacks;
            SwipeRenderer swipeRenderer = taskCardViewHolder2.renderer;
            SlideVelocityTracker slideVelocityTracker = this.swipeHelper;
            if (isCurrentlyActive) {
                // While the finger is down, the tracker combines dX with the content's current
                // translation into an offset. The renderer animates toward that offset, with
                // renderOffset as the callback.
                float track = slideVelocityTracker.track(taskCardViewHolder2, dX, swipeRenderer.contentView.getTranslationX());
                swipeRenderer.offsetAnimator.animate(swipeRenderer.toRenderOffset(track), new ActionDispatcher5(1, swipeRenderer, SwipeRenderer.class, "renderOffset", "renderOffset(F)V", 0, 5));
                return;
            }
            // On release the tracker's result is read by ordinal. 0 leaves the card alone. 1
            // reports completion with true and settles at minus maxOffset using the pending
            // velocity. 2 reports false and settles at 0. Any other ordinal goes to throwDefault.
            int ordinal = slideVelocityTracker.resolveRelease(taskCardViewHolder2, dX, swipeRenderer.contentView.getTranslationX()).ordinal();
            if (ordinal != 0) {
                ScrollSource scrollSource = ScrollSource.User;
                if (ordinal == 1) {
                    Float pendingVelocity = slideVelocityTracker.pendingVelocity;
                    delegatingHandler2.onSwipeComplete(taskCardViewHolder2, true);
                    swipeRenderer.settle(-((Number) swipeRenderer.maxOffset.invoke()).floatValue(), scrollSource, pendingVelocity);
                    return;
                }
                if (ordinal != 2) {
                    ErrorThrower.throwDefault();
                    return;
                } else {
                    delegatingHandler2.onSwipeComplete(taskCardViewHolder2, false);
                    swipeRenderer.settle(0.0f, scrollSource, null);
                    return;
                }
            }
        }
    }

    @Override
    public final boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder source, RecyclerView.ViewHolder target) {
        recyclerView.getClass();
        source.getClass();
        if (source instanceof GoalCardContext) {
            // The target position is read first. For a target that is not a card, or a card
            // without an item, the id passed on is null.
            int absoluteAdapterPosition = target.getAbsoluteAdapterPosition();
            GoalCardContext taskCardViewHolder = (GoalCardContext) source;
            GoalCardContext taskCardViewHolder2 = target instanceof GoalCardContext ? (GoalCardContext) target : null;
            UUID uuid = taskCardViewHolder2 != null && taskCardViewHolder2.item != null ? taskCardViewHolder2.item.key : null;
            Context context = taskCardViewHolder.context;
            context.getClass();
            // Each move gives both a device vibration and haptic feedback on the card's view.
            HapticUtils.INSTANCE.vibrate(context);
            FrameLayout root = (FrameLayout) taskCardViewHolder.binding.getRoot();
            root.getClass();
            root.performHapticFeedback(0);
            DelegatingHandler delegatingHandler = taskCardViewHolder.callbacks;
            int absoluteAdapterPosition2 = taskCardViewHolder.getAbsoluteAdapterPosition();
            GoalsFragment goalsFragment = (GoalsFragment) delegatingHandler.stubBinding;
            // The source and target adapter positions, together with the target id, go to the
            // session recorded at drag start, and that session decides whether a move happens.
            MoveResult moveItem = goalsFragment.layoutCache.moveItem(absoluteAdapterPosition2, absoluteAdapterPosition, uuid);
            // SubmitRange moves the item in the adapter and returns true. NoMove moves
            // nothing and returns false. Any other result throws.
            if (moveItem instanceof SubmitRange) {
                DiffListAdapter diffListAdapter = goalsFragment.goalAdapter;
                if (diffListAdapter != null) {
                    SubmitRange submitRange = (SubmitRange) moveItem;
                    diffListAdapter.moveItem(submitRange.list, submitRange.fromPosition, submitRange.toPosition);
                }
                return true;
            }
            if (!moveItem.equals(NoMove.INSTANCE)) {
                ErrorThrower.throwDefault();
            }
        }
        // Sources that are not cards, and NoMove results, both return false.
        return false;
    }

    @Override
    public final void onSelectedChanged(RecyclerView.ViewHolder baseTaskCardPresenter, int actionState) {
        if (baseTaskCardPresenter instanceof GoalCardContext) {
            // Entering state 2 posts a PostedAction on the card to run 200 ms later. Any earlier
            // pending one is removed first, so repeated selections do not stack.
            if (actionState == 2) {
                GoalCardContext taskCardViewHolder = (GoalCardContext) baseTaskCardPresenter;
                View itemView = taskCardViewHolder.itemView;
                PostedAction postedAction = taskCardViewHolder.pendingAction;
                if (postedAction != null) {
                    itemView.removeCallbacks(postedAction);
                }
                PostedAction postedAction2 = new PostedAction(14, taskCardViewHolder);
                taskCardViewHolder.pendingAction = postedAction2;
                itemView.postDelayed(postedAction2, 200L);
            }
            // Returning to state 0 calls resetSwipe on the card.
            if (actionState == 0) {
                ((GoalCardContext) baseTaskCardPresenter).resetSwipe();
            }
        }
    }

    @Override
    public final void onSwiped(RecyclerView.ViewHolder viewHolder) {
        // Swipes are finished in onChildDraw on release, so nothing happens here besides the null
        // check.
        viewHolder.getClass();
    }

    @Override
    public final void onChildDrawOver(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        recyclerView.getClass();
        // Each call removes this card from the fragment's goalsRefreshTrigger.
        if (viewHolder instanceof GoalCardContext) {
            GoalCardContext taskCardViewHolder = (GoalCardContext) viewHolder;
            DelegatingHandler delegatingHandler = taskCardViewHolder.callbacks;
            delegatingHandler.getClass();
            ((GoalsFragment) delegatingHandler.stubBinding).goalsRefreshTrigger.remove(taskCardViewHolder);
        }
    }
}
