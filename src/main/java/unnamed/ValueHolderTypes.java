package unnamed;

/** The type of ValueHolder's cached value; nothing builds a ValueHolder, so it holds nothing of its own. */
public final class ValueHolderTypes {

    private ValueHolderTypes() {
    }

    /** A value ValueHolder keeps (cachedValue). */
    public interface ValueSnapshot {
    }
}
