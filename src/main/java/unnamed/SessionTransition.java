package unnamed;

/** One step of the account view model's session store: the new state and the effect to run, if any. */
public final class SessionTransition {
    public final Object state;
    public final SessionEffect effect;

    public SessionTransition(Object state, SessionEffect effect) {
        this.state = state;
        this.effect = effect;
    }
}
