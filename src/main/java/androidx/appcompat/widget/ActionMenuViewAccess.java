package androidx.appcompat.widget;

import androidx.appcompat.view.menu.MenuBuilder;

/**
 * Accessor for ActionMenuView package-private members read by the app's copied code
 * (unnamed.OptionsHolder's copy of the menu view's MenuBuilder callback).
 */
public final class ActionMenuViewAccess {

    private ActionMenuViewAccess() {
    }

    /** The listener told of item clicks (a toolbar's own listener when the view is a toolbar's). */
    public static ActionMenuView.OnMenuItemClickListener onMenuItemClickListener(ActionMenuView view) {
        return view.mOnMenuItemClickListener;
    }

    /** The callback told of menu mode changes. */
    public static MenuBuilder.Callback menuBuilderCallback(ActionMenuView view) {
        return view.mMenuBuilderCallback;
    }
}
