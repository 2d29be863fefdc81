/*
 * Singleton phase state whose string form is the fixed name "Active".
 */
package unnamed;

public final class ActiveState implements PhaseState {
    public static final ActiveState instance = new ActiveState();

    public final String toString() {
        return "Active";
    }
}
