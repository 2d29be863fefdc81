/*
 * Immutable holder of one Request; a null request is rejected with a NullPointerException.
 */
package unnamed;

import java.util.Objects;

public final class ValueHolder5 {
    public final Request request;

    public ValueHolder5(Request request) {
        Objects.requireNonNull(request);
        this.request = request;
    }
}
