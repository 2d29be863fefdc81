/*
 * Pairs a local data source with a session item filter as a value object, comparing, hashing and
 * printing by both fields.
 */
package unnamed;

public final class SaveQuantityLogTransactions {
    public final LocalDataSource transactionRunner;
    public final SessionItemFilter editorTerminalTransactionRunner;

    public SaveQuantityLogTransactions(LocalDataSource localDataSource, SessionItemFilter sessionItemFilter) {
        this.transactionRunner = localDataSource;
        this.editorTerminalTransactionRunner = sessionItemFilter;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SaveQuantityLogTransactions)) {
            return false;
        }
        SaveQuantityLogTransactions that = (SaveQuantityLogTransactions) other;
        // Both fields compare null-safely here.
        return ObjectEquality.equalsNullSafe(this.transactionRunner, that.transactionRunner)
                && ObjectEquality.equalsNullSafe(this.editorTerminalTransactionRunner, that.editorTerminalTransactionRunner);
    }

    @Override
    public final int hashCode() {
        // Gives 31 times the first field's hash plus the second field's hash, or 0 when the second
        // is null; the first field must be non-null, because it is dereferenced here.
        return this.transactionRunner.hashCode() * 31
                + (this.editorTerminalTransactionRunner == null ? 0 : this.editorTerminalTransactionRunner.hashCode());
    }

    @Override
    public final String toString() {
        return "SaveQuantityLogTransactions(transactionRunner=" + this.transactionRunner
                + ", editorTerminalTransactionRunner=" + this.editorTerminalTransactionRunner + ")";
    }
}
