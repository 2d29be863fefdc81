/*
 * List popup that relays menu hover events to an optional OptionsHolder. createMenuPopup builds a
 * HoverAwareListView with this popup as its hover listener, so hover enter and exit travel from
 * the list view through the popup to the callback. A null callback drops them. A static block
 * looks up PopupWindow.setTouchModal by reflection once, when the class loads.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MenuItem;
import android.widget.PopupWindow;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.widget.ListPopupWindow;
import androidx.appcompat.widget.MenuItemHoverListener;

import java.lang.reflect.Method;

public final class MenuPopup extends ListPopupWindow implements MenuItemHoverListener {
    /**
     * May be null; both hover methods check it before forwarding.
     */
    public OptionsHolder callback;
    public static final Method setTouchModalMethod;

    @Override
    public final void onItemHoverExit(MenuBuilder menuPresenter, MenuItem menuItem) {
        OptionsHolder holder = this.callback;
        if (holder != null) {
            holder.onItemHoverExit(menuPresenter, menuItem);
        }
    }

    @Override
    public final void onItemHoverEnter(MenuBuilder menuPresenter, MenuItem actionItem) {
        OptionsHolder holder = this.callback;
        if (holder != null) {
            holder.onItemHoverEnter(menuPresenter, actionItem);
        }
    }

    public MenuPopup(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    static {
        // Stays null on SDK levels above 28, or when the lookup throws NoSuchMethodException,
        // which is only logged.
        Method method = null;
        try {
            if (Build.VERSION.SDK_INT <= 28) {
                method = PopupWindow.class.getDeclaredMethod("setTouchModal", Boolean.TYPE);
            }
        } catch (NoSuchMethodException unused) {
            Log.i("MenuPopupWindow", "Could not find method setTouchModal() on PopupWindow. Oh well.");
        }
        setTouchModalMethod = method;
    }

    public final ListViewBase createMenuPopup(Context context, boolean isDropDown) {
        final HoverAwareListView t = new HoverAwareListView(context, isDropDown);
        t.setHoverListener(this);
        return t;
    }
}
