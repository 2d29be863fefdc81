/*
 * Two-valued result type with the constants Done and Quit.
 */
package unnamed;

public enum DialogResult {
    Done,
    Quit;
}
