/*
 * Waits for the view of one target fragment to be created. It then passes itself to the fragment
 * manager's h0 and hands the new view and the stored FrameLayout to FragmentStateAdapter.m.
 */
package unnamed;

import androidx.fragment.app.Fragment;
import android.view.View;
import android.widget.FrameLayout;

public final class FragmentRemovalCallback extends CalendarUtils {
    public final Fragment targetFragment;
    public final FrameLayout container;

    public FragmentRemovalCallback(androidx.viewpager2.adapter.FragmentStateAdapter adapter, Fragment targetFragment, FrameLayout container) {
        this.targetFragment = targetFragment;
        this.container = container;
    }

    @Override
    public final void onFragmentViewCreated(androidx.fragment.app.FragmentManager fragmentManager, Fragment fragment, View view) {
        // This is an identity comparison, so view creation of any other fragment is ignored, even
        // one that is equal to the target.
        if (fragment == this.targetFragment) {
            fragmentManager.h0(this);
            androidx.viewpager2.adapter.FragmentStateAdapter.m(view, container);
        }
    }
}
