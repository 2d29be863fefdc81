/*
 * An abstract MessageLite subtype whose constructor resets the inherited flags to 0.
 */
package unnamed;

public abstract class DefaultStateBase extends MessageLite {
    public DefaultStateBase() {
        flags = 0;
    }
}
