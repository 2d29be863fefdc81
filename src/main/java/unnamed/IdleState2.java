/*
 * An immutable idle state holding items, a placeholder count and an empty flag. Equality and
 * hashing cover all three fields.
 */
package unnamed;

import java.util.List;

public final class IdleState2 implements WidgetSyncState {
    public final List items;
    public final int placeholderCount;
    public final boolean showEmpty;

    public IdleState2(List items, int placeholderCount, boolean showEmpty) {
        this.items = items;
        this.placeholderCount = placeholderCount;
        this.showEmpty = showEmpty;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // items is compared with equals and the other two fields by value, so two states with
        // equal lists and the same count and flag are equal.
        return (obj instanceof IdleState2) && this.items.equals(((IdleState2) obj).items) && this.placeholderCount == ((IdleState2) obj).placeholderCount && this.showEmpty == ((IdleState2) obj).showEmpty;
    }

    @Override
    public final int hashCode() {
        // Mixes items, then placeholderCount, then showEmpty, in the same order and over the same
        // fields that equals compares, so equal states hash alike.
        int result = this.items.hashCode() * 31;
        int result2 = HashCombiner.combine(this.placeholderCount, result, 31);
        return Boolean.hashCode(this.showEmpty) + result2;
    }

    @Override
    public final String toString() {
        // The text lists the fields in declaration order after the Idle( prefix.
        return HashCombiner.appendAndClose(new StringBuilder("Idle(items=").append(this.items)
                .append(", placeholderCount=").append(this.placeholderCount).append(", showEmpty="), this.showEmpty, ')');
    }
}
