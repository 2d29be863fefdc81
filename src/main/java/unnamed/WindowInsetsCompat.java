/*
 * Base insets wrapper. It reports no display cutout, zero system, gesture and tappable insets, and
 * is neither consumed nor round. The raw, stable and safe getters return the wrapped
 * WindowInsetsCompat2, and the setters and applyToView do nothing. CONSUMED is built once in the
 * static initializer with a builder picked by SDK level, and inset returns it whatever the
 * amounts.
 */
package unnamed;

import android.os.Build;
import android.view.View;

import java.util.Objects;

public class WindowInsetsCompat {
    public static final WindowInsetsCompat2 CONSUMED;

    public final WindowInsetsCompat2 insets;

    public WindowInsetsCompat(WindowInsetsCompat2 windowInsets) {
        insets = windowInsets;
    }

    public DisplayCutoutCompat getDisplayCutout() {
        return null;
    }

    /**
     * Every type maps to ZERO; the argument is ignored.
     */
    public SystemInsets getInsetsForType(int type) {
        return SystemInsets.ZERO;
    }

    public WindowInsetsCompat2 getInsets() {
        return insets;
    }

    public WindowInsetsCompat2 getStableInsets() {
        return insets;
    }

    public WindowInsetsCompat2 getSafeInsets(){
        return insets;
    }

    public SystemInsets getSystemGestureInsets() {
        return getSystemInsets();
    }

    public SystemInsets getSystemWindowInsets() {
        return getSystemInsets();
    }

    public SystemInsets getSystemInsets() {
        return SystemInsets.ZERO;
    }

    public SystemInsets getMandatoryInsets() {
        return getSystemInsets();
    }

    public SystemInsets getTappableElementInsets() {
        return SystemInsets.ZERO;
    }

    /**
     * Ignores the four amounts and returns the shared CONSUMED instance.
     */
    public WindowInsetsCompat2 inset(int left, int top, int right, int bottom) {
        return CONSUMED;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof WindowInsetsCompat)) {
            return false;
        }
        WindowInsetsCompat that = (WindowInsetsCompat) o;
        // Equality compares only the derived flags, insets and cutout, not the wrapped insets
        // field.
        return isConsumed() == that.isConsumed()
                && isRound() == that.isRound()
                && Objects.equals(getSystemInsets(), that.getSystemInsets())
                && Objects.equals(getTappableElementInsets(), that.getTappableElementInsets())
                && Objects.equals(getDisplayCutout(), that.getDisplayCutout());
    }

    @Override
    public int hashCode() {
        // Hashes the same five values that equals compares, so equal objects hash alike.
        return Objects.hash(isConsumed(), isRound(), getSystemInsets(),
                getTappableElementInsets(), getDisplayCutout());
    }

    public boolean isConsumed() {
        return false;
    }

    public boolean isRound() {
        return false;
    }

    public void setInsetsArray(SystemInsets[] systemInsetsArray){}

    public void setRootWindowInsets(WindowInsetsCompat2 rootWindowInsets){}

    public void setStableInsets(SystemInsets stableInsets){}

    public void applyToView(View view){}
    static {
        WindowInsetsCompat2 insets;
        // Android 11 (R) and later build with RequestWrapper, Android 10 (Q) with
        // WindowInsetsBuilderImpl, and older versions with the base builder.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            insets = new RequestWrapper().build();
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            insets = new WindowInsetsBuilderImpl().build();
        } else {
            insets = new WindowInsetsBuilderBase().build();
        }

        // CONSUMED is what remains after chaining getInsets, getStableInsets and getSafeInsets,
        // each through the previous result's impl.
        CONSUMED = insets.impl.getInsets()
                .impl.getStableInsets()
                .impl.getSafeInsets();
    }
}
