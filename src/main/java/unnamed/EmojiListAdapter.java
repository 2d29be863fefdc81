package unnamed;

import androidx.recyclerview.widget.RecyclerView;
import kotlin.collections.EmptyList;
import kotlin.Lazy;
import android.view.ViewGroup;

import com.vanniktech.emoji.EmojiTextView;
import com.vanniktech.emoji.EmojiTheming;

import java.util.List;

/**
 * The list starts empty, so the item count is zero until items is replaced. Stable ids are
 * requested once, at construction.
 */
public final class EmojiListAdapter extends RecyclerView.Adapter {
    public final EmojiTheming theming;
    public final ActivityResultOptions listener;
    public List items;

    public EmojiListAdapter(EmojiTheming emojiTheming, ActivityResultOptions richTextRendererSettings) {
        this.theming = emojiTheming;
        this.listener = richTextRendererSettings;
        this.items = EmptyList.INSTANCE;
        setHasStableIds(true);
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        EmojiItemViewHolder viewHolderRich = (EmojiItemViewHolder) holder;
        Lazy textView = viewHolderRich.textView;
        ((EmojiTextView) textView.getValue()).getContext();
        EmojiListItem richTextModel = (EmojiListItem) this.items.get(i);
        ((EmojiTextView) textView.getValue()).setTextColor(this.theming.textColor);
        EmojiTextView emojiTextView = (EmojiTextView) textView.getValue();

        throw null;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        // Every position uses the same holder type, so the view type argument is not used.
        return new EmojiItemViewHolder(parent);
    }
}
