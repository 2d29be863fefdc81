/*
 * Tunes a snapping scroller: speed per pixel scales with screen density, and the time from e is
 * capped at 100. j asks the snap helper how far a target view is and fills the action with that
 * distance.
 */
package unnamed;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.View;

public final class SnapScrollerOverride extends r92 {
    public final c43 snapHelper;

    public SnapScrollerOverride(c43 snapHelper, Context context) {
        super(context);
        this.snapHelper = snapHelper;
    }

    @Override
    public final float d(DisplayMetrics displayMetrics) {
        // At 400 dpi this gives 0.25.
        return 100.0F / displayMetrics.densityDpi;
    }

    @Override
    public final int e(int dx) {
        return Math.min(100, super.e(dx));
    }

    @Override
    public final void j(View view, vm3 action) {
        c43 snapHelper = this.snapHelper;
        int[] snapDistance = snapHelper.b(snapHelper.a.getLayoutManager(), view);
        int dx = snapDistance[0];
        int dy = snapDistance[1];
        int time = e(Math.max(Math.abs(dx), Math.abs(dy)));
        // The time comes from the larger axis. For example, dx = 300 and dy = 40 with e returning
        // 100 give ceil(100 / 0.3356) = 298, and the action is filled only when this is positive.
        int i = (int) Math.ceil(time / 0.3356d);
        if (i > 0) {
            action.a = dx;
            action.b = dy;
            action.c = i;
            action.e = j;
            action.f = true;
        }
    }
}
