package unnamed;

/**
 * Whether a checkable row is selected (DispatchedAction 9). The widget pickers' SelectionState is
 * another role of that decompiled name.
 */
public final class RowSelection {
    public final boolean selected;

    public RowSelection(boolean selected) {
        this.selected = selected;
    }
}
