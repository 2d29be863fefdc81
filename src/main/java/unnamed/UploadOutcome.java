/*
 * Two outcomes an upload can end with: it succeeded or it failed.
 */
package unnamed;

public enum UploadOutcome {
    Succeeded,
    Failed
}
