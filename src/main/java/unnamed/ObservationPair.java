package unnamed;

/** A LiveData (second, null once detached) and its observer (third) (ScreenHolder.state). */
public final class ObservationPair {
    public Object second;
    public final Object third;

    public ObservationPair(Object third) {
        this.third = third;
    }
}
