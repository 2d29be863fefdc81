package unnamed;

import android.view.View;

/**
 * The root of a row layout and three of its views, in the order the caller passes them.
 */
public final class QuadViewBinding {
    public final View root;
    public final View first;
    public final View second;
    public final View third;

    public QuadViewBinding(View root, View first, View second, View third) {
        this.root = root;
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
