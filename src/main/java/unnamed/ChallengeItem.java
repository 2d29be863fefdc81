package unnamed;

/** A list item compared by ItemComparator (same item by equals, same content by id). */
public final class ChallengeItem {
    public final Object id;

    public ChallengeItem(Object id) {
        this.id = id;
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || (other instanceof ChallengeItem && ObjectEquality.equalsNullSafe(this.id, ((ChallengeItem) other).id));
    }

    @Override
    public final int hashCode() {
        return this.id == null ? 0 : this.id.hashCode();
    }
}
