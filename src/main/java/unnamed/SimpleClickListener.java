/*
 * Click listener that calls handleClick on the given ViewModelLazy; whatever clickAction holds,
 * each click makes that call once.
 */
package unnamed;

import android.view.View;

public final class SimpleClickListener implements View.OnClickListener {
    public final int clickAction;
    public final ViewModelLazy listener;

    public SimpleClickListener(final ViewModelLazy listener, final int clickAction) {
        super();
        this.clickAction = clickAction;
        this.listener = listener;
    }

    @Override
    public final void onClick(final View view) {
        if (this.clickAction != 0) {
            this.listener.handleClick();
            return;
        }
        this.listener.handleClick();
    }
}
