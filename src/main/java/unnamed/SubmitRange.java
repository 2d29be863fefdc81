/*
 * Immutable MoveResult that names a list and a from/to position pair, with value equality over all
 * three fields.
 */
package unnamed;

import java.util.ArrayList;

public final class SubmitRange implements MoveResult {
    public final ArrayList list;
    public final int fromPosition;
    public final int toPosition;

    public SubmitRange(ArrayList arrayList, int i, int i2) {
        this.list = arrayList;
        this.fromPosition = i;
        this.toPosition = i2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof SubmitRange) {
                SubmitRange submitRange = (SubmitRange) obj;
                // list is compared with equals, so two ranges over different lists with equal
                // contents are equal.
                if (this.list.equals(submitRange.list) && this.fromPosition == submitRange.fromPosition && this.toPosition == submitRange.toPosition) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash mixes list, then fromPosition, then toPosition, the same fields that equals
        // compares.
        return Integer.hashCode(this.toPosition) + ErrorReporter.combineHash(this.fromPosition, this.list.hashCode() * 31, 31);
    }

    @Override
    public final String toString() {
        return ErrorReporter.appendIntAndClose(new StringBuilder("Submit(list=").append(this.list).append(", fromPosition=").append(this.fromPosition)
                .append(", toPosition="), this.toPosition, ')');
    }
}
