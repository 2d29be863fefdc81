/*
 * A list item with a stable id and a required payload. Two headers are equal when both the id and
 * the payload match, and the hash mixes the same two fields.
 */
package unnamed;

public final class InactiveHeader2 implements ActionItem {

    public final long stableId;

    public final ItemPayload data;

    /**
     * A null payload is rejected by getClass with NullPointerException. The id is taken as given.
     */
    public InactiveHeader2(long stableId, ItemPayload itemPayload) {
        itemPayload.getClass();
        this.stableId = stableId;
        this.data = itemPayload;
    }

    @Override
    public final long getStableId() {
        return this.stableId;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof InactiveHeader2)) {
            return false;
        }
        return this.stableId == ((InactiveHeader2)object).stableId
                ? ObjectEquality.equalsNullSafe(this.data, ((InactiveHeader2)object).data)
                : false;
    }

    @Override
    public final int hashCode() {
        return this.data.hashCode() + Long.hashCode(this.stableId) * 31;
    }

    @Override
    public final String toString() {
        // The text form names the type InactiveHeader, not the class name.
        return "InactiveHeader(stableId=" + this.stableId + ", data=" + this.data + ")";
    }
}
