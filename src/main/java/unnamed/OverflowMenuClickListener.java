/*
 * Click handler that forwards a click to the toolbar's window callback as the selection of one
 * menu item carrying the toolbar's title. The item is built once in the constructor from the
 * toolbar's context and title. Each click sends that same item, but only when a callback is set
 * and the menu has been prepared.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.Window;

public final class OverflowMenuClickListener implements View.OnClickListener {
    public final SimpleMenuItem menu;
    public final ToolbarWrapper owner;

    public OverflowMenuClickListener(ToolbarWrapper toolbarWrapper) {
        this.owner = toolbarWrapper;
        Context context = toolbarWrapper.toolbar.getContext();
        CharSequence title = toolbarWrapper.title;
        // Item handed to the window callback, with Ctrl shortcut modifiers and the enabled flag
        SimpleMenuItem item = new SimpleMenuItem();
        item.numericModifiers = 4096;
        item.alphabeticModifiers = 4096;
        item.iconTintList = null;
        item.iconTintMode = null;
        item.hasIconTint = false;
        item.hasIconTintMode = false;
        item.flags = 16;
        item.context = context;
        item.title = title;
        this.menu = item;
    }

    @Override
    public final void onClick(View view) {
        ToolbarWrapper toolbarWrapper = this.owner;
        Window.Callback callback = toolbarWrapper.windowCallback;
        // A click that comes before the menu is prepared, or while no callback is set, is dropped
        // without any feedback.
        if (callback == null || !toolbarWrapper.menuPrepared) {
            return;
        }
        callback.onMenuItemSelected(0, this.menu);
    }
}
