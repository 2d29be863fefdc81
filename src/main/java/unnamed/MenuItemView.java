/*
 * Setter and getter pair for the ActionBarOwner item that an implementation holds.
 */
package unnamed;

public interface MenuItemView {
    void setItemData(ActionBarOwner itemData);

    ActionBarOwner getItemData();
}
