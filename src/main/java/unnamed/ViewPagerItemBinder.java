/*
 * Base for page binders: subclasses report the page count and remove a page's object from a
 * ViewPager.
 */
package unnamed;

import androidx.viewpager.widget.ViewPager;

public abstract class ViewPagerItemBinder {
    public abstract int getCount();

    public abstract void destroyItem(ViewPager container, int position, Object object);
}
