package unnamed;

/** Which feedback a checkable row plays (DispatchedAction 3): the check one or the skip one. */
public enum FeedbackType {
    Check,
    Skip
}
