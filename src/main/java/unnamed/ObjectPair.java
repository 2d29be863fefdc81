/*
 * Serializable pair of two nullable values. Two pairs are equal when both sides match null-safely,
 * and the pair prints in parentheses, first then second.
 */
package unnamed;

import java.io.Serializable;

public final class ObjectPair implements Serializable {
    public final Object first;
    public final Object second;

    public ObjectPair(Object obj, Object obj2) {
        this.first = obj;
        this.second = obj2;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ObjectPair)) {
            return false;
        }
        ObjectPair objectPair = (ObjectPair) obj;
        if (!ObjectEquality.equalsNullSafe(this.first, objectPair.first)) {
            return false;
        }
        if (!ObjectEquality.equalsNullSafe(this.second, objectPair.second)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        Object obj = this.first;
        // Null parts count as 0, so two nulls hash to 0 and (a, null) hashes to 31 × a's hash.
        int hash = (obj == null ? 0 : obj.hashCode()) * 31;
        Object obj2 = this.second;
        return hash + (obj2 != null ? obj2.hashCode() : 0);
    }

    public final String toString() {
        return StringBuilders.closeWithValue(new StringBuilder("(").append(this.first).append(", "), this.second, ')');
    }
}
