/*
 * Base for drag and swipe handling on RecyclerView items, with subclasses supplying the movement
 * flags and the move, select and swipe behavior. onChildDraw lifts the active item above its
 * siblings, saving its old elevation in a view tag. clearView restores that saved elevation and
 * resets the translation, so the two calls work as a pair. interpolateScroll turns how far a drag
 * runs past the edge, and for how long, into a scroll amount for one frame.
 */
package unnamed;

import android.graphics.Canvas;
import android.view.View;

import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.fenlania.relax.R;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.collections.IntIterator;

public abstract class ItemTouchCallback {

    public static final int DEFAULT_SHADOW_COLOR = 3158064;
    public static final int DEFAULT_SWIPE_FLAGS = 789516;
    public static final QuintInterpolator scrollInterpolator = new QuintInterpolator(0);
    public static final QuintInterpolator dragInterpolator = new QuintInterpolator(1);
    /**
     * -1 means unset. The first interpolateScroll call replaces it with the dimension resource
     * value, which then stays cached.
     */
    public int maxDragScroll;

    public ItemTouchCallback() {
        maxDragScroll = -1;
    }

    public ItemTouchCallback(int maxDragScroll) {
        this.maxDragScroll = maxDragScroll;
    }

    public boolean canDropOver(RecyclerView recyclerView, RecyclerView.ViewHolder selected, RecyclerView.ViewHolder target) {
        recyclerView.getClass();
        selected.getClass();
        return true;
    }

    public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        recyclerView.getClass();
        viewHolder.getClass();
        View itemView = viewHolder.itemView;
        Object tag = itemView.getTag(R.id.item_touch_helper_previous_elevation);
        if (tag instanceof Float) {
            float previousElevation = ((Number) tag).floatValue();
            ViewCompat.setElevation(itemView, previousElevation);
        }

        // Clearing the tag lets the next onChildDraw for this view save its elevation afresh.
        itemView.setTag(R.id.item_touch_helper_previous_elevation, null);
        itemView.setTranslationX(0.0F);
        itemView.setTranslationY(0.0F);
    }

    public abstract int getAbsoluteMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder);

    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        recyclerView.getClass();
        viewHolder.getClass();
        int flags = this.getAbsoluteMovementFlags(recyclerView, viewHolder);
        // The absolute flags are adjusted to the RecyclerView's layout direction by
        // CalendarUtils.swapBitGroups.
        return CalendarUtils.swapBitGroups(flags, recyclerView.getLayoutDirection());
    }

    /**
     * Returning null means there is no extra cap. A subclass can return a bound that
     * interpolateScroll clamps to.
     */
    public Integer getScrollLimit() {
        return null;
    }

    public int interpolateScroll(RecyclerView recyclerView, int viewSize, int delta, long duration) {
        recyclerView.getClass();
        int result = -1;
        if (this.maxDragScroll == -1) {
            this.maxDragScroll = recyclerView.getResources().getDimensionPixelSize(R.dimen.item_touch_helper_max_drag_scroll_per_frame);
        }

        int maxScroll = this.maxDragScroll;
        int direction = (int) Math.signum(delta);
        // The overshoot ratio is capped at 1, so a delta of 300 on a view size of 100 counts the
        // same as a delta of 100. The time ratio reaches 1 at 2000 ms, after which the full capped
        // amount applies.
        float outOfBoundsRatio = Float.min(1.0F, (float) Math.abs(delta) / viewSize);
        int cappedScroll = (int) (dragInterpolator.getInterpolation(outOfBoundsRatio) * (direction * maxScroll));
        float timeRatio = Float.min(1.0F, duration / 2000.0F);
        int scroll = (int) (scrollInterpolator.getInterpolation(timeRatio) * cappedScroll);
        // When truncation gives 0, the result is 1 for a positive delta and stays -1 otherwise,
        // including a delta of 0. The value is therefore never 0 before the limit is applied.
        if (scroll != 0) {
            result = scroll;
        } else if (delta > 0) {
            result = 1;
        }

        Number limit = this.getScrollLimit();
        if (limit != null) {
            int maxValue = limit.intValue();
            // Clamps the result into the range from minus to plus the limit. For example, a limit
            // of 5 turns 12 into 5 and -12 into -5.
            return TaskDecoderBase.coerceInInt(result, -maxValue, maxValue);
        }
        return result;
    }

    public void onChildDraw(Canvas canvas, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
        canvas.getClass();
        viewHolder.getClass();
        View itemView = viewHolder.itemView;
        itemView.getClass();
        // Elevation is saved only on the first active frame, while the tag is still null, so later
        // frames cannot overwrite the original value with the raised one.
        if (isCurrentlyActive && itemView.getTag(R.id.item_touch_helper_previous_elevation) == null) {
            itemView.setTag(R.id.item_touch_helper_previous_elevation, Float.valueOf(ViewCompat.getElevation(itemView)));
            int childCount = recyclerView.getChildCount();
            IntegerRange range = TaskDecoderBase.untilRange(0, childCount);
            ArrayList children = new ArrayList(CollectionSizes.sizeOrDefault(range, 10));
            Iterator iterator = range.iterator();

            while (true) {
                IntIterator rangeIterator = (IntIterator) iterator;
                if (!rangeIterator.hasNext()) {
                    break;
                }

                children.add(recyclerView.getChildAt(rangeIterator.nextInt()));
            }

            // The dragged view is left out so that its own raised elevation does not feed into the
            // maximum.
            ArrayList otherChildren = new ArrayList();
            int size = children.size();

            for (int i = 0; i < size; ++i) {
                Object child = children.get(i);
                if ((View) child != itemView) {
                    otherChildren.add(child);
                }
            }

            Iterator childIterator = otherChildren.iterator();
            Float maxElevation;
            if (!childIterator.hasNext()) {
                maxElevation = null;
            } else {
                float elevation = ViewCompat.getElevation((View) childIterator.next());

                while (childIterator.hasNext()) {
                    elevation = Math.max(elevation, ViewCompat.getElevation((View) childIterator.next()));
                }

                maxElevation = elevation;
            }

            // With no other children the item gets elevation 1. Otherwise it gets one more than
            // the highest sibling, so siblings at 2 and 4 give 5.
            ViewCompat.setElevation(itemView, (maxElevation != null ? maxElevation.floatValue() : 0.0F) + 1.0F);
        }

        // The translation is applied on every frame, whether or not the item is currently active.
        itemView.setTranslationX(dX);
        itemView.setTranslationY(dY);
    }

    public abstract void onChildDrawOver(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder);

    public abstract boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target);

    public abstract void onItemSelected(RecyclerView.ViewHolder viewHolder);

    public abstract void onSwiped(RecyclerView.ViewHolder viewHolder);

    public void onSelectedChanged(RecyclerView.ViewHolder selected, int actionState) {
    }
}
