/*
 * A single shared instance whose only method does nothing when called.
 */
package unnamed;

public final class NoOpActions {
    public static final NoOpActions INSTANCE = new NoOpActions();

    public final void doNothing() {}
}
