/*
 * Subtype of TrendSource that adds no members of its own.
 */
package unnamed;

public interface ProgressTrendSource extends TrendSource{
}
