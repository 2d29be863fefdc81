/*
 * Immutable value holding a week-start snapshot with two presence flags. equals compares all three
 * fields and hashCode mixes the same three, so equal records hash alike.
 */
package unnamed;

public final class StoredRecord
{
    public final WeekStartSnapshot snapshot;
    public final boolean valuePresent;
    public final boolean revisionPresent;

    public StoredRecord(final WeekStartSnapshot snapshot, final boolean valuePresent, final boolean revisionPresent) {
        this.snapshot = snapshot;
        this.valuePresent = valuePresent;
        this.revisionPresent = revisionPresent;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this != o) {
            if (o instanceof StoredRecord) {
                final StoredRecord storedRecord = (StoredRecord)o;
                if (this.snapshot.equals(storedRecord.snapshot) && this.valuePresent == storedRecord.valuePresent && this.revisionPresent == storedRecord.revisionPresent) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Starts from the snapshot hash times 31, folds in valuePresent through HashCombiner with
        // 31, then adds revisionPresent's hash.
        return Boolean.hashCode(this.revisionPresent) + HashCombiner.combine(this.snapshot.hashCode() * 31, 31, this.valuePresent);
    }

    @Override
    public final String toString() {
        return ErrorReporter.finishString(new StringBuilder("StoredRecord(snapshot=").append(this.snapshot).append(", valuePresent=").append(this.valuePresent).append(", revisionPresent="), this.revisionPresent, ')');
    }
}
