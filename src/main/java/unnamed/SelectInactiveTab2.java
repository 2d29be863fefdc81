/*
 * Immutable event carrying one DialogResult tab, passed where a FiltersChangedListener is
 * expected. Its text form reads SelectInactiveTab(tab=…).
 */
package unnamed;

public final class SelectInactiveTab2 implements FiltersChangedListener {
    public final DialogResult tab;

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof SelectInactiveTab2) {
                SelectInactiveTab2 that = (SelectInactiveTab2) other;
                // Tabs are compared by reference, so two instances are equal only when they hold
                // the very same tab object.
                if (tab == that.tab) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return tab.hashCode();
    }

    @Override
    public final String toString() {
        return "SelectInactiveTab(tab=" + this.tab + ")";
    }

    public SelectInactiveTab2(DialogResult tab) {
        this.tab = tab;
    }
}
