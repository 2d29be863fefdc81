/*
 * RecyclerView layout params with one extra mutable slot, behavior, which each constructor leaves
 * null; the four constructors only forward to the matching RecyclerView.LayoutParams constructor.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;
import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

public final class PageLayoutParams extends RecyclerView.LayoutParams {
    public LruCache2 behavior;

    public PageLayoutParams(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public PageLayoutParams(ViewGroup.MarginLayoutParams marginLayoutParams) {
        super(marginLayoutParams);
    }

    public PageLayoutParams(ViewGroup.LayoutParams layoutParams) {
        super(layoutParams);
    }

    /**
     * Width and height in pixels, or MATCH_PARENT / WRAP_CONTENT.
     */
    public PageLayoutParams(int i, int i2) {
        super(i, i2);
    }
}
