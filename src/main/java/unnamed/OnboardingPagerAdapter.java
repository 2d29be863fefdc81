package unnamed;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import kotlin.jvm.functions.Function0;

import java.util.List;

/**
 * A pager of fragment factories: the onboarding steps (in OnboardingActivity.STEP_NAMES order) and
 * the statistics tab's period pages.
 */
public final class OnboardingPagerAdapter extends FragmentStateAdapter {
    public final List pages;

    public OnboardingPagerAdapter(FragmentActivity activity, List pages) {
        super(activity);
        this.pages = pages;
    }

    @Override
    public int getItemCount() {
        return this.pages.size();
    }

    @Override
    public Fragment createFragment(int position) {
        return (Fragment) ((Function0) this.pages.get(position)).invoke();
    }
}
