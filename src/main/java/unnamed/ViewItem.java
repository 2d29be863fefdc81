/*
 * Base for list items that give an id and view type and bind into a holder.
 */
package unnamed;

public abstract class ViewItem {
    public abstract long getItemId();

    public abstract ItemViewType getViewType();

    public abstract void bind(ItemViewHolder holder);
}
