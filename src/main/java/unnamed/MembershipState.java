package unnamed;

/**
 * The statistics screens' Pro access state: StatisticsPeriodViewModel's access flow (its first value
 * computed in the constructor, the later ones by SessionSuspendLambda 2), read through its
 * dispatcher / selectionStateFlow by the yearly, monthly and daily pages. NoAccessState,
 * GrantedAccessState, DeniedAccessState or SessionAllowedState; only SessionAllowedState shows the
 * Pro content.
 */
public interface MembershipState {
}
