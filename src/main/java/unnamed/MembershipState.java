package unnamed;

/**
 * The statistics screens' Pro access state (StatisticsPeriodViewModel's access flow, read through
 * its dispatcher / selectionStateFlow): NoAccessState, GrantedAccessState, DeniedAccessState or
 * SessionAllowedState. Only SessionAllowedState shows the Pro content.
 */
public interface MembershipState {
}
