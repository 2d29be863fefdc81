/*
 * Abstraction that returns the current time as a long value.
 */
package unnamed;

public interface TimestampProvider {
    long now();
}
