/*
 * Five progress levels in ascending order, from EMPTY to LEVEL_4.
 */
package unnamed;

public enum ProgressLevel {
    EMPTY,
    LEVEL_1,
    LEVEL_2,
    LEVEL_3,
    LEVEL_4
}
