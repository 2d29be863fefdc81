package unnamed;

/**
 * What the application hands to the reset-password screen's view-model factory (DispatchFunction 6:
 * CalendarViewModel2 over BlockDispatcher 18): the session visitor service, the one dependency the
 * screen takes. ComponentGraph.getResetPasswordComponent builds it from the container.
 */
public final class ResetPasswordComponent {
    public final SessionVisitorService visitorService;

    public ResetPasswordComponent(SessionVisitorService visitorService) {
        this.visitorService = visitorService;
    }
}
