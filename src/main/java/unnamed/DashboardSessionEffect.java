package unnamed;

/**
 * A session effect a SessionInvalidationTransition hands DashboardViewModel.render:
 * SessionStateError (shown as a dialog by RouteActivity, UiActionFunction 5), SessionStateActive,
 * ResetSubscriptionCheckout or SessionStateNone (clears the shown effect).
 */
public interface DashboardSessionEffect {
}
