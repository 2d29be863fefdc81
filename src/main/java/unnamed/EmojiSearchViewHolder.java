/*
 * RecyclerView holder whose item view is inflated from emoji_adapter_item_emoji_search through
 * HashCombiner.inflate. It also holds two lazy values built by ViewLookup with selectors 1 and 0.
 * LazyThreadSafetyMode.NONE computes each on first access without synchronization, so they must be
 * read from a single thread.
 */
package unnamed;

import kotlin.LazyThreadSafetyMode;
import kotlin.LazyKt;
import androidx.recyclerview.widget.RecyclerView;
import kotlin.Lazy;
import android.view.ViewGroup;

import com.fenlania.relax.R;

public final class EmojiSearchViewHolder extends RecyclerView.ViewHolder {
    public final Lazy layoutManager$delegate;
    public final Lazy gridLayoutManager$delegate;

    public EmojiSearchViewHolder(ViewGroup parent) {
        super(HashCombiner.inflate(parent, R.layout.emoji_adapter_item_emoji_search, parent, false));
        this.layoutManager$delegate = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewLookup(this, 1));
        this.gridLayoutManager$delegate = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewLookup(this, 0));
    }
}
