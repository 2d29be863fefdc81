package unnamed;

/**
 * A list row's views by kind (20: the task details add-sub-task button, its LinearLayout root and
 * its pro icon). The root is also the container whose background the adapter sets.
 */
public final class ManagedChunk {
    public final Object root;
    public final Object iconView;
    public final Object container;
    public final int kind;
    public final boolean flag;

    public ManagedChunk(Object root, Object iconView, int kind, boolean flag) {
        this.root = root;
        this.iconView = iconView;
        this.container = root;
        this.kind = kind;
        this.flag = flag;
    }
}
