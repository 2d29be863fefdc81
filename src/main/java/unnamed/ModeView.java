/*
 * A plain View whose mode picks one of two overrides. Mode 0 reports no window system UI
 * visibility flags, mode 1 sizes itself to its suggested minimum size resolved against the
 * parent's constraints, and every other case keeps View's own behaviour.
 */
package unnamed;

import android.content.Context;
import android.view.View;

public final class ModeView extends View {
    public final int mode;

    public ModeView(Context context, int mode) {
        super(context);
        this.mode = mode;
    }

    @Override // android.view.View
    public int getWindowSystemUiVisibility() {
        switch (this.mode) {
            case 0:
                return 0;
            default:
                return super.getWindowSystemUiVisibility();
        }
    }

    @Override // android.view.View
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        switch (this.mode) {
            case 1:
                // resolveSize keeps the suggested size when the spec is unconstrained, takes the
                // spec size when it is exact, and takes the smaller of the two under an upper
                // bound; e.g. a minimum width of 0 under an at-most 300 spec measures 0.
                setMeasuredDimension(View.resolveSize(getSuggestedMinimumWidth(), widthMeasureSpec), View.resolveSize(getSuggestedMinimumHeight(), heightMeasureSpec));
                break;
            default:
                super.onMeasure(widthMeasureSpec, heightMeasureSpec);
                break;
        }
    }
}
