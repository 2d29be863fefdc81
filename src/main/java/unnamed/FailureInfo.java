package unnamed;

/**
 * The value of a goal-details ReportFailure effect; MultiCaseMapper 27 logs it. No reader takes a
 * member from it.
 */
public final class FailureInfo {
}
