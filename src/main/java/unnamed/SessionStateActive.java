package unnamed;

/** The session is active: nothing to show (DashboardViewModel.render, UiActionFunction 5). */
public final class SessionStateActive implements DashboardSessionEffect {
}
