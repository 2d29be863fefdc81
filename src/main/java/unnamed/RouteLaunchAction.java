/*
 * Launches a pending route once a Context is supplied, then settles the matching pending entry
 * held by the application's session manager. The router resolves the route to one of three
 * outcomes: a direct target intent, a prerequisite intent or nothing. A direct launch removes the
 * pending entry if routeKey still owns it. A prerequisite launch re-keys the entry owned by the
 * ticket's owner to the ticket's nonce and timestamp. No target opens home or the fallback start
 * screen and clears the entry. It returns the unit value on success and null when the pending
 * entry changed hands.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import com.fenlania.relax.Application;

public final class RouteLaunchAction implements ResultMapper {
    public final OwnedRoute request;
    public final RouteTicket target;
    public final boolean newTask;
    public final Application application;
    public final String routeKey;
    public final StartDestination fallback;

    public RouteLaunchAction(OwnedRoute ownedRoute, RouteTicket routeTarget, boolean z, Application application, String str, StartDestination startDestination) {
        this.request = ownedRoute;
        this.target = routeTarget;
        this.newTask = z;
        this.application = application;
        this.routeKey = str;
        this.fallback = startDestination;
    }

    @Override // unnamed.ResultMapper
    public final Object invoke(Object obj) {
        OwnedRoute ownedRoute = this.request;
        RouteTicket routeTarget = this.target;
        boolean z = this.newTask;
        Application application = this.application;
        String str = this.routeKey;
        StartDestination startDestination = this.fallback;
        Context context = (Context) obj;
        int i = Application.DEFAULT_STATE;
        context.getClass();
        RouteNavigator routeNavigator = NavigationRouter.defaultRoute;
        RouteEnvelope2 routeEnvelope2 = ownedRoute.route;
        String str2 = routeTarget.nonce;
        routeEnvelope2.getClass();
        // The ticket's nonce and the newTask flag go to the resolver together with the route's
        // source.
        RedirectDecision resolveRouteIntent = NavigationRouter.resolveRouteIntent(context, routeEnvelope2, routeEnvelope2.source, str2, z);
        if (resolveRouteIntent instanceof RedirectDirect) {
            if (z) {
                // startActivities launches both intents at once with home first, so the home
                // screen sits beneath the target.
                context.startActivities(new Intent[]{Application.createHomeIntent(context), ((RedirectDirect) resolveRouteIntent).intent});
            } else {
                context.startActivity(((RedirectDirect) resolveRouteIntent).intent);
            }
            PendingRouteTracker pendingRouteTracker = application.sessionManager;
            pendingRouteTracker.getClass();
            RouteEnvelope2 removedRoute;
            // The owner check and the removal happen under the tracker's lock, so the pending
            // route cannot be swapped between them.
            synchronized (pendingRouteTracker.lock) {
                PendingRoute pendingRoute = pendingRouteTracker.pendingRoute;
                if (pendingRoute == null || !pendingRoute.owner.equals(str)) {
                    removedRoute = null;
                } else {
                    pendingRouteTracker.pendingRoute = null;
                    removedRoute = pendingRoute.route;
                }
            }
            // If no route was removed, or a different one was, another owner took over. The target
            // is already launched, but a warning is logged and null is returned instead of the
            // unit value.
            if (!ObjectEquality.equalsNullSafe(removedRoute, ownedRoute.route)) {
                ErrorReporter.reportWarning("Pending route owner changed before successful target launch");
                return null;
            }
        } else if (resolveRouteIntent instanceof RedirectResult) {
            if (z) {
                context.startActivity(Application.createHomeIntent(context));
            }
            context.startActivity(((RedirectResult) resolveRouteIntent).intent);
            PendingRouteTracker pendingRouteTracker3 = application.sessionManager;
            pendingRouteTracker3.getClass();
            boolean replaced;
            synchronized (pendingRouteTracker3.lock) {
                PendingRoute pendingRoute = pendingRouteTracker3.pendingRoute;
                replaced = false;
                // Only an entry owned by the ticket's owner is replaced. The new entry keeps the
                // same route but carries the ticket's nonce and timestamp, and removeExpired then
                // runs with that timestamp.
                if (pendingRoute != null && pendingRoute.owner.equals(routeTarget.owner)) {
                    String str3 = routeTarget.nonce;
                    long j = routeTarget.timestamp;
                    RouteEnvelope2 proto = pendingRoute.route;
                    proto.getClass();
                    pendingRouteTracker3.pendingRoute = new PendingRoute(str3, proto, j);
                    pendingRouteTracker3.removeExpired(routeTarget.timestamp);
                    replaced = true;
                }
            }
            if (!replaced) {
                ErrorReporter.reportWarning("Pending route owner changed before successful prerequisite launch");
                return null;
            }
        } else {
            // Any result other than the three known types goes to the no-match helper and returns
            // null.
            if (!resolveRouteIntent.equals(RedirectNone.INSTANCE)) {
                CommonUtils5.throwNoWhenBranchMatchedException();
                return null;
            }
            if (z) {
                context.startActivity(Application.createHomeIntent(context));
            } else {
                // Without newTask, the fallback start destination opens instead of home. In both
                // cases the pending route owned by routeKey is cleared afterwards.
                Application.startScreen(context, startDestination);
            }
            application.sessionManager.clearPendingRoute(str);
        }
        return UnitValue.INSTANCE;
    }
}
