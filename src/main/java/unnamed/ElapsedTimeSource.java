/*
 * Supplies two long time readings, an elapsed time and a timestamp.
 */
package unnamed;

public interface ElapsedTimeSource {
    long getElapsedTime();

    long getTimestamp();
}
