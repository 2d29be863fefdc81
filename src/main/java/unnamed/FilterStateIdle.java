/*
 * A single shared instance whose private constructor keeps identity checks against INSTANCE valid.
 */
package unnamed;

/** The idle FilterState. */
public final class FilterStateIdle implements FilterState {
    public static final FilterStateIdle INSTANCE = new FilterStateIdle();

    private FilterStateIdle() {
    }
}
