/*
 * RecyclerView holder whose item view is the binding's primaryField as a RelativeLayout. It keeps
 * the binding, the callbacks and that layout's Context.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;
import android.content.Context;
import android.widget.RelativeLayout;

public final class WidgetViewHolder extends RecyclerView.ViewHolder {
    public final ComponentContainerHelper data;

    public final SwitchedLambda callbacks;

    public final Context context;

    public WidgetViewHolder(ComponentContainerHelper viewBinding, SwitchedLambda callbacks) {
        // primaryField is cast to RelativeLayout, so a binding holding another view type there
        // throws ClassCastException.
        super((RelativeLayout) viewBinding.primaryField);
        this.data = viewBinding;
        this.callbacks = callbacks;
        this.context = ((RelativeLayout) viewBinding.primaryField).getContext();
    }
}
