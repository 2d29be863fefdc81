/*
 * Wraps single platform calls that need newer Android APIs: turning off system bar contrast
 * enforcement on a window, storing styleable attribute data for two view types, and enabling TLS
 * session tickets on a socket.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.net.ssl.SSLSockets;
import android.util.AttributeSet;
import android.view.Window;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.fenlania.relax.R;

import javax.net.ssl.SSLSocket;

public abstract class PlatformCompat {
    public static void disableNavigationBarContrast(Window win) {
        // The window contrast enforcement setters exist from API 29 only, so callers must check
        // the SDK level first.
        win.setNavigationBarContrastEnforced(false);
    }

    public static void saveCoordinatorAttributes(CoordinatorLayout viewGroup, Context context, int[] iArr, AttributeSet attributeSet, TypedArray typedArray) {
        // Records the attributes against the coordinatorLayoutStyle default style attribute and no
        // default style resource; the pager variant passes 0 for both.
        viewGroup.saveAttributeDataForStyleable(context, iArr, attributeSet, typedArray, R.attr.coordinatorLayoutStyle, 0);
    }

    public static void savePagerAttributes(ViewPager2 viewPager2, Context context, int[] iArr, AttributeSet attributeSet, TypedArray typedArray) {
        viewPager2.saveAttributeDataForStyleable(context, iArr, attributeSet, typedArray, 0, 0);
    }

    public static void enableSessionTickets(SSLSocket socket) {
        SSLSockets.setUseSessionTickets(socket, true);
    }

    public static void disableStatusBarContrast(Window win) {
        win.setStatusBarContrastEnforced(false);
    }
}
