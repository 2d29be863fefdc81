/*
 * Runnable that performs one deferred action on a view, chosen by kind.
 */
package unnamed;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

public final class ViewTask implements Runnable {
    public final int kind;
    public final View view;

    public ViewTask(View view, int kind) {
        this.kind = kind;
        this.view = view;
    }

    // Kind 0 hides the view; any other kind shows the soft keyboard for it.
    @Override
    public final void run() {
        switch (kind) {
            case 0:
                view.setVisibility(8);
                break;
            default:
                // The system service result is cast and used without a null check; showSoftInput
                // normally takes effect only when the view holds input focus.
                InputMethodManager inputMethodManager = (InputMethodManager) view.getContext().getSystemService("input_method");
                inputMethodManager.showSoftInput(view, 0);
                break;
        }
    }
}
