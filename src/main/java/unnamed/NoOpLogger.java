package unnamed;

/**
 * Drops every message. withCause and withoutCause return this same instance, so chained calls stay
 * no-ops.
 */
public final class NoOpLogger implements ProgressTrendSource, LogBuilder {
    @Override
    public final LogBuilder withCause(final Throwable t) {
        return this;
    }

    @Override
    public final LogBuilder withoutCause() {
        return this;
    }

    @Override
    public final void logFormatted(final String s, final Object[] array) {
    }
}
