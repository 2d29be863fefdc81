/*
 * Four kinds of storage operation: save, delete, clear and cleanup.
 */
package unnamed;

public enum StorageOperation {
    Save,
    Delete,
    Clear,
    Cleanup;
}
