/*
 * Immutable record of one quantity-log save: the save result, a list of completion task ids and a
 * flag for a definitive entity rejection. Equality compares all three fields, and the first two
 * are compared null-safely.
 */
package unnamed;

import java.util.List;

public final class SaveQuantityLogOutcome {
    public final boolean definitiveEntityRejection;
    public final List completionTaskIds;
    public final QuantityLogSaveResult result;

    public SaveQuantityLogOutcome(QuantityLogSaveResult result, List list, boolean z) {
        this.result = result;
        this.completionTaskIds = list;
        this.definitiveEntityRejection = z;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof SaveQuantityLogOutcome) {
                SaveQuantityLogOutcome saveQuantityLogOutcome = (SaveQuantityLogOutcome) obj;
                if (ObjectEquality.equalsNullSafe(this.result, saveQuantityLogOutcome.result) && ObjectEquality.equalsNullSafe(this.completionTaskIds, saveQuantityLogOutcome.completionTaskIds) && this.definitiveEntityRejection == saveQuantityLogOutcome.definitiveEntityRejection) {
                    return true;
                }
                return false;
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Starts from result.hashCode() * 31, folds in the id list through accumulateHash with
        // multiplier 31, then adds the flag's hash. result is dereferenced directly, so it must be
        // non-null for hashing even though equals tolerates null.
        int n = StringBuilders.accumulateHash(this.completionTaskIds, this.result.hashCode() * 31, 31);
        return Boolean.hashCode(this.definitiveEntityRejection) + n;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("SaveQuantityLogOutcome(result=");
        sb.append(this.result);
        sb.append(", completionTaskIds=");
        sb.append(this.completionTaskIds);
        sb.append(", definitiveEntityRejection=");
        return ErrorReporter.appendAndClose(sb, this.definitiveEntityRejection, ')');
    }
}
