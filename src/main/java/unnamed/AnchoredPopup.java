/*
 * Shows a content view as a focusable, elevated popup that wraps its content and closes on outside
 * touches, placed relative to an anchor view. showRelativeTo measures the content first.
 * computeXOffset and computeYOffset then turn a horizontal alignment and a vertical placement into
 * offsets from the anchor's bottom-left corner, which go to showAsDropDown and then to update.
 * When the anchor field is non-null, the show and dismiss overrides also fade that view in or out
 * over 100 ms.
 */
package unnamed;

import androidx.core.content.ContextCompat;
import android.view.View;
import android.view.ViewPropertyAnimator;
import android.view.Window;
import android.widget.PopupWindow;

import com.fenlania.relax.R;

public final class AnchoredPopup extends PopupWindow {
    public final View anchor = null;

    /**
     * Both arguments are null-checked through getClass, and -2 is WRAP_CONTENT for both width and
     * height.
     */
    public AnchoredPopup(Window window, View contentView) {
        super(contentView);
        window.getClass();
        contentView.getClass();
        this.setWidth(-2);
        this.setHeight(-2);
        this.setElevation(10f);
        this.setBackgroundDrawable(ContextCompat.getDrawable(contentView.getContext(), R.drawable.popup_menu_background));
        this.setOutsideTouchable(true);
        this.setFocusable(true);
    }

    /**
     * Offsets are measured from the anchor's left edge and chosen by alignment ordinal: 0 centres
     * the popup, 1 puts it wholly left of the anchor, 2 wholly right, 3 aligns left edges and 4
     * aligns right edges. Example: an anchor 100 wide and a popup 60 wide give 20 for centre and
     * 40 for right edges.
     */
    public static int computeXOffset(View anchorView, AnchorHorizontalAlign align, int popupWidth) {
        switch(align.ordinal()) {
            case 0: {
                return anchorView.getWidth() / 2 - popupWidth / 2;
            }
            case 1: {
                return 0 - popupWidth;
            }
            case 2: {
                return anchorView.getWidth();
            }
            case 3: {
                return 0;
            }
            case 4: {
                return 0 - (popupWidth - anchorView.getWidth());
            }
            default: {
                ErrorThrower.throwDefault();
                return 0;
            }
        }
    }

    /**
     * Offsets are measured from the anchor's bottom edge and chosen by placement ordinal: 0
     * centres the popup vertically on the anchor, 1 puts it fully above, 2 just below, 3 aligns
     * top edges and 4 aligns bottom edges. Example: an anchor 40 high and a popup 100 high give
     * -70 for centre and -140 for above.
     */
    public static int computeYOffset(View anchorView, TooltipPlacement placement, int popupHeight) {
        switch(placement.ordinal()) {
            case 0: {
                return 0 - (popupHeight / 2 + anchorView.getHeight() / 2);
            }
            case 1: {
                return 0 - (anchorView.getHeight() + popupHeight);
            }
            case 2: {
                return 0;
            }
            case 3: {
                return 0 - anchorView.getHeight();
            }
            case 4: {
                return 0 - popupHeight;
            }
            default: {
                ErrorThrower.throwDefault();
                return 0;
            }
        }
    }

    public final void showRelativeTo(View anchorView, TooltipPlacement placement, AnchorHorizontalAlign align) {
        anchorView.getClass();
        View content = this.getContentView();
        int width = this.getWidth();
        int widthSize = View.MeasureSpec.getSize(width);
        // A wrap-content size is measured UNSPECIFIED (mode 0) so the content can choose its own
        // size, while any other size is measured EXACTLY.
        int widthMode = width == -2 ? 0 : 0x40000000;
        int height = this.getHeight();
        int heightSize = View.MeasureSpec.getSize(height);
        int heightMode = height == -2 ? 0 : 0x40000000;
        content.measure(View.MeasureSpec.makeMeasureSpec(widthSize, widthMode), View.MeasureSpec.makeMeasureSpec(heightSize, heightMode));
        int measuredWidth = content.getMeasuredWidth();
        int measuredHeight = content.getMeasuredHeight();
        this.showAsDropDown(anchorView, AnchoredPopup.computeXOffset(anchorView, align, measuredWidth), AnchoredPopup.computeYOffset(anchorView, placement, measuredHeight), 0);
        // Calling update after showing gives the window the measured dimensions explicitly and
        // re-applies the same offsets.
        this.update(anchorView, AnchoredPopup.computeXOffset(anchorView, align, measuredWidth), AnchoredPopup.computeYOffset(anchorView, placement, measuredHeight), measuredWidth, measuredHeight);
    }

    @Override  // android.widget.PopupWindow
    public final void dismiss() {
        super.dismiss();
        View anchorView = this.anchor;
        if(anchorView == null) {
            return;
        }

        ViewPropertyAnimator animator = anchorView.animate().alpha(0f).setDuration(100);
        ViewTask endAction = new ViewTask(anchorView, 0);
        animator.withEndAction(endAction);
    }

    @Override  // android.widget.PopupWindow
    public final void showAsDropDown(View view, int xOffset, int yOffset, int gravity) {
        super.showAsDropDown(view, xOffset, yOffset, gravity);
        View anchorView = this.anchor;
        if(anchorView == null) {
            return;
        }

        anchorView.setVisibility(0);
        anchorView.setAlpha(0f);
        anchorView.animate().alpha(1f).setDuration(100);
    }

    @Override  // android.widget.PopupWindow
    public final void showAtLocation(View parent, int gravity, int x, int y) {
        parent.getClass();
        super.showAtLocation(parent, gravity, x, y);
        View anchorView = this.anchor;
        if(anchorView == null) {
            return;
        }

        anchorView.setVisibility(0);
        anchorView.setAlpha(0f);
        anchorView.animate().alpha(1f).setDuration(100);
    }
}
