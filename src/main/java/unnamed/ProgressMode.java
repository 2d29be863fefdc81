/*
 * Two display modes, Normal and Progress, with no data attached.
 */
package unnamed;

public enum ProgressMode {
    Normal,
    Progress
}
