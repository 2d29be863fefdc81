package androidx.viewpager.widget;

/**
 * Accessor for ViewPager package-private members read by the app's copied code.
 */
public final class ViewPagerAccess {

    private ViewPagerAccess() {
    }

    public static void setScrollState(ViewPager viewPager, int state) {
        viewPager.setScrollState(state);
    }

    public static void populate(ViewPager viewPager) {
        viewPager.populate();
    }
}
