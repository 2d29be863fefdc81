/*
 * Row holder built on a ManagedChunk whose root is a LinearLayout. It keeps the binding, the click
 * callback, the root's context and a ChartLifecycleHelper over the root, and sends taps anywhere
 * on the row to a ClickDispatcher (kind 5) that holds this holder.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;
import kotlin.jvm.functions.Function0;
import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

public final class ClickableItemHolder extends RecyclerView.ViewHolder {
    public final ManagedChunk binding;
    public final Function0 onClick;
    public final Context context;
    public final ChartLifecycleHelper selection;

    public ClickableItemHolder(ManagedChunk callbackDispatcher, CurrentIdentityReference onClick) {
        super((LinearLayout) callbackDispatcher.root);
        // Null check on onClick, done before any field is set.
        onClick.getClass();
        this.binding = callbackDispatcher;
        this.onClick = onClick;
        LinearLayout linearLayout = (LinearLayout) callbackDispatcher.root;
        this.context = linearLayout.getContext();
        this.selection = new ChartLifecycleHelper((View) linearLayout);
        linearLayout.setOnClickListener(new ClickDispatcher(5, this));
    }
}
