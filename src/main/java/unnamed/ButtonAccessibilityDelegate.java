package unnamed;

import android.view.View;
import android.widget.Button;

import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

/**
 * Accessibility delegates of clickable rows, one kind each. Kind 0: the data-sync dialog's repair
 * toggle (a LinearLayout) is announced as a button.
 */
public final class ButtonAccessibilityDelegate extends AccessibilityDelegateCompat {
    public final int kind;

    public ButtonAccessibilityDelegate(int kind) {
        this.kind = kind;
    }

    @Override
    public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfoCompat info) {
        super.onInitializeAccessibilityNodeInfo(host, info);
        info.setClassName(Button.class.getName());
    }
}
