/*
 * Holds a Button, and the parent group passed in is not stored.
 */
package unnamed;

import android.view.ViewGroup;
import android.widget.Button;

public final class ButtonHolder {
    public final Button button;

    public ButtonHolder(ViewGroup parent, Button button) {
        this.button = button;
    }
}
