package unnamed;

/**
 * What the Pro subscription screen does with its route (RouteIntentHelper.fromEnvelope): open it
 * (OpenAction) or close (CloseAction).
 */
public interface SubscriptionAction {
}
