/*
 * Three activation states, with one shared TaskTimerWidgetHelper kept as Companion.
 */
package unnamed;

public enum ActivationState {
    Inactive,
    ActiveValid,
    ActiveInvalid;

    public static final TaskTimerWidgetHelper Companion = new TaskTimerWidgetHelper(8);
}
