/*
 * Lists the two analytics backends that code can choose between.
 */
package unnamed;

public enum AnalyticsBackend {
    Firebase,
    ThinkingData
}
