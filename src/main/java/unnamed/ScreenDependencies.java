package unnamed;

/**
 * What every screen (RouteActivity.dependencies) and the start routing (NavigationRouter) take from the application
 * (ComponentGraph.getScreenDependencies): the session visitor service, the signed-in identity (sessionSource) and user id
 * (userSource), the holder of the signed-in token (sessionHolder: the session store's current AccountState3, null when
 * signed out), the Pro plan of the current identity (gateState: SubscriptionRepository's server plan) and the session
 * monitor (eventSink), the recent domain events store the dashboard shows dialogs from (stateStore) and the dashboard's
 * identity reference (identityReference).
 */
public final class ScreenDependencies {
    public final SessionVisitorService sessionVisitorService;
    public final SessionProvider sessionSource;
    public final SessionVisitorService userSource;
    public final SessionVisitorService sessionHolder;
    public final SubscriptionRepository gateState;
    public final SessionMonitor eventSink;
    public final ClockProvider stateStore;
    /** The screen's source of pending events (RemoteStateCollector collects it). */
    public final SessionPanel navigator = new SessionPanel();

    public ScreenDependencies(SessionVisitorService sessionVisitorService, SessionProvider sessionSource, SessionVisitorService userSource,
            SessionVisitorService sessionHolder, SubscriptionRepository gateState, SessionMonitor eventSink, ClockProvider stateStore) {
        this.sessionVisitorService = sessionVisitorService;
        this.sessionSource = sessionSource;
        this.userSource = userSource;
        this.sessionHolder = sessionHolder;
        this.gateState = gateState;
        this.eventSink = eventSink;
        this.stateStore = stateStore;
        this.identityReference = new FunctionReferenceAdapter(0, sessionSource, SessionProvider.class, "currentIdentity", "currentIdentity()Lcom/fenlania/relax/domain/port/session/SessionIdentity;", 0, 3);
    }

    /**
     * The dashboard's reference to the signed-in identity (FunctionReferenceAdapter 3:
     * SessionProvider.currentIdentity), which its view model calls again when a checkout is reset.
     */
    public final FunctionReferenceAdapter identityReference;
}
