/*
 * RecyclerView holder whose item view is the binding's owner, which must be a FrameLayout for the
 * cast to succeed. The binding stays reachable for later updates.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;
import android.widget.FrameLayout;

public final class ViewBindingHolder extends RecyclerView.ViewHolder {
    public final ViewTransitionManager binding;

    public ViewBindingHolder(ViewTransitionManager viewTransitionManager) {
        super((FrameLayout) viewTransitionManager.owner);
        this.binding = viewTransitionManager;
    }
}
