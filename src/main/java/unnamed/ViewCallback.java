/*
 * Callback base for changes to child views and for attach and detach; subclasses must handle
 * changes and detach, while attach defaults to doing nothing.
 */
package unnamed;

import android.view.View;

public abstract class ViewCallback {
    public abstract void onViewChanged(View child, int action);

    public void onViewAttached(View view) {

    }

    public abstract void onViewDetached(View view);
}
