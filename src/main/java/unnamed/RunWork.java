/*
 * Command that runs one GoalDetailsWork; equals, hashCode and toString all defer to that work, so
 * two RunWork objects are equal exactly when their works are.
 */
package unnamed;

public final class RunWork implements WorkCommand {
    public final GoalDetailsWork work;
    /**
     * work is not null-checked, but equals and hashCode dereference it.
     */
    public RunWork(GoalDetailsWork work) {
        this.work = work;
    }
    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof RunWork) {
                RunWork other = (RunWork) obj;
                if (this.work.equals(other.work)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.work.hashCode();
    }
    @Override
    public final String toString() {
        return "RunWork(work=" + this.work + ")";
    }
}
