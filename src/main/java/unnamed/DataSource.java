/*
 * Contract for any object that can hand out its backing SupportDatabase.
 */
package unnamed;

public interface DataSource {
    SupportDatabase getSource();
}
