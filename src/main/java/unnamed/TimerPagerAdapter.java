package unnamed;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import kotlin.jvm.functions.Function0;

/**
 * A two-page sheet pager: page 0 is built by the first factory, page 1 by the second. The
 * timer-data sheet's pages are the chart content and the full time-log list (TimerDataDialog
 * switches pages from code only); the loop-info sheet's are its main content and custom frequency.
 */
public final class TimerPagerAdapter extends FragmentStateAdapter {
    public final Function0 firstPage;
    public final Function0 secondPage;

    public TimerPagerAdapter(Fragment fragment, Function0 firstPage, Function0 secondPage) {
        super(fragment);
        this.firstPage = firstPage;
        this.secondPage = secondPage;
    }

    @Override
    public int getItemCount() {
        return 2;
    }

    @Override
    public Fragment createFragment(int position) {
        return (Fragment) (position == 1 ? this.secondPage : this.firstPage).invoke();
    }
}
