/*
 * Touch listener that returns true for every event in every mode, so the view it is attached to
 * treats all touches as consumed.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

public final class TouchConsumer implements View.OnTouchListener {
    public final int mode;

    public TouchConsumer(int i) {
        this.mode = i;
    }

    public final boolean onTouch(View v, MotionEvent motionEvent) {
        switch (mode) {
            case 0:
                return true;
            default:
                return true;
        }
    }
}
