/*
 * Tracks the soft keyboard height from window insets and sizes an EmojiPopup to match. Each
 * dispatch works out the keyboard's own bottom inset. It skips work when that inset equals the
 * last one, unless it is zero. Otherwise it either resizes the popup and may post a follow-up
 * action, or dismisses the popup when the inset is under the threshold. Once the popup is found,
 * the insets are always passed on to the activity's decor view.
 */
package unnamed;

import android.app.Activity;
import android.content.res.Resources;
import android.graphics.Rect;
import android.os.Build;
import android.util.TypedValue;
import android.view.View;
import android.view.WindowInsets;
import android.widget.PopupWindow;

import java.lang.ref.WeakReference;

public final class KeyboardInsetsListener implements View.OnApplyWindowInsetsListener {
    /**
     * Last keyboard inset acted on, in pixels; starts at 0.
     */
    public int lastBottomInset;
    /**
     * Weak, so this listener does not keep the popup, and through it the activity, from being
     * collected.
     */
    public final WeakReference ownerRef;

    public KeyboardInsetsListener(EmojiPopup emojiPopup) {
        this.ownerRef = new WeakReference(emojiPopup);
    }

    @Override
    public final WindowInsets onApplyWindowInsets(View v, WindowInsets insets) {
        v.getClass();
        insets.getClass();
        EmojiPopup emojiPopup = (EmojiPopup) this.ownerRef.get();
        if (emojiPopup != null) {
            PopupWindow popupWindow = emojiPopup.popupWindow;
            Activity activity = emojiPopup.activity;
            int sdkInt = Build.VERSION.SDK_INT;
            int stableBottom;
            // On API 30 and later the IME inset is read directly. Older releases use the system
            // window inset, which also covers the navigation bar.
            if (sdkInt >= 30) {
                stableBottom = insets.getInsets(WindowInsets.Type.ime()).bottom;
            } else {
                stableBottom = insets.getSystemWindowInsetBottom();
            }
            int bottom;
            if (sdkInt >= 30) {
                bottom = insets.getInsetsIgnoringVisibility(WindowInsets.Type.systemBars()).bottom;
            } else {
                bottom = insets.getStableInsetBottom();
            }
            // Removes the system bar share so only the keyboard is left, e.g. 900 px minus 126 px
            // gives 774. A smaller inset is left as it is.
            if (stableBottom >= bottom) {
                stableBottom -= bottom;
            }
            // Repeated non-zero values are skipped, but zero always passes, so a closed keyboard
            // is handled on every dispatch.
            if (stableBottom != this.lastBottomInset || stableBottom == 0) {
                this.lastBottomInset = stableBottom;
                activity.getClass();
                // The keyboard counts as open only when its inset is larger than 50dp.
                float totalMargin = 50f;
                float verticalMargins = TypedValue.applyDimension(1, totalMargin, activity.getResources().getDisplayMetrics()) + 0.5f;
                if (stableBottom > MiscUtils.roundToInt(verticalMargins)) {
                    if (popupWindow.getHeight() != stableBottom) {
                        popupWindow.setHeight(stableBottom);
                    }
                    // recentEmojiMode keeps the last keyboard height. A new height delays the
                    // posted action by 250 ms; an unchanged height posts it with no delay.
                    if (emojiPopup.recentEmojiMode != stableBottom) {
                        emojiPopup.recentEmojiMode = stableBottom;
                        emojiPopup.variantEmojiMode = 250;
                    } else {
                        emojiPopup.variantEmojiMode = 0;
                    }
                    Rect rect = new Rect();
                    Resources resources = activity.getResources();
                    activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);
                    int width;
                    // Orientation 1 is portrait, where the width is the visible frame's right
                    // edge. Otherwise screenWidthDp is converted to pixels and rounded.
                    if (resources.getConfiguration().orientation == 1) {
                        width = rect.right;
                    } else {
                        int roundedDp = MiscUtils.roundToInt(TypedValue.applyDimension(1, (float) resources.getConfiguration().screenWidthDp, resources.getDisplayMetrics()) + 0.5f);
                        width = roundedDp;
                    }
                    if (popupWindow.getWidth() != width) {
                        popupWindow.setWidth(width);
                    }
                    if (!emojiPopup.isVariantPopupShowing) {
                        emojiPopup.isVariantPopupShowing = true;
                    }
                    // One-shot flag: it is cleared before posting, so each time it is set queues
                    // only one PostedAction.
                    if (emojiPopup.isKeyboardOpen) {
                        emojiPopup.isKeyboardOpen = false;
                        emojiPopup.editText.postDelayed(new PostedAction(11, emojiPopup), emojiPopup.variantEmojiMode);
                    }
                } else {
                    // Inset at or below the threshold: clear the flag and dismiss the popup if it
                    // is showing.
                    emojiPopup.isVariantPopupShowing = false;
                    if (popupWindow.isShowing()) {
                        emojiPopup.dismiss();
                    }
                }
            }
            // The decor view applies the insets as usual, and its result is returned, so this
            // listener does not consume them.
            WindowInsets windowInsets = activity.getWindow().getDecorView().onApplyWindowInsets(insets);
            windowInsets.getClass();
            return windowInsets;
        }
        // Popup already collected: the insets pass through untouched.
        return insets;
    }
}
