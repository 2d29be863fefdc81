/*
 * A list item that carries one integer index, fixed when the item is built.
 */
package unnamed;

public final class IndexedItem extends ListItemBase {

    public final int index;

    public IndexedItem(int i) {
        super();
        this.index = i;
    }

}
