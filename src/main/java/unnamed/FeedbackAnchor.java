package unnamed;

/**
 * What a task-detail completion hands back once the change is cached (DispatchLambda 15): the
 * view on which the check, skip or quit feedback plays. ViewAnchor, SkipAnchor and QuitAnchor are
 * its three answers.
 */
public interface FeedbackAnchor {
}
