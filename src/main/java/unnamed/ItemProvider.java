/*
 * A LifecycleProvider that can also supply one ProvidedItem on request.
 */
package unnamed;

public interface ItemProvider extends LifecycleProvider {
    ProvidedItem provide();
}
