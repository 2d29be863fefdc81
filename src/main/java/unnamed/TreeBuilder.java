package unnamed;

import java.util.List;

/**
 * The summary an ItemsSnapshot builds from its checked ids: the ids the widget would be saved with.
 */
public final class TreeBuilder implements SelectionSummary {
    public final List ids;

    public TreeBuilder(List ids) {
        this.ids = ids;
    }
}
