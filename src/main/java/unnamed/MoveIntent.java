package unnamed;

import com.fenlania.relax.domain.port.session.SessionIdentity;

/**
 * What a task-move reservation was made for: the kind of move, the session it was made under and
 * its token. Two intents are equal when all three are (TaskMoveReservation's equals and hashCode
 * read it; UiEventCoroutine 28 compares the fields one by one).
 */
public final class MoveIntent {
    public final String kind;
    public final SessionIdentity session;
    public final String token;

    public MoveIntent(String kind, SessionIdentity session, String token) {
        this.kind = kind;
        this.session = session;
        this.token = token;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof MoveIntent)) {
            return false;
        }
        MoveIntent other = (MoveIntent) o;
        return this.kind.equals(other.kind) && this.session.equals(other.session) && this.token.equals(other.token);
    }

    @Override
    public final int hashCode() {
        return (((this.kind.hashCode() * 31) + this.session.hashCode()) * 31) + this.token.hashCode();
    }

    @Override
    public final String toString() {
        return "MoveIntent(kind=" + this.kind + ", session=" + this.session + ", token=" + this.token + ")";
    }
}
