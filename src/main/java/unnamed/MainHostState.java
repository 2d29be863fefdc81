package unnamed;

/**
 * What SingletonFactory's kind default builds; nothing builds that kind yet, so it holds nothing.
 */
public final class MainHostState {
}
