/*
 * Immutable value recording that loading for one app widget was blocked, with the selection state
 * that caused it, and equality, hash and text built from both.
 */
package unnamed;

public final class BlockedResult implements LoadResult2 {
    public final int appWidgetId;
    public final SelectionState cause;

    public BlockedResult(int appWidgetId, SelectionState cause) {
        this.appWidgetId = appWidgetId;
        this.cause = cause;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BlockedResult)) {
            return false;
        }
        BlockedResult other = (BlockedResult) obj;
        if (this.appWidgetId != other.appWidgetId) {
            return false;
        }
        if (!ObjectEquality.equalsNullSafe(this.cause, other.cause)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Cause's hash plus 31 times the widget id's hash: id 2 with a cause hashing to 5 gives
        // 67; cause must be non-null here.
        return this.cause.hashCode() + (Integer.hashCode(this.appWidgetId) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Blocked(appWidgetId=");
        sb.append(this.appWidgetId);
        sb.append(", cause=");
        sb.append(this.cause);
        sb.append(')');
        return sb.toString();
    }
}
