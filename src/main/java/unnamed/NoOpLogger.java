package unnamed;

/**
 * Drops every message. withCause and withDefaults return this same instance, so chained calls stay
 * no-ops.
 */
public final class NoOpLogger implements ProgressTrendSource, LogApi {
    @Override
    public final LogApi withCause(final Throwable t) {
        return this;
    }

    @Override
    public final LogApi withDefaults() {
        return this;
    }

    @Override
    public final void log(final String s, final Object[] array) {
    }
}
