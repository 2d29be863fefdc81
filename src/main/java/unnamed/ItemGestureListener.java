package unnamed;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Long press on an item whose movement flags allow dragging starts a drag (state 2) from the
 * pressed point, when the press is the helper's tracked pointer.
 */
public final class ItemGestureListener extends GestureDetector.SimpleOnGestureListener {
    public final ItemTouchHelper helper;

    public ItemGestureListener(ItemTouchHelper helper) {
        this.helper = helper;
    }

    @Override
    public boolean onDown(MotionEvent event) {
        return true;
    }

    @Override
    public void onLongPress(MotionEvent event) {
        ItemTouchHelper helper = this.helper;
        View child = helper.findChildView(event);
        if (child == null) {
            return;
        }
        RecyclerView.ViewHolder viewHolder = helper.recyclerView.getChildViewHolder(child);
        if (viewHolder == null) {
            return;
        }
        // Bits 16-23 of the movement flags are the drag directions.
        if ((helper.callback.getMovementFlags(helper.recyclerView, viewHolder) & 0xFF0000) == 0) {
            return;
        }
        if (event.getPointerId(0) == helper.activePointerId) {
            int index = event.findPointerIndex(helper.activePointerId);
            helper.initialTouchX = event.getX(index);
            helper.initialTouchY = event.getY(index);
            helper.dX = 0.0f;
            helper.dY = 0.0f;
            helper.select(viewHolder, 2);
        }
    }
}
