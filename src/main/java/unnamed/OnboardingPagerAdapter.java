package unnamed;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import kotlin.jvm.functions.Function0;

import java.util.List;

/**
 * The onboarding pages: one fragment factory per step, in OnboardingActivity.STEP_NAMES order.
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
