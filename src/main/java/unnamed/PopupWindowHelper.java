/*
 * Static pass-throughs that read or set a PopupWindow's overlap-anchor flag and its window layout
 * type. Each goes straight to the PopupWindow method of the same name and adds no checks.
 */
package unnamed;

import android.widget.PopupWindow;

public abstract class PopupWindowHelper {
    public static boolean getOverlapAnchor(PopupWindow window) {
        return window.getOverlapAnchor();
    }

    public static int getWindowLayoutType(PopupWindow window) {
        return window.getWindowLayoutType();
    }

    public static void setOverlapAnchor(PopupWindow window, boolean overlapAnchor) {
        window.setOverlapAnchor(overlapAnchor);
    }

    public static void setWindowLayoutType(PopupWindow window, int layoutType) {
        window.setWindowLayoutType(layoutType);
    }
}
