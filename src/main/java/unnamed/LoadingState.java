/*
 * Loading marker whose generation number doubles as its timestamp, since now() returns the
 * generation. Two states are equal when their generations match; for example,
 * Loading(generation=3) equals any other Loading(generation=3).
 */
package unnamed;

public final class LoadingState implements TimestampProvider {
    public final long generation;

    public LoadingState(long j) {
        this.generation = j;
    }

    @Override
    public final long now() {
        return this.generation;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof LoadingState) && this.generation == ((LoadingState) obj).generation;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.generation);
    }

    @Override
    public final String toString() {
        return StringBuilders.appendClose(new StringBuilder("Loading(generation="), this.generation, ')');
    }
}
