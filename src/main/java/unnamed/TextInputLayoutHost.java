package unnamed;

import android.view.accessibility.AccessibilityManager;

/**
 * A text field that listens for touch-exploration changes while attached (MultiAttachListener kind 2
 * adds and removes the listener).
 */
public abstract class TextInputLayoutHost {
    public AccessibilityManager accessibilityManager;
    public ActivityResultOptions listener;

    public abstract boolean isAttachedToWindow();
}
