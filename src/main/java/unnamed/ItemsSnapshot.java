/*
 * A fixed IdSelection over a list of nodes that always reports itself complete. A TreeBuilder
 * built from those nodes in the constructor serves as its summary.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class ItemsSnapshot implements IdSelection {
    public final List items;
    public final ArrayList nodes;
    public final TreeBuilder tree;

    public ItemsSnapshot(ArrayList arrayList, List list) {
        this.items = list;
        this.nodes = arrayList;
        this.tree = new TreeBuilder(arrayList);
    }

    @Override // unnamed.IdSelection
    public final List getNodes() {
        return this.nodes;
    }

    @Override // unnamed.IdSelection
    public final SelectionSummary getSummary() {
        return this.tree;
    }

    @Override // unnamed.IdSelection
    public final boolean isComplete() {
        // Returns true unconditionally, since all nodes are supplied at construction.
        return true;
    }
}
