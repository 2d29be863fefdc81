/*
 * Maps one input to a session operation chosen by selector. Selector 0 resolves a SessionIdentity
 * through the store's identity resolver and returns that result. Any other selector sends a
 * SessionEvent to the store's event sink and returns the unit value.
 */
package unnamed;

import com.fenlania.relax.domain.port.session.SessionIdentity;

public final class ActionFunction implements ResultMapper {
    public final int selector;
    public final SessionStore2 store;

    public ActionFunction(SessionStore2 sessionStore2, int selector) {
        this.selector = selector;
        this.store = sessionStore2;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.selector;
        UnitValue unitValue = UnitValue.INSTANCE;
        SessionStore2 sessionStore2 = this.store;
        // The selector picks which session operation this function performs.
        switch (i) {
            case 0:
                SessionIdentity sessionIdentity = (SessionIdentity) obj;
                // getClass() works as a null check: a null input throws NullPointerException here,
                // before the store is touched.
                sessionIdentity.getClass();
                return sessionStore2.identityResolver.resolve(sessionIdentity);
            case 1:
                SessionEvent sessionEvent = (SessionEvent) obj;
                sessionEvent.getClass();
                sessionStore2.eventSink().send(sessionEvent);
                return unitValue;
            default:
                SessionEvent otherEvent = (SessionEvent) obj;
                otherEvent.getClass();
                sessionStore2.eventSink().send(otherEvent);
                return unitValue;
        }
    }
}
