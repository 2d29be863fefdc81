package unnamed;

/** A LiveData and the observer attached to it (ScreenHolder.syncer); both null once detached. */
public final class ObservationSlot {
    public Object liveData;
    public Object observer;
}
