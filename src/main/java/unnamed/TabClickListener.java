/*
 * Handles a click on either a main bottom-navigation tab or a weekday row in the loop dialog,
 * chosen by mode, with owner and position meaning different things in each. Mode 0 casts owner to
 * the navigation view and reads position as a tab index; any other mode casts owner to the loop
 * dialog fragment and uses position to index its weekdayOrder.
 */
package unnamed;

import android.view.View;

import com.fenlania.relax.feature.main.MainActivity;
import com.fenlania.relax.feature.main.MainBottomNavigationView;

import java.time.DayOfWeek;

public final class TabClickListener implements View.OnClickListener {
    public final int mode;
    public final Object owner;
    public final int position;

    @Override
    public final void onClick(final View view) {
        final int mode = this.mode;
        final int adapterPosition = this.position;
        final Object owner = this.owner;
        switch (mode) {
            default: {
                final TaskLoopInfoDialogFragment fragment = (TaskLoopInfoDialogFragment) owner;
                fragment.onLoopSelected(new ToggleWeekday((DayOfWeek) fragment.weekdayOrder.get(adapterPosition)));
                break;
            }
            case 0: {
                final MainBottomNavigationView navigationView = (MainBottomNavigationView) owner;
                final int currentTab = navigationView.currentTab;
                // Tapping the tab already selected skips setCurrentTab but still passes the tab to
                // the activity through navigateTo.
                if (adapterPosition == currentTab) {
                    final MainTabSelectListener navigationCallback = navigationView.navigationCallback;
                    if (navigationCallback != null) {
                        // The callback's delegate must be the MainActivity.
                        final MainActivity mainActivity = (MainActivity) navigationCallback.delegate;
                        final MainTab tab = WidgetHelper.fromValue(adapterPosition);
                        final int noValue = MainActivity.NO_VALUE;
                        mainActivity.navigateTo(tab);
                    }
                }
                else {
                    // A new tab is selected on the view first, then passed to the activity; with a
                    // null callback only the view changes.
                    navigationView.setCurrentTab(adapterPosition);
                    final MainTabSelectListener navigationCallback2 = navigationView.navigationCallback;
                    if (navigationCallback2 != null) {
                        final MainActivity mainActivity2 = (MainActivity) navigationCallback2.delegate;
                        final MainTab tab2 = WidgetHelper.fromValue(adapterPosition);
                        final int noValue2 = MainActivity.NO_VALUE;
                        mainActivity2.navigateTo(tab2);
                    }
                }
                break;
            }
        }
    }

    /**
     * Parameters come in position, mode, owner order, unlike the field order.
     */
    public TabClickListener(final int position, final int mode, final Object owner) {
        this.mode = mode;
        this.owner = owner;
        this.position = position;
    }
}
