/*
 * Holds the goal editor's surrounding values as one immutable value with value equality, so two
 * configs built from the same date, plan flag, session and embedded flag are equal and hash alike.
 * Only today is required: sessionIdentity may be null and counts as equal to another null.
 */
package unnamed;

import com.fenlania.relax.domain.port.session.SessionIdentity;

import java.time.LocalDate;

/**
 * What the goal editor reads from around it: today's date, whether the Pro plan is available, the
 * session it saves under, and whether it is shown embedded in the goal-creation steps.
 */
public final class EnvironmentConfig {
    public final LocalDate today;
    public final boolean planAvailable;
    public final SessionIdentity sessionIdentity;
    public final boolean embedded;

    public EnvironmentConfig(LocalDate today, boolean planAvailable, SessionIdentity sessionIdentity, boolean embedded) {
        // getClass() here throws NullPointerException on a null date before any field is set, so
        // no config ever holds a null today.
        today.getClass();
        this.today = today;
        this.planAvailable = planAvailable;
        this.sessionIdentity = sessionIdentity;
        this.embedded = embedded;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof EnvironmentConfig)) {
            return false;
        }
        EnvironmentConfig that = (EnvironmentConfig) o;
        // sessionIdentity is the only field compared through a helper, because it is the only one
        // allowed to be null.
        return this.today.equals(that.today) && this.planAvailable == that.planAvailable
                && ObjectEquality.areEqual(this.sessionIdentity, that.sessionIdentity) && this.embedded == that.embedded;
    }

    @Override
    public final int hashCode() {
        int result = this.today.hashCode();
        result = 31 * result + Boolean.hashCode(this.planAvailable);
        // A null session adds 0 to the running hash, matching its null-equal rule in equals.
        result = 31 * result + (this.sessionIdentity == null ? 0 : this.sessionIdentity.hashCode());
        return 31 * result + Boolean.hashCode(this.embedded);
    }

    @Override
    public final String toString() {
        // The text is labelled GoalEditorEnvironment rather than with the class name.
        return "GoalEditorEnvironment(today=" + this.today + ", planAvailable=" + this.planAvailable + ", sessionIdentity=" + this.sessionIdentity + ", embedded=" + this.embedded + ')';
    }
}
