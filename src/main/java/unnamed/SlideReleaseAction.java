package unnamed;

/**
 * What a released swipe does. Declaration order fixes ordinal(), which the swipe callbacks switch on
 * (0 nothing, 1 open the action area, 2 close it), so don't reorder the constants.
 */
public enum SlideReleaseAction {
    NONE,
    SHOW_ACTION_AREA,
    RESET_SLIDE_STATE;
}
