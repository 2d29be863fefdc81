package unnamed;

/**
 * NavigationRouter.resolveRouteIntent's answer: RedirectDirect (the route's own screen),
 * RedirectResult (a gate's screen) or RedirectNone.
 */
public interface RedirectDecision {
}
