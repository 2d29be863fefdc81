package unnamed;

import com.fenlania.relax.Application;

/**
 * The two owner actions that ServiceProviderFactory case 19 hands to the navigation facade, on the
 * application's pending-route tracker. Kind 0 registers a gate screen as the owner: the route
 * reserved for that owner becomes the held route. Kind 1 closes the owner: the held route is
 * dropped if that owner still holds it.
 */
public final class PendingRouteOwnerFunction implements ResultMapper {
    public final Application application;
    public final int kind;

    public PendingRouteOwnerFunction(Application application, int kind) {
        this.application = application;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object object) {
        String owner = ((PendingRouteOwner) object).token;
        PendingRouteTracker tracker = this.application.sessionManager;
        switch (this.kind) {
            case 0: {
                synchronized (tracker.lock) {
                    PendingRoute reserved = (PendingRoute) tracker.pendingRoutes.remove(new PendingRouteOwner(owner));
                    if (reserved != null) {
                        tracker.pendingRoute = reserved;
                    }
                }
                return UnitValue.INSTANCE;
            }
            default: {
                tracker.clearPendingRoute(owner);
                return UnitValue.INSTANCE;
            }
        }
    }
}
