package unnamed;

/**
 * What a motion is for; the transition policy never animates a content resize that the user did not
 * start.
 */
public enum MotionRole {
    ContentFade,
    ControlVisibility,
    CompletionFeedback,
    EditorPageTransition,
    ContentResize,
    DialogEntrance,
    BottomSheetPresentation,
    CardSwipeSettle
}
