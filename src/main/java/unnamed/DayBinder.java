package unnamed;

/**
 * The binder a calendar's day views are bound with, as a day's config (DayConfig) carries it.
 */
public interface DayBinder {
}
