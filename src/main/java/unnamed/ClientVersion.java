/*
 * Value type pairing a non-null user id string with an int; equality and hashing use both fields,
 * so equal instances always hash alike.
 */
package unnamed;

public final class ClientVersion {
    public final String userId;
    public final int value;

    public ClientVersion(final String s, final int value) {
        super();
        // Rejects a null id here with a NullPointerException, so equals and hashCode can
        // dereference it later.
        s.getClass();
        this.userId = s;
        this.value = value;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this != o) {
            if (!(o instanceof ClientVersion)) {
                return false;
            } else {
                final ClientVersion clientVersion = (ClientVersion) o;
                if (ObjectEquality.equalsNullSafe(this.userId, clientVersion.userId)) {
                    if (this.value == clientVersion.value) {
                        return true;
                    }
                }
            }
        } else {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Folds the id's hash and then the int value into one result, in the same field order that
        // equals compares.
        final int withId = ErrorReporter.hashInt(1, this.userId.hashCode() * 31, 31);
        return Integer.hashCode(this.value) + withId;
    }

    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder("ClientVersion(userId=");
        sb.append(this.userId);
        sb.append(", id=");
        sb.append(1);
        sb.append(", value=");
        return ErrorReporter.closeWithInt(sb, this.value, ')');
    }
}
