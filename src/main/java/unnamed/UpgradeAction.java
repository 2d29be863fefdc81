package unnamed;

/**
 * What the task editor does with loaded upgrade-guide facts, in the ordinal order
 * AppUtils.handleResolveCommand branches on: show the guide, mark it resolved without showing it,
 * or skip it (already seen).
 */
public enum UpgradeAction {
    Show,
    MarkResolvedWithoutShowing,
    Skip
}
