package unnamed;

/**
 * The plain type that ComparatorAdapter's unbuilt kinds (0, 1 and the default) read. Nothing in the
 * program builds these kinds; the type holds only what ComparatorAdapter uses.
 */
public final class ComparatorAdapterTypes {

    private ComparatorAdapterTypes() {
    }

    /** Kinds 0, 1 and the default: the function of two items whose Number result orders them. */
    public interface NumericFunction2 {
        Object invoke(Object first, Object second);
    }
}
