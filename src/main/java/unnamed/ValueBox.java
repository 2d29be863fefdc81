package unnamed;

/**
 * What SingletonFactory's kind 4 builds; nothing builds that kind yet, so it holds nothing.
 */
public final class ValueBox {
}
