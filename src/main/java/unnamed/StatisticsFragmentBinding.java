/*
 * Holds the statistics tab's already-inflated views as final references: the root layout, the
 * flexbox holding the tab dividers, the toggle view and the pager.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.flexbox.FlexboxLayout;

/**
 * The views of the statistics tab (feature_main_fragment_statistics): the period toggle and the period pager.
 */
public final class StatisticsFragmentBinding {
    public final LinearLayout root;
    public final FlexboxLayout tabDividerContainer;
    public final View tabToggler;
    public final ViewPager2 viewPager;

    /**
     * Only stores the four references; it inflates nothing and looks nothing up.
     */
    public StatisticsFragmentBinding(LinearLayout root, FlexboxLayout tabDividerContainer, View tabToggler, ViewPager2 viewPager) {
        this.root = root;
        this.tabDividerContainer = tabDividerContainer;
        this.tabToggler = tabToggler;
        this.viewPager = viewPager;
    }
}
