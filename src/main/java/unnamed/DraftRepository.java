package unnamed;

/**
 * What the create-goal screen's view model (StateViewModel3) reads about the user's plan: the
 * availability now (third, read once when the view model is built) and its changes (preferences,
 * collected by SuspendStep 5). Both come from the subscription repository's current plan, so the
 * Pro check stays with the plan the app holds.
 */
public final class DraftRepository {
    public final PreferencesHolder preferences;
    public final HandlerFunction third;

    public DraftRepository(SubscriptionRepository subscriptions) {
        PreferencesHolder holder = new PreferencesHolder(subscriptions);
        this.preferences = holder;
        this.third = new HandlerFunction(holder::current);
    }
}
