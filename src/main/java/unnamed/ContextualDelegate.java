/*
 * Holds one RecyclerView row: the view holder uses the container's view `a` as its item view and
 * keeps the container together with a context that must be non-null.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

public final class ContextualDelegate extends RecyclerView.ViewHolder {
    public final ViewContainer delegate;
    public final ResultMapper context;

    public ContextualDelegate(ViewContainer delegate2, ContextSource context2) {
        super(delegate2.a);
        // Calling `getClass()` here acts as a null check, so a null context throws
        // NullPointerException before any field is set.
        context2.getClass();
        this.delegate = delegate2;
        this.context = context2;
    }
}
