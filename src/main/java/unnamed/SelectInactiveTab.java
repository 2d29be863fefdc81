/*
 * Tab action that carries the CompletionResult tab to select.
 */
package unnamed;

public final class SelectInactiveTab implements TabAction {
    public final CompletionResult tab;

    public SelectInactiveTab(CompletionResult tab) {
        this.tab = tab;
    }

        /**
         * Equality uses tab identity while hashCode uses tab.hashCode, so equal objects share one
         * tab, and hashing needs tab non-null.
         */
        @Override
    public boolean equals(Object obj) { if (this == obj) return true; if (!(obj instanceof SelectInactiveTab)) return false; SelectInactiveTab other = (SelectInactiveTab) obj; return this.tab == other.tab; }

        @Override
    public int hashCode() { return this.tab.hashCode(); }

        @Override
    public String toString() { return "SelectInactiveTab(tab=" + this.tab + ")"; }
}
