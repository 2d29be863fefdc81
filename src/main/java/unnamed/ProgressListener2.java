/*
 * Callback base where only onComplete must be written; onProgress and onStep do nothing unless
 * overridden.
 */
package unnamed;

public abstract class ProgressListener2 {
    public void onProgress(int value, float localFraction, int remainingSteps) {
    }

    public void onStep(int remainingSteps) {
    }

    public abstract void onComplete(int journalVersion);
}
