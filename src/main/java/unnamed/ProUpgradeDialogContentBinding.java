/*
 * Holds the four views of the Pro upgrade dialog, so code showing the dialog reaches its title and
 * its cancel and upgrade buttons directly; the constructor only stores them.
 */
package unnamed;

import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The views of the Pro upgrade dialog (shared_pro_upgrade_dialog_content).
 */
public final class ProUpgradeDialogContentBinding {
    public final LinearLayout root;
    public final Button cancelButton;
    public final TextView title;
    public final Button upgradeButton;

    public ProUpgradeDialogContentBinding(LinearLayout root, Button cancelButton, TextView title, Button upgradeButton) {
        this.root = root;
        this.cancelButton = cancelButton;
        this.title = title;
        this.upgradeButton = upgradeButton;
    }
}
