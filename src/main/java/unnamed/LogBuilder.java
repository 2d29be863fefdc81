/*
 * Fluent builder: set or drop a cause, then log a formatted summary.
 */
package unnamed;

public interface LogBuilder {
    LogBuilder withCause(Throwable cause);

    LogBuilder withoutCause();

    void logFormatted(String summary, Object[] args);
}
