/*
 * Names the three possible start destinations: Main, Agreement and Onboarding.
 */
package unnamed;

public enum StartDestination {

    Main,
    Agreement,
    Onboarding;

    private StartDestination() {
    }
}
