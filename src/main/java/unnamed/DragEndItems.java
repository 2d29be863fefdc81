package unnamed;

import java.util.List;

/**
 * A drag that moved its item: the list as it was shown at the end.
 */
public final class DragEndItems implements DragEndResult {
    public final List items;

    public DragEndItems(List items) {
        this.items = items;
    }
}
