package unnamed;

/* Base class for elements carrying an integer index. */
public abstract class IndexedBase {
    /**
     * Set once by the constructor and never changed afterwards.
     */
    public final int index;

    public IndexedBase(int index) {
        this.index = index;
    }
}
