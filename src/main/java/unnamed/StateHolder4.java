/*
 * RecyclerView view holder for a task card that uses the binding's root as its item view and keeps
 * the binding.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

public final class StateHolder4 extends RecyclerView.ViewHolder
{
    public final TaskCardBinding state;
    
    public StateHolder4(final TaskCardBinding state) {
        super(state.root);
        this.state = state;
    }
}
