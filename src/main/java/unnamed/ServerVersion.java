/*
 * Value pair of a user id and an integer version, compared and hashed on both; a constant id of 1
 * also appears in the hash and the text form.
 */
package unnamed;

public final class ServerVersion {
    public final String userId;
    public final int value;

    public ServerVersion(String userId, int n) {
        // A null userId throws NullPointerException here, which hashCode depends on.
        userId.getClass();
        this.userId = userId;
        this.value = n;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof ServerVersion) {
            ServerVersion that = (ServerVersion) other;
            return ObjectEquality.equalsNullSafe(this.userId, that.userId)
                    && this.value == that.value;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // The constant id 1 is part of the hash.
        int hash = ErrorReporter.hashWithInt(1, userId.hashCode() * 31, 31);
        return Integer.hashCode(value) + hash;
    }

    @Override
    public String toString() {
        // For userId "u1" and value 3 this prints ServerVersion(userId=u1, id=1, value=3).
        return ErrorReporter.appendIntAndClose(new StringBuilder("ServerVersion(userId=").append(userId).append(", id=1, value="), value, ')');
    }
}
