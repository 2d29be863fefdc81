package unnamed;

import android.content.Intent;

/**
 * The Pro subscription screen's route reading: the legacy direct launch (none) and what a parsed
 * route envelope asks the screen to do.
 */
public final class RouteIntentHelper {
    private RouteIntentHelper() {
    }

    /** The screen is opened through route envelopes only, so an intent carries no legacy direct route. */
    public static LegacyRoute parseIntent(Intent intent) {
        return null;
    }

    /**
     * Opens a Pro subscription envelope (older versions migrated, as the route spec restores them)
     * that decodes to its route value; anything else closes the screen.
     */
    public static SubscriptionAction fromEnvelope(RouteParseResult envelope) {
        if (envelope instanceof SuccessEnvelope) {
            RestoreResult restored = ProSubscriptionRoute.route.resolveEnvelope(((SuccessEnvelope) envelope).envelope);
            if (restored instanceof RestoreSuccess) {
                RouteEnvelope2 route = ((RestoreSuccess) restored).envelope;
                ParseResult decoded = ProSubscriptionRoute.route.decodeEnvelope(route);
                if (decoded instanceof ParseSuccess) {
                    return new OpenAction(new RouteRequest(route, (ProSubscriptionRoute) ((ParseSuccess) decoded).payload));
                }
            }
        }
        return CloseAction.INSTANCE;
    }
}
