/*
 * Builds one vertical icon-over-title cell for each tab item, each with equal weight, and repaints
 * every cell whenever the tab list or the current index changes. setTabData rebuilds the children
 * from the list, so child positions match list positions. showCurrentTab depends on that match and
 * reads the icon at child 0 and the title at child 1 of each cell.
 */
package com.fenlania.relax.feature.main;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenlania.relax.R;

import java.util.ArrayList;

import unnamed.MainTabItem;
import unnamed.MainTabSelectListener;
import unnamed.TabClickListener;

/**
 * The main screen's bottom navigation: one icon and title per tab, side by side. The selected tab shows its active
 * icon and the main title colour, the others their inactive icon and the secondary text colour. A tap goes through
 * TabClickListener, which selects the tab and tells the callback.
 */
public final class MainBottomNavigationView extends LinearLayout {
    /**
     * Starts at 0, so the first tab shows as selected until setCurrentTab is called. An index
     * outside the list leaves every tab shown inactive.
     */
    public int currentTab;
    /**
     * Stays null until setOnTabSelectListener is called.
     */
    public MainTabSelectListener navigationCallback;
    public final ArrayList<MainTabItem> tabs = new ArrayList<>();

    public MainBottomNavigationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public final void setTabData(ArrayList<MainTabItem> tabData) {
        tabs.clear();
        tabs.addAll(tabData);
        // Old cells are removed so that the child count equals the new list size.
        removeAllViews();
        for (int position = 0; position < tabs.size(); position++) {
            LinearLayout tab = new LinearLayout(getContext());
            tab.setOrientation(VERTICAL);
            tab.setGravity(Gravity.CENTER);
            tab.addView(new ImageView(getContext()));
            TextView title = new TextView(getContext());
            title.setText(tabs.get(position).title);
            tab.addView(title);
            // Each cell's listener is given its own position in the list.
            tab.setOnClickListener(new TabClickListener(position, 0, this));
            // A width of 0 with weight 1 splits the bar evenly. For example, four tabs on a 1080
            // px bar get 270 px each.
            addView(tab, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        }
        // A freshly built bar shows the stored current tab right away.
        showCurrentTab();
    }

    public final void setOnTabSelectListener(MainTabSelectListener listener) {
        navigationCallback = listener;
    }

    public final void setCurrentTab(int tab) {
        // Called before setTabData, this only stores the index, because there are no cells to
        // paint yet. setTabData applies it later.
        currentTab = tab;
        showCurrentTab();
    }

    private void showCurrentTab() {
        int selectedColor = themeColor(R.attr.mainTitleColor);
        int otherColor = themeColor(R.attr.subText2Color);
        for (int position = 0; position < getChildCount(); position++) {
            LinearLayout tab = (LinearLayout) getChildAt(position);
            MainTabItem item = tabs.get(position);
            boolean selected = position == currentTab;
            ((ImageView) tab.getChildAt(0)).setImageResource(selected ? item.activeIconRes : item.inactiveIconRes);
            ((TextView) tab.getChildAt(1)).setTextColor(selected ? selectedColor : otherColor);
            tab.setSelected(selected);
        }
    }

    /**
     * Resolves the attribute against the current theme, following references, and returns the
     * resolved value's data, which for a colour value is its ARGB int.
     */
    private int themeColor(int attr) {
        TypedValue value = new TypedValue();
        getContext().getTheme().resolveAttribute(attr, value, true);
        return value.data;
    }
}
