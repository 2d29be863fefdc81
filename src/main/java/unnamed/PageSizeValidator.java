/*
 * Attach listener that rejects any page whose layout params are not match_parent in both width and
 * height; detaching does nothing.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

public final class PageSizeValidator implements ViewAttachListener {
    @Override
    public final void onViewAttached(View view) {
        RecyclerView.LayoutParams recyclerLayoutParams = (RecyclerView.LayoutParams) view.getLayoutParams();
        boolean z = true;
        // -1 is MATCH_PARENT. A page with width -1 but height -2 (wrap_content) keeps z true and
        // fails.
        if (recyclerLayoutParams.width == -1 && recyclerLayoutParams.height == -1) {
            z = false;
        }
        if (z) {
            CoroutineErrors.throwCheck("Pages must fill the whole ViewPager2 (use match_parent)");
        }
    }

    @Override
    public final void onViewDetached(View view) {
    }
}
