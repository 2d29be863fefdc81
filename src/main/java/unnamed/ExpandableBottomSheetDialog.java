/*
 * Shows a bottom sheet whose height, dim and keyboard handling follow settings on the host
 * fragment. onStart reads the window's dim into previousDimAmount and sets the behavior to
 * draggable only when the host is cancelable, skip-collapsed and expanded. It registers the
 * forwarding callback once, then sizes the sheet with updatePeekHeight followed by
 * applySheetHeight, and sets the first dim. updateDimAmount scales that base dim by how much of
 * the sheet is on screen. cancel and onStart push a ScrollSource into the host's state machine and
 * keep the result in dismissSource. Insets are handled by a listener installed on attach and
 * cleared on detach.
 */
package unnamed;

import androidx.core.view.WindowCompat;
import androidx.core.view.ViewCompat;
import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Insets;
import android.graphics.Rect;
import android.os.Build;
import android.os.IBinder;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowManager;
import android.view.WindowMetrics;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StyleRes;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.fenlania.relax.R;

public final class ExpandableBottomSheetDialog extends BaseBottomSheetDialog {
    public final BottomSheetFragment host;
    public final boolean expandOnStart;
    /**
     * Extra pixels added to the match-parent height. It starts at 0, and a negative value counts
     * as 0.
     */
    public int peekHeightOverride;
    /**
     * The window dim captured in onStart. It is the base that updateDimAmount scales down as the
     * sheet leaves the screen.
     */
    public float previousDimAmount;
    /**
     * Keeps onStart, which can run more than once, from adding the callback twice. It also tells
     * onDetachedFromWindow whether there is a callback to remove.
     */
    public boolean behaviorCallbackAdded;
    public final ForwardingCallback behaviorCallback = new ForwardingCallback(0, this);

    public ExpandableBottomSheetDialog(
            boolean expandOnStart,
            @NonNull BottomSheetFragment host,
            @NonNull Context context,
            @StyleRes int theme) {
        super(context, theme);

        this.expandOnStart = expandOnStart;
        this.host = host;
    }

    @Override
    public final void cancel() {
        Window window = getWindow();
        if (window != null) {
            // Clearing the animation resource makes the cancel-driven dismissal run without the
            // window animation.
            window.setWindowAnimations(0);
        }

        // The state machine is told the dismissal came from the user before the base class
        // cancels.
        dismissSource = host.stateMachine.transition(ScrollSource.User);
        super.cancel();
    }

    @Override
    public final boolean dispatchTouchEvent(@NonNull MotionEvent event) {
        // Only a press triggers the keyboard check. Every event, including this one, still reaches
        // the base dispatch at the end.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();

            if (v instanceof EditText) {
                int[] location = new int[2];
                EditText editText = (EditText) v;
                editText.getLocationInWindow(location);

                int left = location[0];
                int top = location[1];
                int right = left + editText.getWidth();
                // The rectangle comes from the view's window position and size. For example, left
                // 20 and width 100 give right 120, and since the edges use <= and >=, a touch at x
                // 120 counts as outside.
                int bottom = top + editText.getHeight();

                // Only hide keyboard when touching OUTSIDE the EditText
                if (
                        event.getX() <= left ||
                        event.getX() >= right ||
                        event.getY() <= top ||
                        event.getY() >= bottom) {

                    IBinder windowToken = v.getWindowToken();

                    if (windowToken != null) {
                        // The keyboard is hidden only when the view still has a window token.
                        // Focus is cleared either way.
                        Object inputMethodService = host.requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                        InputMethodManager imm = (InputMethodManager) inputMethodService;
                        imm.hideSoftInputFromWindow(windowToken, InputMethodManager.HIDE_NOT_ALWAYS);
                    }

                    v.clearFocus();
                }
            }
        }

        return super.dispatchTouchEvent(event);
    }

    /**
     * Chooses the sheet's peek and max height from the host's SheetSize. Wrap content changes
     * nothing. Match parent uses the usable window height plus peekHeightOverride. A fixed size
     * uses 680 dp in pixels. The match-parent value is also written as the max height, which
     * applySheetHeight reads back later.
     */
    public final void updatePeekHeight() {
        Integer screenHeight;
        SheetSize size = host.sheetSize;

        if (ObjectEquality.equalsNullSafe(size, SizeWrapContent.INSTANCE)) {
            // Wrap content: don't set peek height manually
            return;
        } else if (ObjectEquality.equalsNullSafe(size, SizeMatchParent.INSTANCE)) {
            // Full screen: get actual screen height
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                Activity activity = host.requireActivity();
                WindowManager windowManager = activity.getWindowManager();

                // getBounds() includes the area behind the system bars (status bar, nav bar).
                // Subtract those insets to get the usable window height.
                WindowMetrics currentWindowMetrics = windowManager.getCurrentWindowMetrics();

                WindowInsets windowInsets = currentWindowMetrics.getWindowInsets();
                Insets insets = windowInsets.getInsetsIgnoringVisibility(
                        WindowInsets.Type.systemBars() | WindowInsets.Type.displayCutout());

                // Example: bounds 2400, top inset 80 and bottom inset 48 give 2272. A negative
                // result is clamped to 0.
                int height = currentWindowMetrics.getBounds().height() - insets.top - insets.bottom;
                screenHeight = height < 0 ? 0 : height;

            } else {
                DisplayMetrics displayMetrics;
                Rect rect = new Rect();
                Activity activity = host.requireActivity();
                Window window = activity.getWindow();
                View decorView = window.getDecorView();
                decorView.getWindowVisibleDisplayFrame(rect);

                // On older releases the visible display frame is used. If its height is 0 or less,
                // the display's heightPixels is the fallback.
                int visibleDisplayHeight = rect.height();
                Integer visibleFrameHeight;
                if (visibleDisplayHeight > 0) {
                    visibleFrameHeight = visibleDisplayHeight;
                } else {
                    visibleFrameHeight = null;
                }

                if (visibleFrameHeight != null) {
                    screenHeight = visibleFrameHeight;
                } else {
                    Resources resources = host.getResources();
                    displayMetrics = resources.getDisplayMetrics();
                    int displaySize = displayMetrics.heightPixels;
                    screenHeight = displaySize;
                }
            }

            int actualHeight;
            if (screenHeight <= 0) {
                actualHeight = 0;
            } else {
                actualHeight = screenHeight;
            }

            // With no usable height, the peek and max heights are left untouched, and applySheetHeight then makes
            // no change either.
            if (actualHeight > 0) {
                // A negative override adds nothing
                int extraHeight = peekHeightOverride >= 0 ? peekHeightOverride : 0;
                int targetHeight = actualHeight + extraHeight;
                // Peek and max are set to the same value, so the sheet opens at its full height.
                // For example, 2272 plus an override of 100 gives 2372.
                getBehavior().setPeekHeight(targetHeight);
                getBehavior().setMaxHeight(targetHeight);
            }
        } else if (size instanceof SizeFixedDp) {
            // Custom height: convert DP to pixels
            int dpToPixels = 680;
            int herpHeight = 0;
            Resources resources = Resources.getSystem();
            DisplayMetrics metrics = resources.getDisplayMetrics();
            // Rounds to the nearest pixel. At density 2.75, 680 × 2.75 + 0.5 = 1870.5, which
            // truncates to 1870.
            Integer derpHeight = herpHeight + (int) (dpToPixels * metrics.density + 0.5f);

            getBehavior().setPeekHeight(derpHeight);
            getBehavior().setMaxHeight(derpHeight);
        } else {
            ErrorReporter2.noWhenBranchMatched();
        }
    }

    /**
     * Forces the sheet container to the height chosen by updatePeekHeight(). It must run after it,
     * because the match-parent case reads the max height it left on the behavior.
     */
    public final void applySheetHeight() {
        Integer targetHeight = null;
        SheetSize size = host.sheetSize;
        // Wrap content leaves targetHeight null, so the container keeps its own layout height.
        if (!ObjectEquality.equalsNullSafe(size, SizeWrapContent.INSTANCE)) {
            if (ObjectEquality.equalsNullSafe(size, SizeMatchParent.INSTANCE)) {
                // updatePeekHeight() stores the match-parent target height as the max height
                int peekTemp = getBehavior().getMaxHeight();
                var peek = (int) peekTemp;
                // A max height of 0 or less means updatePeekHeight set nothing, so the container
                // is left alone.
                if (peek > 0) targetHeight = peek;
            } else if (size instanceof SizeFixedDp) {
                int customHeight = 0;
                // This must stay the same formula as the fixed-size branch of updatePeekHeight, or
                // the peek and container heights would differ.
                customHeight = (int) (680 * Resources.getSystem().getDisplayMetrics().density + 0.5f);
                targetHeight = customHeight;
            } else {
                ErrorReporter2.noWhenBranchMatched();
                return;
            }
        }

        if (targetHeight == null) return;

        // This is the Material sheet container id. Before the content exists the lookup finds
        // nothing and the method ends.
        View sheetContainer = findViewById(R.id.design_bottom_sheet);
        if (sheetContainer == null) return;

        ViewGroup.LayoutParams lp = sheetContainer.getLayoutParams();
        lp.height = targetHeight;
        sheetContainer.setLayoutParams(lp);
        // Setting the minimum height as well as the layout height keeps the container at the
        // target even when its content is shorter.
        sheetContainer.setMinimumHeight(targetHeight);
        sheetContainer.requestLayout();
    }

    /**
     * Sets the window dim from the sheet's position. A hidden state gives 0. Any other state, or
     * null, scales previousDimAmount by the visible fraction of the sheet inside its parent.
     * Example: base 0.6, parent height 2000, sheet top 1400 and sheet height 1200 leave 600 pixels
     * visible, so the dim is 0.6 × 600 / 1200 = 0.3.
     */
    public final void updateDimAmount(@NonNull View bottomSheet, @Nullable Integer state) {
        float targetDimAmount;

        if (state == null || state != BottomSheetBehavior.STATE_HIDDEN) {
            var baseDim = previousDimAmount;
            int sheetTop = bottomSheet.getTop();
            int sheetHeight = bottomSheet.getHeight();
            @Nullable ViewParent parent = bottomSheet.getParent();
            View parentView;

            if (parent instanceof View) {
                parentView = (View) parent;
            } else {
                parentView = null;
            }

            int parentHeight = parentView != null ? parentView.getHeight() : 0;
            float managedDim = TaskDecoderBase.coerceInFloat(baseDim, 0f, 1f);

            // Before layout, when either height is 0, the clamped base dim is used unscaled, which
            // also avoids dividing by zero.
            if (sheetHeight > 0 && parentHeight > 0) {
                int visibleHeight = TaskDecoderBase.coerceInInt(parentHeight - sheetTop, 0, sheetHeight);
                managedDim *= (float) visibleHeight / sheetHeight;
            }

            targetDimAmount = managedDim;
        } else {
            targetDimAmount = 0f;
        }

        Window window = getWindow();
        WindowManager.LayoutParams lp = window != null ? window.getAttributes() : null;
        float normalizedDim = TaskDecoderBase.coerceInFloat(targetDimAmount, 0f, 1f);

        // Attributes are written only when the value changes, which spares a window update on
        // repeated calls with the same geometry.
        if (window != null && lp != null && lp.dimAmount != normalizedDim) {
            lp.dimAmount = normalizedDim;
            window.setAttributes(lp);
        }
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        Window window = getWindow();
        if (window != null) {
            // The window is drawn edge to edge with a transparent navigation bar, so system-bar
            // spacing is left to the insets listener.
            WindowCompat.setDecorFitsSystemWindows(window, false);
            window.setNavigationBarColor(Color.TRANSPARENT);
        }

        Window gestureWindow = getWindow();
        if (gestureWindow != null) {
            View contentView = gestureWindow.getDecorView();

            if (contentView != null) {
                DialogInsetsListener listener = new DialogInsetsListener(this, 0, host);

                ViewCompat.setOnApplyWindowInsetsListener(contentView, listener);
                // This asks for an insets pass now, so the new listener gets the current insets
                // without waiting for the next change.
                ViewCompat.requestApplyInsets(contentView);
            }
        }
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        if (behaviorCallbackAdded) {
            getBehavior().removeBottomSheetCallback(behaviorCallback);
            // The flag is reset so that a later onStart registers the callback again.
            behaviorCallbackAdded = false;
        }

        Window window = getWindow();
        if (window != null) {
            View contentView = window.getDecorView();
            if (contentView != null) {
                // Removes the listener installed in onAttachedToWindow, along with its reference
                // to the host.
                ViewCompat.setOnApplyWindowInsetsListener(contentView, null);
            }
        }
    }

    @Override
    public final void onStart() {
        // With expandOnStart, the sheet is set expanded before the base start, with animations
        // off, so it appears already expanded. Otherwise it is expanded after the behavior is
        // configured.
        if (expandOnStart) {
            Window window = getWindow();
            if (window != null) {
                window.setWindowAnimations(0);
            }

            // Expand immediately, without the window animation
            getBehavior().setState(BottomSheetBehavior.STATE_EXPANDED);
        }

        super.onStart();
        float dimAmount;

        Window window = getWindow();
        if (window == null) {
            dimAmount = 0f;
        } else {
            WindowManager.LayoutParams lp = window.getAttributes();
            if (lp != null) {
                dimAmount = lp.dimAmount;
            } else {
                dimAmount = 0f;
            }
        }

        // The dim is read after the base start. The value captured here is the ceiling for every
        // later updateDimAmount.
        previousDimAmount = dimAmount;
        getBehavior().setDraggable(host.cancelable);
        getBehavior().setSkipCollapsed(true);
        dismissSource = host.stateMachine.transition(
                ScrollSource.Programmatic);
        if (!expandOnStart) {
            getBehavior().setState(BottomSheetBehavior.STATE_EXPANDED);
        }
        if (!behaviorCallbackAdded) {
            getBehavior().addBottomSheetCallback(behaviorCallback);
            behaviorCallbackAdded = true;
        }
        // A fresh show listener replaces any earlier one on each start.
        setOnShowListener(new BottomSheetShowListener(this, 0));
        updatePeekHeight();
        applySheetHeight();
        View bottomSheet = findViewById(R.id.design_bottom_sheet);
        if (bottomSheet != null) {
            // A null state makes the first dim follow the sheet's current geometry.
            updateDimAmount(bottomSheet, null);
        }
    }
}
