package unnamed;

import androidx.viewpager2.widget.ViewPager2;

import com.fenlania.relax.feature.onboarding.OnboardingActivity;

import java.util.Collections;

/**
 * The onboarding pager's page callback: each page shown is logged under its step name
 * (OnboardingActivity.STEP_NAMES, in page order).
 */
public final class PageChangeListener extends ViewPager2.OnPageChangeCallback {
    public final int kind;
    public final OnboardingActivity activity;

    /** kind is the merged class's case id (2, the onboarding pager). */
    public PageChangeListener(int kind, OnboardingActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onPageSelected(int position) {
        AnalyticsUtils.logEvent(this.activity, "onboarding_step", Collections.singletonMap("step", (String) OnboardingActivity.STEP_NAMES.get(position)));
    }
}
