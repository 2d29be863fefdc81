/*
 * Immutable holder of two goal lists, with value equality, hash and text form over both.
 */
package unnamed;

import java.util.List;
import java.util.Objects;

public final class RebootGoalQueryResult {
    public final List todoDetailGoals;
    public final List allDetailGoals;

    public RebootGoalQueryResult(List todoGoals, List allGoals) {
        // Both lists must be non-null, else a NullPointerException is thrown here; hashCode relies
        // on this to call hashCode without null checks.
        Objects.requireNonNull(todoGoals);
        Objects.requireNonNull(allGoals);
        this.todoDetailGoals = todoGoals;
        this.allDetailGoals = allGoals;
    }

    @Override
    public boolean equals(Object that) {
        return this == that || (that instanceof RebootGoalQueryResult)
                && ObjectEquality.equalsNullSafe((this).todoDetailGoals, ((RebootGoalQueryResult) that).todoDetailGoals)
                && ObjectEquality.equalsNullSafe(this.allDetailGoals, ((RebootGoalQueryResult) that).allDetailGoals);
    }

    @Override
    public int hashCode() {
        int result = todoDetailGoals.hashCode();
        result = 31 * result + allDetailGoals.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "RebootGoalQueryResult(todoDetailGoals=" + this.todoDetailGoals + ", allDetailGoals=" + this.allDetailGoals + ')';
    }
}
