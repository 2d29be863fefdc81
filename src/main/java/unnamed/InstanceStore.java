package unnamed;

/**
 * What SingletonFactory's kind 1 builds; nothing builds that kind yet, so it holds nothing.
 */
public final class InstanceStore {
}
