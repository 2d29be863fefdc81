package unnamed;

import com.fenlania.relax.domain.port.session.SessionIdentity;

/**
 * The goals tab's session (GoalScreenController.sessionHolder): current.state reads the identity
 * signed in now, which ResumableTask 14/15 compare with the session a goal command was sent with.
 */
public final class GoalSessionHolder {
    public final Current current;

    public GoalSessionHolder(SessionProvider sessions) {
        this.current = new Current(new State(sessions));
    }

    public static final class Current {
        public final State state;

        public Current(State state) {
            this.state = state;
        }
    }

    public static final class State {
        public final SessionProvider sessions;

        public State(SessionProvider sessions) {
            this.sessions = sessions;
        }

        public final SessionIdentity getValue() {
            return this.sessions.getIdentity();
        }
    }
}
