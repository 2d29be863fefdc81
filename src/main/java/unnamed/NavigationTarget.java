/*
 * Two destinations, Business and Settings, with an empty constructor.
 */
package unnamed;

public enum NavigationTarget {
    Business,
    Settings;

    NavigationTarget() {
    }
}
