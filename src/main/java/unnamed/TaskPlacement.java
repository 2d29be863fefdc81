/*
 * Groups a menu popup, a MenuBuilder and an integer position into one immutable value with no
 * behavior of its own.
 */
package unnamed;

import androidx.appcompat.view.menu.MenuBuilder;

public final class TaskPlacement {
    public final MenuPopup popup;
    public final MenuBuilder presenter;
    public final int position;

    public TaskPlacement(MenuPopup menuPopup, MenuBuilder actionMenuPresenter, int i) {
        this.popup = menuPopup;
        this.presenter = actionMenuPresenter;
        this.position = i;
    }
}
