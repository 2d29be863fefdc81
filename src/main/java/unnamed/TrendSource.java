package unnamed;

/**
 * Marker supertype of ProgressTrendSource; callers use no members of it.
 */
public interface TrendSource {
}
