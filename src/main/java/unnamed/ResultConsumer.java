/*
 * Maps a session result into a publication handle stored in a shared reference. Kind 0 accepts
 * resolved or unavailable sessions and publishes only when the publisher is already marked
 * published, while any other kind publishes every available state it receives. Both branches lock
 * the publisher while publishing and return Unit.
 */
package unnamed;

import kotlin.jvm.internal.Ref;
public final class ResultConsumer implements ResultMapper {
    public final int kind;
    public final Ref.ObjectRef state;
    public final SessionPublisher cache;

    /**
     * kind selects the branch in invoke: 0 is the guarded branch, and every other value uses the
     * default one.
     */
    public ResultConsumer(Ref.ObjectRef state, SessionPublisher cache, int kind) {
        this.kind = kind;
        this.state = state;
        this.cache = cache;
    }

    @Override
    public final Object invoke(Object p1) {
        switch (this.kind) {
            case 0: {
                Ref.ObjectRef holder = this.state;
                SessionPublisher publisher = this.cache;
                Object sessionState = p1;
                Object result = null;
                AvailableState available;
                if (sessionState instanceof ResolvedSessions) {
                    available = new AvailableState(null, ((ResolvedSessions) sessionState).sessions);
                } else {
                    if (!(sessionState instanceof UnavailableState2)) {
                        // Any other input goes to the error helper. The return after it is reached
                        // only if that helper returns without throwing.
                        ErrorThrower.throwDefault();
                        return result;
                    }

                    available = null;
                }

                // `UnavailableState2` leaves the holder unchanged. If the publisher is not yet
                // published, `holder.element` becomes null.
                if (available != null) {
                    synchronized (publisher) {
                        if (publisher.published) {
                            result = publisher.publish(available);
                        }
                    }

                    holder.element = result;
                }

                return UnitValue.INSTANCE;
            }
            default: {
                Ref.ObjectRef holder = this.state;
                SessionPublisher publisher = this.cache;
                SessionResult sessionResult = (SessionResult) p1;
                // Results that are not available are ignored, leaving the holder as it was.
                if (sessionResult instanceof AvailableState) {
                    PublicationHandle snapshot;
                    synchronized (publisher) {
                        snapshot = publisher.publish((AvailableState) sessionResult);
                    }

                    holder.element = snapshot;
                }

                return UnitValue.INSTANCE;
            }
        }
    }
}
