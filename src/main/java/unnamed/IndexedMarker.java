/*
 * A MarkerBase carrying one integer level, fixed when built.
 */
package unnamed;

public final class IndexedMarker extends MarkerBase {
    public final int level;

    public IndexedMarker(int level) {
        this.level = level;
    }
}
