package unnamed;

import androidx.recyclerview.widget.DiffUtil;

import java.util.List;

/**
 * The DiffUtil callback of DiffListAdapter: compares the old and the new list through the item
 * callback its diff holder wraps. A non-null payload is the change payload of every changed item;
 * otherwise the item callback gives it.
 */
public final class ListDiffCallback extends DiffUtil.Callback {
    public final List oldList;
    public final List newList;
    public final MultiHolder diffCallback;
    public final Object payload;

    public ListDiffCallback(List oldList, List newList, MultiHolder diffCallback, Object payload) {
        this.oldList = oldList;
        this.newList = newList;
        this.diffCallback = diffCallback;
        this.payload = payload;
    }

    public final DiffUtil.ItemCallback itemCallback() {
        return (DiffUtil.ItemCallback) this.diffCallback.delegate;
    }

    @Override
    public final int getOldListSize() {
        return this.oldList.size();
    }

    @Override
    public final int getNewListSize() {
        return this.newList.size();
    }

    @Override
    public final boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        return itemCallback().areItemsTheSame(this.oldList.get(oldItemPosition), this.newList.get(newItemPosition));
    }

    @Override
    public final boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        return itemCallback().areContentsTheSame(this.oldList.get(oldItemPosition), this.newList.get(newItemPosition));
    }

    @Override
    public final Object getChangePayload(int oldItemPosition, int newItemPosition) {
        if (this.payload != null) {
            return this.payload;
        }
        return itemCallback().getChangePayload(this.oldList.get(oldItemPosition), this.newList.get(newItemPosition));
    }
}
