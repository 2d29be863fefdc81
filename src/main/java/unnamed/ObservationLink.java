package unnamed;

/**
 * A LiveData (loaded, null once detached), its observer (owner) and whether the link is on
 * (ScreenHolder.bridge).
 */
public final class ObservationLink {
    public Object loaded;
    public final Object owner;
    public boolean enabled;

    public ObservationLink(Object owner) {
        this.owner = owner;
    }
}
