/*
 * Keeps a bottom sheet's content below the status bar and sets the status bar icons to suit the
 * sheet while it is attached, detached or moved. The constructor fixes isLightBackground once from
 * the sheet's background. setWindow records the window's current light-status-bar setting as the
 * value to restore later. Each callback runs applyInsetPadding. While the sheet's top is above the
 * top inset, it pads the sheet by the overlap and sets the icons from the sheet background.
 * Otherwise, unless the top is 0, it clears the top padding and restores the saved icon setting.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.view.View;
import android.view.Window;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import java.util.WeakHashMap;

// View callback that pads the sheet below the status bar and matches the status bar icons to the sheet background.
public final class BottomSheetInsetsCallback extends ViewCallback {

    /**
     * Supplies the top inset that the sheet's top edge is compared with and padded against.
     */
    public final WindowInsetsCompat2 insetsProvider;

    /**
     * Stays null until setWindow receives a window; while null, applyInsetPadding changes padding
     * only and leaves the status bar icons alone.
     */
    public Window window;
    /**
     * Null when neither a tint nor a ColorDrawable background was found; applyInsetPadding then
     * falls back to lightStatusBars.
     */
    public final Boolean isLightBackground;
    /**
     * Read from the window in setWindow; used as the icon setting to restore once the sheet moves
     * back below the inset.
     */
    public boolean lightStatusBars;

    /**
     * The background is examined only here, so later changes to the sheet's tint or background do
     * not affect isLightBackground.
     */
    public BottomSheetInsetsCallback(View bottomSheet, WindowInsetsCompat2 insetsProvider) {
        this.insetsProvider = insetsProvider;
        MaterialShapeHolder materialShapeHolder =
                BottomSheetBehavior.w(bottomSheet).i;
        ColorStateList backgroundTint;
        // The shape holder's fill color takes priority; the view's own tint is consulted only when
        // there is no shape holder.
        if (materialShapeHolder != null) {
            backgroundTint = materialShapeHolder.state.fillColor;
        } else {
            WeakHashMap viewMap = ViewRegistry.viewMap;
            backgroundTint = pd6.g(bottomSheet);
        }
        if (backgroundTint != null) {
            // First check for the color of tinted bottom sheets.
            this.isLightBackground =
                    uu0.t(backgroundTint.getDefaultColor());
        } else if (bottomSheet.getBackground() instanceof ColorDrawable) {
            // Otherwise, check for the bottom sheet's background color.
            this.isLightBackground =
                    uu0.t(((ColorDrawable) bottomSheet.getBackground()).getColor());
        } else {
            this.isLightBackground = null;
        }
    }

    @Override
    public final void onViewAttached(View view) {
        applyInsetPadding(view);
    }

    @Override
    public final void onViewDetached(View view) {
        applyInsetPadding(view);
    }

    /**
     * The top argument is ignored; applyInsetPadding reads the position from the view itself.
     */
    @Override
    public final void onViewChanged(View bottomSheet, int top) {
        applyInsetPadding(bottomSheet);
    }

    public final void applyInsetPadding(View bottomSheet) {
        // Example: with a top inset of 80 and the sheet top at 30, the top padding becomes 80 − 30
        // = 50. At a top of 80 or more, this branch is skipped.
        if (bottomSheet.getTop() < insetsProvider.getTopInset()) {
            // Match the status bar icon appearance to the sheet's background.
            if (window != null) {
                // A null isLightBackground, meaning the background is unknown, keeps the window's
                // original icon setting.
                boolean isLightStatusBar = isLightBackground == null ? lightStatusBars : isLightBackground;
                // A new controller is built on each call, using the API 30+ variant or the legacy
                // one depending on the SDK level.
                DecorViewHandle decorViewHandle = new DecorViewHandle(window.getDecorView());
                (Build.VERSION.SDK_INT >= 30
                        ? new InsetsControllerApi30(window, decorViewHandle)
                        : new InsetsControllerLegacy(window, decorViewHandle)).setLightStatusBars(isLightStatusBar);
            }

            // Pad the bottom sheet to account for the status bar.
            bottomSheet.setPadding(
                    bottomSheet.getPaddingLeft(),
                    insetsProvider.getTopInset() - bottomSheet.getTop(),
                    bottomSheet.getPaddingRight(),
                    bottomSheet.getPaddingBottom());
        } else if (bottomSheet.getTop() != 0) {
            // Revert any set padding.
            if (window != null) {
                DecorViewHandle decorViewHandle = new DecorViewHandle(window.getDecorView());
                (Build.VERSION.SDK_INT >= 30
                        ? new InsetsControllerApi30(window, decorViewHandle)
                        : new InsetsControllerLegacy(window, decorViewHandle)).setLightStatusBars(lightStatusBars);
            }
            // Only the top padding is reset to 0; the left, right and bottom padding are kept.
            bottomSheet.setPadding(
                    bottomSheet.getPaddingLeft(),
                    0,
                    bottomSheet.getPaddingRight(),
                    bottomSheet.getPaddingBottom());
        }
    }

    public final void setWindow(Window window) {
        // Passing the same window again does nothing, so lightStatusBars keeps the value read when
        // that window was first set rather than one applyInsetPadding has applied since.
        if (this.window != window) {
            this.window = window;
            // A null window clears the field but leaves lightStatusBars unchanged.
            if (window != null) {
                DecorViewHandle decorViewHandle = new DecorViewHandle(window.getDecorView());
                lightStatusBars =
                        (Build.VERSION.SDK_INT >= 30
                                ? new InsetsControllerApi30(window, decorViewHandle)
                                : new InsetsControllerLegacy(window, decorViewHandle)).isLightStatusBars();
            }
        }
    }
}
