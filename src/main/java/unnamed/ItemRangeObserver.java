/*
 * Abstract observer of list changes. It has one callback for a whole-list change and others for
 * ranged change, insert and remove by start and count, plus move between two positions.
 */
package unnamed;

public abstract class ItemRangeObserver {
    public abstract void onItemRangeChanged(int positionStart, int itemCount, Object payload);

    public abstract void onChanged();
    public abstract void onItemRangeInserted(int positionStart, int itemCount);
    public abstract void onItemRangeRemoved(int positionStart, int itemCount);
    public abstract void onItemRangeMoved(int fromPosition, int toPosition);
}
