/*
 * Pairs an EditorAction with its result, where the result may be null but the action may not.
 * Equality and hashing cover both fields.
 */
package unnamed;

// 编辑器终态回执：记录某个 EditorAction 的最终结果
public final class EditorTerminalReceipt {
    public EditorTerminalReceipt(EditorAction identity, DbRequest result) {
        // Throws NullPointerException here when identity is null, so hashCode can call
        // identity.hashCode() without a check.
        identity.getClass();
        this.identity = identity;
        this.result = result;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof EditorTerminalReceipt)) {
            return false;
        }
        EditorTerminalReceipt other = (EditorTerminalReceipt) o;
        if (!ObjectEquality.equalsNullSafe(this.identity, other.identity)) {
            return false;
        }
        return ObjectEquality.equalsNullSafe(this.result, other.result);
    }

    @Override
    public final int hashCode() {
        // Example: an identity hash of 2 with a null result gives 2 * 31 + 0 = 62.
        return (this.result == null ? 0 : this.result.hashCode()) + (this.identity.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "EditorTerminalReceipt(identity=" + this.identity + ", result=" + this.result + ")";
    }

    public final EditorAction identity;
    public final DbRequest result;
}
