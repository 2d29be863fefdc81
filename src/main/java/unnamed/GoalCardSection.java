/*
 * Splits goal cards into two sections, active and paused.
 */
package unnamed;

public enum GoalCardSection {
    ACTIVE,
    PAUSED;

    private GoalCardSection() {
    }
}
