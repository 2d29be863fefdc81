/*
 * Result carrying a non-null list of receipts; equality and hash are those of the list, so results
 * with equal lists are equal.
 */
package unnamed;

import java.util.List;

public final class CompletedReceipts implements FeedbackResult {
    public final List receipts;

    public CompletedReceipts(List receipts) {
        // getClass() throws NullPointerException on a null list, which keeps hashCode free of a
        // null check.
        receipts.getClass();
        this.receipts = receipts;
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || ((obj instanceof CompletedReceipts) && ObjectEquality.equalsNullSafe(this.receipts, ((CompletedReceipts) obj).receipts));
    }

    @Override
    public final int hashCode() {
        return this.receipts.hashCode();
    }

    @Override
    public final String toString() {
        return ErrorReporter.appendListAndClose(new StringBuilder("Completed(receipts="), this.receipts, ')');
    }
}
