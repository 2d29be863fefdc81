/*
 * Extends a menu list so menu items report hover enter and exit to a listener, and so left and
 * right D-pad keys open submenus or close the menu. The key directions are mirrored in
 * right-to-left layouts. Both paths unwrap a HeaderViewListAdapter to reach the MenuAdapter and
 * its MenuBuilder.
 */
package unnamed;

import androidx.appcompat.view.menu.MenuBuilder;
import android.content.Context;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;

import androidx.appcompat.view.menu.ListMenuItemView;
import androidx.appcompat.view.menu.MenuItemImpl;
import androidx.appcompat.widget.MenuItemHoverListener;

public final class HoverAwareListView extends ListViewBase {
    public MenuItemHoverListener hoverListener;
    /**
     * The item last reported as hovered. Comparing against it keeps enter and exit callbacks in
     * pairs.
     */
    public MenuItemImpl hoveredItem;
    public final int expandKeyCode;
    public final int collapseKeyCode;

    public HoverAwareListView(Context context, boolean hijackFocus) {
        super(context, hijackFocus);
        // Layout direction value 1 is View.LAYOUT_DIRECTION_RTL. Under it, left opens a submenu
        // and right closes the menu.
        boolean isRtl = 1 == context.getResources().getConfiguration().getLayoutDirection();
        if (isRtl) {
            this.expandKeyCode = KeyEvent.KEYCODE_DPAD_LEFT;
            this.collapseKeyCode = KeyEvent.KEYCODE_DPAD_RIGHT;
        } else {
            this.expandKeyCode = KeyEvent.KEYCODE_DPAD_RIGHT;
            this.collapseKeyCode = KeyEvent.KEYCODE_DPAD_LEFT;
        }
    }

    @Override
    public boolean onHoverEvent(MotionEvent e) {
        if (hoverListener != null) {
            MenuAdapter adapter;
            int headersCount;

            ListAdapter adapterObj = getAdapter();
            if (adapterObj instanceof HeaderViewListAdapter) {
                HeaderViewListAdapter heroAdapter = (HeaderViewListAdapter) adapterObj;
                headersCount = heroAdapter.getHeadersCount();
                adapter = (MenuAdapter) heroAdapter.getWrappedAdapter();
            } else {
                adapter = (MenuAdapter) adapterObj;
                headersCount = 0;
            }
            MenuItemImpl hoveredItem = null;

            // A hover exit leaves hoveredItem null, so the previously hovered item receives its
            // exit callback.
            if (e.getAction() != MotionEvent.ACTION_HOVER_EXIT) {
                int position = pointToPosition((int) e.getX(), (int) e.getY());
                if (position != INVALID_POSITION) {
                    // List positions count header rows, so they are removed first. With 2 headers,
                    // position 3 is item 1. Headers and footers map to no item.
                    int itemPosition = position - headersCount;
                    if (itemPosition >= 0 && itemPosition < adapter.getCount()) {
                        hoveredItem = adapter.getItem(itemPosition);
                    }
                }
            }

            MenuItemImpl oldItem = this.hoveredItem;
            // Callbacks fire only on a change. The old item exits before the field is updated and
            // the new item enters.
            if (oldItem != hoveredItem) {
                MenuBuilder menu = adapter.menuBuilder;
                if (oldItem != null) {
                    hoverListener.onItemHoverExit(menu, oldItem);
                }

                this.hoveredItem = hoveredItem;

                if (hoveredItem != null) {
                    hoverListener.onItemHoverEnter(menu, hoveredItem);
                }
            }
        }

        return super.onHoverEvent(e);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The selected row is assumed to be a ListMenuItemView. With nothing selected, both keys
        // fall through to the base handling.
        ListMenuItemView selectedItem = (ListMenuItemView) this.getSelectedView();
        // The expand key is consumed even when the item is disabled or has no submenu, so it never
        // moves the list selection.
        if (selectedItem != null && keyCode == expandKeyCode) {
            if (selectedItem.isEnabled() && selectedItem.getItemData().hasSubMenu()) {
                this.performItemClick(selectedItem, this.getSelectedItemPosition(), this.getSelectedItemId());
            }
            return true;
        } else if (selectedItem != null && keyCode == collapseKeyCode) {
            // The collapse key clears the selection and closes this menu. The false argument asks
            // MenuBuilder not to close every menu.
            this.setSelection(-1);
            ListAdapter adapterObj = this.getAdapter();
            MenuAdapter adapter;
            if (adapterObj instanceof HeaderViewListAdapter) {
                HeaderViewListAdapter heroAdapter = (HeaderViewListAdapter) adapterObj;
                adapter = (MenuAdapter) heroAdapter.getWrappedAdapter();
            } else {
                adapter = (MenuAdapter) adapterObj;
            }

            MenuBuilder menu = adapter.menuBuilder;
            menu.close(false);
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    public void setHoverListener(MenuItemHoverListener hoverListener) {
        this.hoverListener = hoverListener;
    }
}
