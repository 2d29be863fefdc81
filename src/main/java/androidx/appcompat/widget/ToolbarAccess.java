package androidx.appcompat.widget;

import androidx.core.view.MenuHostHelper;

/**
 * Accessor for Toolbar package-private members read by the app's copied code.
 */
public final class ToolbarAccess {

    private ToolbarAccess() {
    }

    /** The toolbar's menu host helper, which holds its menu providers. */
    public static MenuHostHelper menuHostHelper(Toolbar toolbar) {
        return toolbar.mMenuHostHelper;
    }
}
