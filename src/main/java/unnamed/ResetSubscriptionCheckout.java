package unnamed;

/** Runs the dashboard's dismiss reference (DashboardViewModel.render); RouteActivity shows nothing for it. */
public final class ResetSubscriptionCheckout implements DashboardSessionEffect {
}
