package unnamed;

import java.util.ArrayDeque;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

/**
 * MultiIterable kind 5's iterator: the task tree's nodes, the root first and then each child's
 * subtree in order (depth first). Nothing in the program builds a kind-5 sequence.
 */
public final class DetailTaskTreeIterator implements Iterator<DetailTaskTree>, kotlin.jvm.internal.markers.KMappedMarker {
    public final ArrayDeque<DetailTaskTree> pending = new ArrayDeque<>();

    public DetailTaskTreeIterator(DetailTaskTree root) {
        this.pending.push(root);
    }

    @Override
    public boolean hasNext() {
        return !this.pending.isEmpty();
    }

    @Override
    public DetailTaskTree next() {
        if (this.pending.isEmpty()) {
            throw new NoSuchElementException();
        }
        DetailTaskTree node = this.pending.pop();
        List children = node.children;
        for (int i = children.size() - 1; i >= 0; i--) {
            this.pending.push((DetailTaskTree) children.get(i));
        }
        return node;
    }
}
