/*
 * Base for a ReadableSource that forwards read, close and timeout to a wrapped source, so a
 * subclass overrides only what it changes.
 */
package unnamed;

public abstract class DelegatingSource implements ReadableSource {
    private final ReadableSource delegate;

    public DelegatingSource(ReadableSource source) {
        // A null source fails here, because getClass() throws on null.
        source.getClass();
        delegate = source;
    }

    public final ReadableSource _deprecated_delegate() {
        return delegate;
    }

    @Override
    public void close() {
        try {
            delegate.close();
        } catch (Throwable thrown) {
            // Anything close throws, checked exceptions included, propagates unchanged;
            // sneakyThrow throws it itself, so the outer throw is never reached.
            throw sneakyThrow(thrown);
        }
    }

    public final ReadableSource delegate() {
        return delegate;
    }

    @Override
    public long read(ByteSink sink, long j) {
        // A null sink is rejected before delegating.
        sink.getClass();
        return delegate.read(sink, j);
    }

    @Override
    public SourceBuffer timeout() {
        return delegate.timeout();
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "(" + delegate + ")";
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
