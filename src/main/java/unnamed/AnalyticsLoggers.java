package unnamed;

/**
 * The loggers an AppComponent hands out (AppComponent.getClock).
 */
public final class AnalyticsLoggers {
}
