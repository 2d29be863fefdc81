package unnamed;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The vertical gap between the cards of a list, in px: each card gets it below, the first card also
 * above. Kind 0 is the goal card lists (goals, a done goal's tasks), kind 1 the task card lists (the
 * week's and a month day's tasks); both space their cards the same way.
 */
public final class SpacingDecoration extends RecyclerView.ItemDecoration {
    public final int spacing;
    public final int kind;

    public SpacingDecoration(int spacing, int kind) {
        this.spacing = spacing;
        this.kind = kind;
    }

    @Override
    public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        // A view being removed has no position; it keeps no extra offset.
        int position = parent.getChildAdapterPosition(view);
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        if (position == 0) {
            outRect.top = this.spacing;
        }
        outRect.bottom = this.spacing;
    }
}
