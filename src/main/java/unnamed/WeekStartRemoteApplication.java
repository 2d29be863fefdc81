/*
 * Immutable pair of a long token and an arbitrary result, compared by value.
 */
package unnamed;

public final class WeekStartRemoteApplication {
    public final long token;
    public final Object result;

    public WeekStartRemoteApplication(long token, Object result) {
        this.token = token;
        this.result = result;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof WeekStartRemoteApplication)) {
            return false;
        }
        WeekStartRemoteApplication weekStartRemoteApplication = (WeekStartRemoteApplication) other;
        // Tokens compare numerically, and results through ObjectEquality.equalsNullSafe.
        return this.token == weekStartRemoteApplication.token && ObjectEquality.equalsNullSafe(this.result, weekStartRemoteApplication.result);
    }

    public final int hashCode() {
        // For token 1 with a null result, Long.hashCode(1) is 1, times 31 is 31, and the null
        // result adds 0, giving 31.
        int iHashCode = Long.hashCode(this.token) * 31;
        Object obj = this.result;
        return iHashCode + (obj == null ? 0 : obj.hashCode());
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("WeekStartRemoteApplication(token=");
        sb.append(this.token);
        sb.append(", result=");
        return StringBuilders.appendWithSuffix(sb, this.result, ')');
    }
}
