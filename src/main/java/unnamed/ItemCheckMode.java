/*
 * Enumerates two item modes, Check and Skip, with ordinals 0 and 1.
 */
package unnamed;

public enum ItemCheckMode {
    Check,
    Skip;
}
