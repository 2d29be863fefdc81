package unnamed;

import android.view.Window;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A quantity-log row of LogItemAdapter. A tap edits the row's log; a long press opens the row's
 * one-item delete menu (PopupMenuLongClickListener kind 1), anchored in window. popup is the menu
 * now open, at most one per row.
 */
public final class QuantityLogViewHolder extends RecyclerView.ViewHolder {
    public final Window window;
    public final QuantityLogItemBinding binding;
    public final QuantityLogListener onClick;
    public final QuantityLogListener onDelete;
    public AnchoredPopup popup;

    public QuantityLogViewHolder(Window window, QuantityLogItemBinding binding, QuantityLogListener onClick, QuantityLogListener onDelete) {
        super(binding.root);
        this.window = window;
        this.binding = binding;
        this.onClick = onClick;
        this.onDelete = onDelete;
        // The position is read when the row is tapped, so it follows the item after list changes.
        binding.root.setOnClickListener(view -> this.onClick.invoke(getAbsoluteAdapterPosition()));
        binding.root.setOnLongClickListener(new PopupMenuLongClickListener(this, 1));
    }

    /** Closes the row's open menu, if any; a rebound row starts without one. */
    public final void dismissPopup() {
        AnchoredPopup current = this.popup;
        if (current != null) {
            current.dismiss();
        }
        this.popup = null;
    }

    /** Deletes the row's current item (the delete menu's action). */
    public final void delete() {
        this.onDelete.invoke(getAbsoluteAdapterPosition());
    }
}
