/*
 * Defines a callback pair that reports progress as an integer percentage and then signals
 * completion.
 */
package unnamed;

public interface ProgressListener {
    void onProgress(int percentComplete);

    void onComplete();
}
