package unnamed;

import android.content.res.ColorStateList;
import android.widget.LinearLayout;

import androidx.viewpager2.widget.ViewPager2;

/**
 * Keeps the review pager's indicator dots in step with the page: the selected page's dot takes
 * activeColor and every other dot inactiveColor, as the dots are first tinted for page 0.
 */
public final class PageIndicatorCallback extends ViewPager2.OnPageChangeCallback {
    public final LinearLayout container;
    public final int activeColor;
    public final int inactiveColor;

    public PageIndicatorCallback(LinearLayout container, int activeColor, int inactiveColor) {
        this.container = container;
        this.activeColor = activeColor;
        this.inactiveColor = inactiveColor;
    }

    @Override
    public final void onPageSelected(int position) {
        int count = this.container.getChildCount();
        for (int index = 0; index < count; index++) {
            this.container.getChildAt(index).setBackgroundTintList(ColorStateList.valueOf(index == position ? this.activeColor : this.inactiveColor));
        }
    }
}
