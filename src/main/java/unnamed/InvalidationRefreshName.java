/*
 * Context element registered under a shared KEY that carries a fixed name. Equality and hashing
 * use only that name, so every instance equals every other, and toString prints the name inside
 * CoroutineName(...).
 */
package unnamed;

public final class InvalidationRefreshName extends AbstractContextElement {
    public static final TaskActions KEY = new TaskActions(20);
    public final String name;

    public InvalidationRefreshName() {
        super(KEY);
        this.name = "Room Invalidation Tracker Refresh";
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof InvalidationRefreshName)) {
            return false;
        }
        InvalidationRefreshName that = (InvalidationRefreshName) other;
        if (!ObjectEquality.areEqual(this.name, that.name)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return this.name.hashCode();
    }

    @Override
    public String toString() {
        StringBuilder stringBuilderAppend = new StringBuilder().append("CoroutineName(");
        StringBuilder stringBuilderAppend2 = stringBuilderAppend.append(this.name).append(')');
        return stringBuilderAppend2.toString();
    }
}
