package unnamed;

import android.view.View;

/**
 * View bounds for ItemTouchHelper's drop-target search.
 */
public final class ActivityResultContract {

    private ActivityResultContract() {
    }

    /** The view's laid-out edges in its parent, without translation. */
    public static DragItemBounds getItemBounds(View view) {
        return new DragItemBounds(view.getLeft(), view.getTop(), view.getRight(), view.getBottom());
    }
}
