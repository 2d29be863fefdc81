package unnamed;

/**
 * The container's IO dispatcher holder (AppComponents.dispatcherLazy) that AppRepositoryThunk 25
 * hands out; no member of it is read.
 */
public final class IoDispatcher3 {
}
