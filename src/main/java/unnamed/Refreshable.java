/*
 * Contract for anything that can be told to refresh itself on demand.
 */
package unnamed;

public interface Refreshable {
    void refresh();
}
