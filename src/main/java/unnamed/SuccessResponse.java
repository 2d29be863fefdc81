/*
 * ApiResponse variant that carries a successful value, with equality and hash delegated to that
 * value.
 */
package unnamed;

public final class SuccessResponse implements ApiResponse {

    public final Object value;

    public SuccessResponse(Object value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof SuccessResponse) {
                SuccessResponse other = (SuccessResponse) o;
                // equals is called on this object's value, so a null value throws a
                // NullPointerException here and in hashCode.
                if (this.value.equals(other.value)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        return this.value.hashCode();
    }

    @Override
    public final String toString() {
        return StringBuilders.appendValue(new StringBuilder("Success(value="), this.value, ')');
    }
}
