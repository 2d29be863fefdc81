package unnamed;

import com.fenlania.relax.domain.port.session.SessionIdentity;

import java.util.UUID;

/**
 * Snapshot of a quantity-tracked task for the log editor. It holds the task and owner ids, a
 * calculation mode, optional start, end and current progress values, a unit and a session
 * identity. `equals` compares the fields one by one in declaration order and returns false at the
 * first difference. `hashCode` folds the same fields with multiplier 31 and counts each null
 * optional field as 0, so equal snapshots always hash alike.
 */
public final class QuantityLogEditorTaskSnapshot {
    public final UUID taskId;
    public final String ownerUserId;
    public final AddOrUpdateMode calculation;
    /**
     * The boxed `Double` fields, together with `calculation`, `progressUnit` and
     * `sessionIdentity`, may be null. Every comparison and hash step below is null-aware for them.
     */
    public final Double startValue;
    public final Double endValue;
    public final Double currentProgress;
    public final String progressUnit;
    public final SessionIdentity sessionIdentity;

    public QuantityLogEditorTaskSnapshot(UUID taskId2, String ownerUserId2, AddOrUpdateMode calculation2, Double startValue2, Double endValue2, Double currentProgress2, String progressUnit2, SessionIdentity sessionIdentity2) {
        // `taskId` and `ownerUserId` are the only fields that must be non-null. `hashCode` calls
        // their `hashCode()` directly, without a null check.
        taskId2.getClass();
        ownerUserId2.getClass();
        this.taskId = taskId2;
        this.ownerUserId = ownerUserId2;
        this.calculation = calculation2;
        this.startValue = startValue2;
        this.endValue = endValue2;
        this.currentProgress = currentProgress2;
        this.progressUnit = progressUnit2;
        this.sessionIdentity = sessionIdentity2;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof QuantityLogEditorTaskSnapshot)) {
            return false;
        }
        QuantityLogEditorTaskSnapshot other = (QuantityLogEditorTaskSnapshot) o;

        if (!ObjectEquality.equalsNullSafe(this.taskId, other.taskId)) {
            return false;
        }
        if (!ObjectEquality.equalsNullSafe(this.ownerUserId, other.ownerUserId)) {
            return false;
        }
        // `calculation` is compared by reference, so two snapshots that both have a null mode are
        // equal on this field.
        if (this.calculation != other.calculation) {
            return false;
        }
        if (!ObjectEquality.equalsNullSafe(this.startValue, other.startValue)) {
            return false;
        }
        if (!ObjectEquality.equalsNullSafe(this.endValue, other.endValue)) {
            return false;
        }
        if (!ObjectEquality.equalsNullSafe(this.currentProgress, other.currentProgress)) {
            return false;
        }
        if (!ObjectEquality.equalsNullSafe(this.progressUnit, other.progressUnit)) {
            return false;
        }
        if (!ObjectEquality.equalsNullSafe(this.sessionIdentity, other.sessionIdentity)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Example: when every nullable field is null, each later step adds 0, and the final value
        // is `(taskId.hashCode() * 31 + ownerUserId.hashCode()) * 31^6`, wrapping on int overflow.
        int result2 = (((this.taskId.hashCode() * 31) + this.ownerUserId.hashCode()) * 31) + (this.calculation == null ? 0 : this.calculation.hashCode());
        // Stays 0 when `sessionIdentity` is null, which makes the last term vanish.
        int result3 = 0;
        int result4 = result2 * 31;
        Double d = this.startValue;
        int hashCode4 = (result4 + (d == null ? 0 : d.hashCode())) * 31;
        Double d2 = this.endValue;
        int result5 = (hashCode4 + (d2 == null ? 0 : d2.hashCode())) * 31;
        Double d3 = this.currentProgress;
        int result6 = (result5 + (d3 == null ? 0 : d3.hashCode())) * 31;
        String str = this.progressUnit;
        int result7 = (result6 + (str == null ? 0 : str.hashCode())) * 31;
        SessionIdentity sessionIdentity2 = this.sessionIdentity;
        if (sessionIdentity2 != null) {
            result3 = sessionIdentity2.hashCode();
        }
        return result7 + result3;
    }

    @Override
    public final String toString() {
        return "QuantityLogEditorTaskSnapshot(taskId=" + this.taskId + ", ownerUserId=" + this.ownerUserId + ", calculation=" + this.calculation + ", startValue=" + this.startValue + ", endValue=" + this.endValue + ", currentProgress=" + this.currentProgress + ", progressUnit=" + this.progressUnit + ", sessionIdentity=" + this.sessionIdentity + ')';
    }
}
