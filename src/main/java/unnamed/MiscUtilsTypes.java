package unnamed;

import java.util.List;

import kotlin.collections.EmptyList;

/**
 * The plain types that MiscUtils.createRequest (nothing calls it) names: a goal review request's
 * source, its key (the route identity and generation with the source) and the step it answers. The
 * step has DeleteAccountTransition's layout (state, work, effects, rejection, and a mask whose set
 * bits give the defaults); each type holds only what createRequest uses. SessionKey here is not the
 * (userId, epoch) SessionKey: MiscUtils imports these one by one.
 */
public final class MiscUtilsTypes {

    private MiscUtilsTypes() {
    }

    /** Where a goal review request comes from. */
    public interface SessionSource {
    }

    /** A goal review request's key: the route identity and generation, with the source. */
    public static final class SessionKey {
        public final GoalReviewRouteIdentity routeIdentity;
        public final SessionSource source;
        public final long generation;

        public SessionKey(GoalReviewRouteIdentity routeIdentity, SessionSource source, long generation) {
            this.routeIdentity = routeIdentity;
            this.source = source;
            this.generation = generation;
        }
    }

    /** A step's answer: the new state, the work to run, the screen's effects and a rejection. */
    public static final class ScreenModel {
        public final Object state;
        public final Object work;
        public final List effects;
        public final Object rejection;

        // each set bit of mask makes the matching argument take its default value
        public ScreenModel(Object state, Object work, List effects, Object rejection, int mask) {
            this.state = state;
            this.work = (mask & 2) != 0 ? null : work;
            this.effects = (mask & 4) != 0 ? EmptyList.INSTANCE : effects;
            this.rejection = (mask & 8) != 0 ? null : rejection;
        }
    }
}
