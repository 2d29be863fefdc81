package unnamed;

import android.view.Window;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A time-log row of LogItemAdapter. A tap edits the row's time log; a long press opens the row's
 * one-item delete menu (PopupMenuLongClickListener kind 4), anchored in window. popup is the menu
 * now open, at most one per row.
 */
public final class TimeLogViewHolder extends RecyclerView.ViewHolder {
    public final Window window;
    public final TimeLogItemBinding binding;
    public final TimeLogListener onClick;
    public final TimeLogListener onDelete;
    public AnchoredPopup popup;

    public TimeLogViewHolder(Window window, TimeLogItemBinding binding, TimeLogListener onClick, TimeLogListener onDelete) {
        super(binding.root);
        this.window = window;
        this.binding = binding;
        this.onClick = onClick;
        this.onDelete = onDelete;
        // The position is read when the row is tapped, so it follows the item after list changes.
        binding.root.setOnClickListener(view -> this.onClick.invoke(getAbsoluteAdapterPosition()));
        binding.root.setOnLongClickListener(new PopupMenuLongClickListener(this, 4));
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
