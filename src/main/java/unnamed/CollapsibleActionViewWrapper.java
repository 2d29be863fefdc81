/*
 * Wraps one view in a FrameLayout built on that view's context. The view must implement
 * CollapsibleActionView, otherwise construction fails on the cast before the child is added.
 */
package unnamed;

import android.view.CollapsibleActionView;
import android.view.View;
import android.widget.FrameLayout;

public final class CollapsibleActionViewWrapper extends FrameLayout implements CollapsibleActionViewCompat {

    public final CollapsibleActionView wrappedView;

    public CollapsibleActionViewWrapper(View view) {
        super(view.getContext());
        this.wrappedView = (CollapsibleActionView) view;
        addView(view);
    }
}
