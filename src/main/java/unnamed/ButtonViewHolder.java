/*
 * RecyclerView row holder whose whole item view is one Button, kept for binding.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;
import android.widget.Button;

public final class ButtonViewHolder extends RecyclerView.ViewHolder {
    public final Button button;

    public ButtonViewHolder(Button button) {
        super(button);
        this.button = button;
    }
}
