/*
 * Holds one immutable flag, tabFolded, as a value. Equality compares only the flag, the hash is
 * derived from it, and toString prints it.
 */
package unnamed;

public final class InactiveGoalsHeadData {
    public final boolean tabFolded;

    public InactiveGoalsHeadData(boolean tabFolded) {
        this.tabFolded = tabFolded;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof InactiveGoalsHeadData)) {
            return false;
        }
        InactiveGoalsHeadData inactiveGoalsHeadData = (InactiveGoalsHeadData) other;
        return this.tabFolded == inactiveGoalsHeadData.tabFolded;
    }

    @Override
    public final int hashCode() {
        // This gives 1231 for true and 1237 for false, the same values as Boolean's own hash.
        return Boolean.hashCode(this.tabFolded);
    }

    @Override
    public final String toString() {
        return "InactiveGoalsHeadData(tabFolded=" + this.tabFolded + ')';
    }
}
