package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.functions.Function2;

/**
 * A bound reference to one of ItemTouchHelper's swipe-direction lookups, called with the held
 * item and its swipe flags. Kind 1 is getHorizontalSwipeDirection, kind 2 getVerticalSwipeDirection.
 */
public final class AdaptedFunctionReference extends kotlin.jvm.internal.AdaptedFunctionReference implements Function2 {
    public final int kind;

    public AdaptedFunctionReference(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object viewHolder, Object swipeFlags) {
        ItemTouchHelper helper = (ItemTouchHelper) this.receiver;
        int flags = ((Number) swipeFlags).intValue();
        if (this.kind == 1) {
            return helper.getHorizontalSwipeDirection((RecyclerView.ViewHolder) viewHolder, flags);
        }
        return helper.getVerticalSwipeDirection((RecyclerView.ViewHolder) viewHolder, flags);
    }
}
