/*
 * View that takes its size from a linked SegmentedButton, narrowed by an offset that depends on
 * the button's j and k fields. When no button is linked it falls back to the suggested minimum
 * size, and both paths go through resolveSize so the parent's measure specs still apply.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import com.addisonelliott.segmentedbutton.SegmentedButton;

public final class SegmentedButtonMeasureView extends View {
    public SegmentedButton segmentedButton;
    /**
     * Width removed when both j and k are non-null; half of it when only one is, and none when
     * both are null.
     */
    public int offset;

    public SegmentedButtonMeasureView(Context context) {
        super(context);
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthToSubtract2;
        int measuredWidth;
        int measuredHeight;

        if(this.segmentedButton != null) {
            SegmentedButton button = this.segmentedButton;
            // Subtract half the offset per neighbouring button.
            if(button.j == null && button.k == null) {
                widthToSubtract2 = 0;
            } else if(button.j == null || button.k == null) {
                widthToSubtract2 = this.offset / 2;
            } else {
                widthToSubtract2 = this.offset;
            }
            // getMeasuredWidth returns the button's last measurement, so the button needs to be
            // measured before this view for the width to be current.
            measuredWidth = View.resolveSize(button.getMeasuredWidth() - widthToSubtract2, widthMeasureSpec);
            // Height copies the button's measured height without any offset.
            measuredHeight = View.resolveSize(this.segmentedButton.getMeasuredHeight(), heightMeasureSpec);
        } else {
            measuredWidth = View.resolveSize(this.getSuggestedMinimumWidth(), widthMeasureSpec);
            measuredHeight = View.resolveSize(this.getSuggestedMinimumHeight(), heightMeasureSpec);
        }

        setMeasuredDimension(measuredWidth, measuredHeight);
    }
}
