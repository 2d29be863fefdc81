package unnamed;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A day title row in the done-goal list. The binding's payload is the row's TextView.
 */
public final class DayTitleHolder extends RecyclerView.ViewHolder {
    public final OptionsHolder binding;
    public final Context context;

    public DayTitleHolder(OptionsHolder binding) {
        super((View) binding.payload);
        this.binding = binding;
        this.context = ((View) binding.payload).getContext();
    }
}
