package unnamed;

/** Holds the widget config saver's current SnapshotState; the controller and the saver swap it. */
public final class SaveStateHolder {
    public Object delegate;

    public SaveStateHolder(SnapshotState initial) {
        this.delegate = initial;
    }
}
