/*
 * Layout listener that keeps a grid's column count equal to the number of fixed-width cells that
 * fit across the view.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

public final class SpanCountLayoutListener implements View.OnLayoutChangeListener {

    public final int cellWidth;

    public final GridLayoutManager layoutManager;

    public SpanCountLayoutListener(int cellWidth, GridLayoutManager gridLayoutManager) {
        this.cellWidth = cellWidth;
        this.layoutManager = gridLayoutManager;
    }

    @Override
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // The inner width is divided by cellWidth and kept within 1 to 7. Example: width 1000 with
        // 20 px padding on each side and cellWidth 120 gives 960 / 120 = 8, which is capped to 7.
        // A cellWidth of 0 throws ArithmeticException.
        int coerceIn = TaskDecoderBase.coerceInInt((view.getWidth() - view.getPaddingLeft() - view.getPaddingRight()) / this.cellWidth, 1, 7);
        GridLayoutManager gridLayoutManager = this.layoutManager;
        if (gridLayoutManager.getSpanCount() != coerceIn) {
            // The change is posted rather than applied at once, because this callback runs during
            // a layout pass. Nothing is posted when the count already matches.
            view.post(new SpanCountUpdater(view, gridLayoutManager, coerceIn));
        }
    }
}
