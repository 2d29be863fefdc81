/*
 * BaseAdapter that shows a MenuBuilder's items as a list. It uses the non-action items when
 * showAllItems is set and the visible items otherwise. The expanded item is hidden by lowering the
 * count by one and shifting positions past its index. hiddenIndex is recomputed in the constructor
 * and on each notifyDataSetChanged, and getCount, getItem and getView all rely on it.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.appcompat.view.menu.ListMenuItemView;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuItemImpl;
import androidx.appcompat.view.menu.MenuView;

import java.util.ArrayList;

public final class MenuAdapter extends BaseAdapter {
    public final int itemLayoutRes;
    public final MenuBuilder menuBuilder;
    public final boolean showAllItems;
    public final LayoutInflater inflater;
    /**
     * Only ever turns icons on: once set, each bound view gets setForceShowIcon(true), and nothing
     * here sets it back to false.
     */
    public boolean forceShowIcon;
    /**
     * -1 means no item is hidden; otherwise it holds the expanded item's position in the
     * non-action list.
     */
    public int hiddenIndex = -1;

    public MenuAdapter(MenuBuilder menuBuilder, LayoutInflater inflater, boolean showAllItems, int itemLayoutRes) {
        this.showAllItems = showAllItems;
        this.inflater = inflater;
        this.menuBuilder = menuBuilder;
        this.itemLayoutRes = itemLayoutRes;
        // Computed before the first getCount or getItem, so positions line up from the start.
        updateSelectedIndex();
    }

    /**
     * 计算 "被临时展开的子菜单项" 在列表中的位置，
     * 用于 getCount() 和 getItem() 跳过该项。
     */
    public final void updateSelectedIndex() {
        MenuBuilder builder = this.menuBuilder;
        MenuItemImpl hidden = builder.getExpandedItem();
        if (hidden != null) {
            // Action flags are refreshed before the non-action list is read, so the list matches
            // the current menu.
            builder.flagActionItems();
            ArrayList items = builder.getNonActionItems();
            int size = items.size();
            for (int i = 0; i < size; ++i) {
                MenuItemImpl item = (MenuItemImpl) items.get(i);
                // Items are matched by identity, not by equals.
                if (item == hidden) {
                    this.hiddenIndex = i;
                    return;
                }
            }
        }
        this.hiddenIndex = -1;
    }

    public final MenuItemImpl getItem(int position) {
        boolean showAll = this.showAllItems;
        MenuBuilder builder = this.menuBuilder;
        ArrayList items;
        if (showAll) {
            builder.flagActionItems();
            items = builder.getNonActionItems();
        } else {
            items = builder.getVisibleItems();
        }
        int hidden = this.hiddenIndex;
        // Positions at or after the hidden slot move up by one: with hiddenIndex 2, positions 0
        // and 1 are unchanged and position 2 reads item 3.
        if (hidden >= 0 && position >= hidden) {
            position++;
        }
        return (MenuItemImpl) items.get(position);
    }

    public final int getCount() {
        boolean showAll = this.showAllItems;
        MenuBuilder builder = this.menuBuilder;
        ArrayList items;
        if (showAll) {
            builder.flagActionItems();
            items = builder.getNonActionItems();
        } else {
            items = builder.getVisibleItems();
        }
        int hidden = this.hiddenIndex;
        // One fewer row when an item is hidden: five items with one hidden give a count of 4.
        return hidden < 0 ? items.size() : items.size() - 1;
    }

    public final long getItemId(int position) {
        // Item ids are just positions, so they are not stable when the menu changes.
        return position;
    }

    /**
     * 复用策略：
     * - convertView == null 时创建新 View
     * - 根据当前项和前一项的 groupId 判断是否需要在顶部显示分割线
     */
    public final View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = this.inflater.inflate(this.itemLayoutRes, parent, false);
        }
        int groupId = getItem(position).getGroupId();
        int prevGroupId = position - 1;
        // The first row compares its group with itself, so it never shows a divider. For group ids
        // 1, 1, 2, only the third row shows one.
        boolean showDivider = (prevGroupId >= 0 ? getItem(prevGroupId).getGroupId() : groupId) != groupId;

        ListMenuItemView itemView = (ListMenuItemView) convertView;
        // A divider appears only when the builder enables group dividers and the group changes at
        // this row.
        itemView.setGroupDividerEnabled(this.menuBuilder.isGroupDividerEnabled() && showDivider);
        MenuView.ItemView menuItemView = (MenuView.ItemView) convertView;
        if (this.forceShowIcon) {
            itemView.setForceShowIcon(true);
        }
        menuItemView.initialize(getItem(position), 0);
        return convertView;
    }

    public final void notifyDataSetChanged() {
        // The index is refreshed before observers are told, so their next getCount and getItem
        // calls see the new layout.
        updateSelectedIndex();
        super.notifyDataSetChanged();
    }
}
