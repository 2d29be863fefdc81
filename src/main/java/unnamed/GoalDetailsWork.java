/*
 * Immutable goal-details request made of a request id, a generation counter, a goal operation and
 * an optional drag session token. equals compares all four fields, and hashCode folds them with
 * the multiplier 31, so equal requests collapse to one map key. toString prints every field.
 */
package unnamed;

public final class GoalDetailsWork
{
    /**
     * Required, since equals and hashCode call its methods directly.
     */
    public final String requestId;
    public final long generation;
    public final GoalIdentifier operation;
    /**
     * Nullable; a null token hashes as 0.
     */
    public final Long dragSessionToken;
    
    public GoalDetailsWork(final String requestId, final long generation, final GoalIdentifier operation, final Long dragSessionToken) {
        this.requestId = requestId;
        this.generation = generation;
        this.operation = operation;
        this.dragSessionToken = dragSessionToken;
    }
    
    @Override
    public final boolean equals(final Object o) {
        boolean b = true;
        if (this != o) {
            if (o instanceof GoalDetailsWork) {
                final GoalDetailsWork goalDetailsWork = (GoalDetailsWork)o;
                if (!this.requestId.equals(goalDetailsWork.requestId) || this.generation != goalDetailsWork.generation || !ObjectEquality.equalsNullSafe(this.operation, goalDetailsWork.operation) || !ObjectEquality.equalsNullSafe(this.dragSessionToken, goalDetailsWork.dragSessionToken)) {
                    b = false;
                }
                return b;
            }
            return false;
        }
        return true;
    }
    
    @Override
    public final int hashCode() {
        final int n = this.requestId.hashCode() * 31;
        // HashCombiner.hashLong combines the generation with the running value, which starts at
        // requestId's hash times 31, using the multiplier 31.
        final int n2 = HashCombiner.hashLong(this.generation, n, 31);
        final GoalIdentifier operation = this.operation;
        final Long dragSessionToken = this.dragSessionToken;
        int hashCode = 0;
        if (dragSessionToken != null) {
            hashCode = dragSessionToken.hashCode();
        }
        // Adds the operation hash to the running value, multiplies by 31 and adds the token hash;
        // e.g. running value 10, operation hash 2 and a null token give (2 + 10) * 31 + 0 = 372.
        return (operation.hashCode() + n2) * 31 + hashCode;
    }
    
    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder("GoalDetailsWork(requestId=");
        sb.append(this.requestId);
        sb.append(", generation=");
        sb.append(this.generation);
        sb.append(", operation=");
        sb.append(this.operation);
        sb.append(", dragSessionToken=");
        return StringBuilders.appendLongAndClose(sb, this.dragSessionToken, ')');
    }
}
