/*
 * Base RecyclerView adapter that gives neutral default answers to the optional adapter callbacks
 * and sends payload binds to the two-argument bind, leaving item count, view creation and binding
 * to subclasses. It also refuses to switch on stable IDs once observers are registered.
 */
package unnamed;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public abstract class ItemAdapter extends RecyclerView.Adapter {
    public boolean hasStableIds = false;
    public final int stateRestorationPolicy = 1;

    /**
     * The default ignores payloads and does a full bind; a subclass overrides this to apply
     * partial updates from the payload list.
     */
    public void onBindViewHolderWithPayloads(RecyclerView.ViewHolder viewHolder, int position, List payloads) {
        onBindViewHolder(viewHolder, position);
    }

    /**
     * RecyclerView binds with payloads through this method; it hands on to onBindViewHolderWithPayloads.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position, List payloads) {
        onBindViewHolderWithPayloads(viewHolder, position, payloads);
    }

    public final void setHasStableIds() {
        // Stable IDs can only be switched on before any observer registers; afterwards the call
        // goes to throwIllegalState instead. The flag is never set back to false here.
        if (!hasObservers()) {
            this.hasStableIds = true;
            return;
        }
        CoroutineErrors.throwIllegalState("Cannot change whether this adapter has stable IDs while the adapter has registered observers.");
    }

    public abstract int getItemCount();

    public long getItemId(int position) {
        // -1 is RecyclerView's no-ID value, returned when a subclass doesn't supply IDs.
        return -1;
    }

    public int getItemViewType(int position) {
        return 0;
    }

    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
    }

    public abstract void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position);

    public abstract RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType);

    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
    }

    public boolean onFailedToRecycleView(RecyclerView.ViewHolder holder) {
        return false;
    }

    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
    }

    public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
    }
}
