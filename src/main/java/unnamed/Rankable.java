/*
 * Comparable contract that also exposes an integer rank through getRank.
 */
package unnamed;

public interface Rankable extends Comparable {
    int getRank();
}
