/*
 * Describes a TextInputLayout to accessibility services. The wrapped delegate fills the node
 * first. The node's text, hint, traversal order, label, maximum length and error are then set from
 * the layout's current state, and the node goes to the end icon delegate last. Event population is
 * likewise extended by the end icon delegate.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;

public final class TextInputAccessibilityDelegate extends AccessibilityDelegateWrapper {
    public final TextInputLayout textInputLayout;

    public TextInputAccessibilityDelegate(TextInputLayout textInputLayout) {
        this.textInputLayout = textInputLayout;
    }

    @Override
    public final void onInitializeAccessibilityNodeInfo(View view, AccessibilityNodeInfoWrapper nodeInfo) {
        AccessibilityNodeInfo info = nodeInfo.info;
        // The wrapped delegate runs first, so the values set below override what it wrote.
        this.originalDelegate.onInitializeAccessibilityNodeInfo(view, info);
        TextInputLayout layout = this.textInputLayout;
        EditText editText = layout.getEditText();
        CharSequence text;
        if (editText != null) {
            text = editText.getText();
        } else {
            text = null;
        }
        CharSequence hint = layout.getHint();
        CharSequence error = layout.getError();
        CharSequence placeholderText = layout.getPlaceholderText();
        int counterMaxLength = layout.getCounterMaxLength();
        CharSequence counterOverflowDescription = layout.getCounterOverflowDescription();
        boolean textEmpty = TextUtils.isEmpty(text);
        boolean hintEmpty = TextUtils.isEmpty(hint);
        boolean hintExpanded = layout.D0;
        boolean errorEmpty = TextUtils.isEmpty(error);
        boolean showError = true;
        // An error is shown when either the error text or the counter overflow description is
        // non-empty; the error text wins when both are set.
        if (errorEmpty && TextUtils.isEmpty(counterOverflowDescription)) {
            showError = false;
        }
        String hintText = !hintEmpty ? hint.toString() : "";
        LeadingCompoundLayout startLayout = layout.b;
        View prefixView = startLayout.prefixTextView;
        // Visibility 0 is View.VISIBLE: a visible prefix labels the field and is read before it,
        // otherwise the start icon is read before it.
        if (prefixView.getVisibility() == 0) {
            info.setLabelFor(prefixView);
            info.setTraversalAfter(prefixView);
        } else {
            info.setTraversalAfter(startLayout.startIconView);
        }
        // Node text prefers entered text, then hint, then placeholder. With layout.D0 false the
        // hint and placeholder are joined, so hint "Amount" and placeholder "0.00" give "Amount,
        // 0.00".
        if (!textEmpty) {
            info.setText(text);
        } else if (!TextUtils.isEmpty(hintText)) {
            info.setText(hintText);
            if (!hintExpanded && placeholderText != null) {
                info.setText(hintText + ", " + placeholderText);
            }
        } else if (placeholderText != null) {
            info.setText(placeholderText);
        }
        if (!TextUtils.isEmpty(hintText)) {
            info.setHintText(hintText);
            info.setShowingHintText(textEmpty);
        }
        // A maximum length is reported only when the text is exactly at the counter limit;
        // otherwise -1 is used, so a limit of 10 with 7 chars reports -1.
        if (text == null || text.length() != counterMaxLength) {
            counterMaxLength = -1;
        }
        info.setMaxTextLength(counterMaxLength);
        if (showError) {
            if (errorEmpty) {
                error = counterOverflowDescription;
            }
            info.setError(error);
        }
        CompatTextView helperView = layout.j.helperTextView;
        if (helperView != null) {
            info.setLabelFor(helperView);
        }
        layout.c.getEndIconDelegate().initializeNodeInfo(nodeInfo);
    }

    @Override
    public final void onPopulateAccessibilityEvent(View host, AccessibilityEvent event) {
        super.onPopulateAccessibilityEvent(host, event);
        this.textInputLayout.c.getEndIconDelegate().populateEvent(event);
    }
}
