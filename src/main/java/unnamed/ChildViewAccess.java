/*
 * Lets callers count items, fetch child views, and map views to positions or indexes.
 */
package unnamed;

import android.view.View;

public interface ChildViewAccess {
    int getItemCount();

    int getPositionOf(View view);

    View getChildAt(int index);

    int getFirstVisiblePosition();

    int getIndexOf(View view);
}
