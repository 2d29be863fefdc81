package unnamed;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;

/**
 * Base of the program's list adapters: RecyclerView's ListAdapter over a diff callback.
 */
public abstract class BaseListAdapter extends ListAdapter {

    public BaseListAdapter(DiffUtil.ItemCallback diffCallback) {
        super(diffCallback);
    }

    /**
     * Rows keep their ids across submitted lists (the subclasses' getItemId).
     */
    public final void initItems() {
        setHasStableIds(true);
    }
}
