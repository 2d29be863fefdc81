/*
 * Base flag checks that report disabled and reject every input.
 */
package unnamed;

public abstract class FeatureFlags {
    public boolean isEnabled() {
        return false;
    }

    public boolean accepts(int[] iArr) {
        return false;
    }
}
