package unnamed;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class ItemDecoration {
    /**
     * The cast requires the child's layout params to be RecyclerView.LayoutParams. By default no space
     * is reserved on any side.
     */
    public void getItemOffsets(Rect rect, View view, RecyclerView recyclerView, RecyclerView.State recyclerState) {
        ((RecyclerView.LayoutParams) view.getLayoutParams()).getViewLayoutPosition();
        rect.set(0, 0, 0, 0);
    }

    public void onDraw(Canvas canvas, RecyclerView recyclerView, RecyclerView.State recyclerState) {
    }

    public void onDrawOver(Canvas canvas, RecyclerView recyclerView, RecyclerView.State recyclerState) {
    }
}
