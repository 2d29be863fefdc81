/*
 * Base for callbacks told about an index change; the task superclass is built with two zeros and a
 * null.
 */
package unnamed;

public abstract class AbstractIndexedListener extends AbstractTask implements IndexedCallback {
    public abstract void onIndexChanged(int index);

    protected AbstractIndexedListener() {
        super(0, 0, null);
    }
}
