package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The application's navigation facade (ServiceProviderFactory case 19, held by ComponentGraph and
 * handed out by Application.getEventHandler). The gate screens (agreement, onboarding) register the
 * pending-route owner they were opened for, close it when they leave, and navigate on to the held
 * route, or to a start destination when none is held.
 */
public final class EventHandler {
    public final Object launchOptions;
    /** Opens home on the tracked activity: where a gate screen ends with no held route. */
    public final Function0 onExit;
    public final Function0 openAgreement;
    public final Function0 openOnboarding;
    public final Function0 enableAppComponents;
    /** Holds a route back under a new owner: the gate redirect passes that owner to its screen. */
    public final Function1 ownerFactory;
    public final Function1 reserveOwner;
    public final Function1 registerOwner;
    public final Function2 continuePendingRoute;
    public final Function1 completePostAuthNavigation;
    public final Function1 closeOwner;
    public final Function0 refreshWidgetsForLanguageChange;

    public EventHandler(Object launchOptions, Function0 onExit, Function0 openAgreement, Function0 openOnboarding, Function0 enableAppComponents, Function1 ownerFactory, Function1 reserveOwner, Function1 registerOwner, Function2 continuePendingRoute, Function1 completePostAuthNavigation, Function1 closeOwner, Function0 refreshWidgetsForLanguageChange) {
        this.launchOptions = launchOptions;
        this.onExit = onExit;
        this.openAgreement = openAgreement;
        this.openOnboarding = openOnboarding;
        this.enableAppComponents = enableAppComponents;
        this.ownerFactory = ownerFactory;
        this.reserveOwner = reserveOwner;
        this.registerOwner = registerOwner;
        this.continuePendingRoute = continuePendingRoute;
        this.completePostAuthNavigation = completePostAuthNavigation;
        this.closeOwner = closeOwner;
        this.refreshWidgetsForLanguageChange = refreshWidgetsForLanguageChange;
    }

    /**
     * Drops the route held for this owner, when the owner still holds it.
     */
    public final void close(String token) {
        this.closeOwner.invoke(new PendingRouteOwner(token));
    }

    /**
     * Opens the route held for this owner through the gates; destination opens when none is held.
     */
    public final void navigate(String token, StartDestination destination) {
        this.continuePendingRoute.invoke(new PendingRouteOwner(token), destination);
    }
}
