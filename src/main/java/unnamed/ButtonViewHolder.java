package unnamed;

import android.widget.Button;

/**
 * The item view is the button itself, and it is also kept as button.
 */
public final class ButtonViewHolder extends BaseTaskCardPresenter {
    public final Button button;

    public ButtonViewHolder(Button button) {
        super(button);
        this.button = button;
    }
}
