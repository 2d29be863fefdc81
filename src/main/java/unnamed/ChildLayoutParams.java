package unnamed;

import android.view.ViewGroup;

/**
 * Layout params of a child that EntityComparator kind 12 orders: by order, with sortLast children after
 * all others.
 */
public class ChildLayoutParams extends ViewGroup.LayoutParams {
    public boolean sortLast;
    public int order;

    public ChildLayoutParams(int width, int height) {
        super(width, height);
    }
}
