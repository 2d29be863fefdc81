package unnamed;

/**
 * Holds a final checkBox reference and a mutable HolderState that stays null until it is first
 * assigned.
 */
public final class TaskCheckBoxHolder {
    public final com.google.android.material.checkbox.b checkBox;
    public HolderState state;

    public TaskCheckBoxHolder(com.google.android.material.checkbox.b checkBox) {
        this.checkBox = checkBox;
    }
}
