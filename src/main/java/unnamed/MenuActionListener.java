/*
 * Callbacks for changes to a menu's action owner and for item clicks.
 */
package unnamed;

import android.view.MenuItem;

public interface MenuActionListener {
    void onActionChanged(MenuModel menu, ActionBarOwner owner);

    void onMenuItemClick(MenuModel menu, MenuItem menuItem);
}
