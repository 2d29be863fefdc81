/*
 * Lazy view lookup for a task card holder. Selector 0 finds the short-codes TextView in the item
 * view; any other selector finds the main text as an EmojiTextView.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import android.widget.TextView;

import com.fenlania.relax.R;
import com.vanniktech.emoji.EmojiTextView;

public final class ViewLookup extends Lambda implements Function0 {
    public final int selector;
    public final RecyclerView.ViewHolder holder;

    public ViewLookup(RecyclerView.ViewHolder baseTaskCardPresenter, int selector) {
        super(0);
        this.selector = selector;
        this.holder = baseTaskCardPresenter;
    }

    @Override
    public final Object invoke() {
        int i = this.selector;
        RecyclerView.ViewHolder baseTaskCardPresenter = this.holder;
        switch (i) {
            case 0:
                // findViewById returns null when the id is absent, and the cast lets null through;
                // a view of another type throws ClassCastException.
                return (TextView) baseTaskCardPresenter.itemView.findViewById(R.id.shortCodes);
            default:
                return (EmojiTextView) baseTaskCardPresenter.itemView.findViewById(R.id.textView);
        }
    }
}
