package unnamed;

/**
 * The result of an auth call: Accepted with its payload, Rejected with the server's code, or Transport when the call
 * itself failed.
 */
public interface RejectionInfo {
    final class Accepted<T> implements RejectionInfo {
        public final T payload;

        public Accepted(T payload) {
            this.payload = payload;
        }

        @Override
        public final boolean equals(Object obj) {
            return this == obj || obj instanceof Accepted && java.util.Objects.equals(this.payload, ((Accepted<?>) obj).payload);
        }

        @Override
        public final int hashCode() {
            return this.payload == null ? 0 : this.payload.hashCode();
        }

        @Override
        public final String toString() {
            return "Accepted(payload=" + this.payload + ')';
        }
    }
}
