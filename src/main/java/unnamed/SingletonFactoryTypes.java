package unnamed;

/**
 * Nested plain types of SingletonFactory's kinds that nothing constructs, imported one by one
 * (kind 2; the top-level ObjectPool is the merged comparator, another role).
 */
public final class SingletonFactoryTypes {
    private SingletonFactoryTypes() {
    }

    /** What SingletonFactory's kind 2 builds; nothing builds that kind yet, so it holds nothing. */
    public static final class ObjectPool {
    }
}
