package unnamed;

import android.widget.TextView;

/**
 * The views of its layout.
 */
public final class TextViewBinding {
    public final TextView root;

    public TextViewBinding(TextView root) {
        this.root = root;
    }
}
