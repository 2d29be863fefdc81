/*
 * Two roles a button can take: Primary or Action.
 */
package unnamed;

public enum ButtonRole {
    Primary,
    Action;
}
