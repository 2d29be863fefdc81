/*
 * RecyclerView view holder that keeps two child views and a WeekdayPickerBinder for binding one
 * item.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

public final class ItemViewHolder extends RecyclerView.ViewHolder {
    public final View primaryView;
    public final View secondaryView;
    public final WeekdayPickerBinder holderState;

    public ItemViewHolder(ViewGroup recyclerView, View primaryView, View secondaryView, WeekdayPickerBinder binder) {
        super(recyclerView);

        // Fails with NullPointerException when binder is null, before any field is assigned.
        binder.getClass();

        this.primaryView = primaryView;
        this.secondaryView = secondaryView;
        this.holderState = binder;
    }
}
