/*
 * List item that only holds a stable id. Two placeholders are equal exactly when their ids are
 * equal, and the hash is the id's hash.
 */
package unnamed;

public final class Placeholder implements ListItem {
    public final String stableId;

    public Placeholder(String stableId) {
        this.stableId = stableId;
    }

    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof Placeholder) {
                Placeholder placeholder = (Placeholder)other;
                // The id must not be null, since equals and hashCode are both called on it.
                if (this.stableId.equals(placeholder.stableId)) {
                    return true;
                }

                return false;
            }

            return false;
        } else {
            return true;
        }
    }

    public int hashCode() {
        return this.stableId.hashCode();
    }

    public String toString() {
        return StringBuilders.appendStringAndClose((new StringBuilder("Placeholder(stableId=")), this.stableId, ')');
    }
}
