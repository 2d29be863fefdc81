/*
 * RecyclerView adapter over a list of emoji search results: each row uses an EmojiViewHolder, and
 * binding looks up the result at its position and sets the row's text colour from the theming. The
 * list starts empty and is replaced through the items field, while the theming and listener are
 * fixed at construction.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;
import kotlin.collections.EmptyList;
import kotlin.Lazy;
import android.view.ViewGroup;

import com.vanniktech.emoji.EmojiTextView;
import com.vanniktech.emoji.EmojiTheming;
import com.vanniktech.emoji.internal.EmojiViewHolder;
import com.vanniktech.emoji.search.SearchEmojiResult;

import java.util.List;

public final class EmojiListAdapter extends RecyclerView.Adapter {
    public final EmojiTheming theming;
    public final ActivityResultOptions listener;
    /**
     * Starts as an empty list, so getItemCount is 0 until results are assigned.
     */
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
        EmojiViewHolder viewHolderRich = (EmojiViewHolder) holder;
        Lazy textView = kotlin.LazyKt.lazyOf(viewHolderRich.getTextView());
        ((EmojiTextView) textView.getValue()).getContext();
        SearchEmojiResult richTextModel = (SearchEmojiResult) this.items.get(i);
        ((EmojiTextView) textView.getValue()).setTextColor(this.theming.textColor);
        EmojiTextView emojiTextView = (EmojiTextView) textView.getValue();

        throw null;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        // The view type is ignored; every row gets the same holder kind.
        return new EmojiViewHolder(parent);
    }
}
