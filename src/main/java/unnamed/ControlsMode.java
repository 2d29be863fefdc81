package unnamed;

/**
 * What the timer screen shows for a timer state (TimerScreenController.onStateChanged switches on
 * the ordinal): the started controls while running or paused, otherwise it exits.
 */
public enum ControlsMode {
    ShowStartedControls,
    Exit
}
