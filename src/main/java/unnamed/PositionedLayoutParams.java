/*
 * RecyclerView layout params that carry an extra position and flags.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;
import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

public final class PositionedLayoutParams extends RecyclerView.LayoutParams {
    public int position;
    public int flags;

    public PositionedLayoutParams(int width, int height) {
        super(width, height);
        // Only this constructor sets position to -1; the other three leave position and flags at
        // Java's default 0.
        this.position = -1;
        this.flags = 0;
    }

    public PositionedLayoutParams(Context c, AttributeSet attrs) {
        super(c, attrs);
    }

    public PositionedLayoutParams(ViewGroup.LayoutParams source) {
        super(source);
    }

    public PositionedLayoutParams(ViewGroup.MarginLayoutParams source) {
        super(source);
    }
}
