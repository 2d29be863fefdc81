/*
 * Mutable pair of an enabled flag and the current StateEntry, with no logic.
 */
package unnamed;

public final class StateHolder5 {
    public boolean enabled;
    public StateEntry current;
}
