/*
 * Holds the one shared EmptyValue instance, an EmptyBase with nothing added.
 */
package unnamed;

public final class EmptyValue extends EmptyBase {

    public static final EmptyValue INSTANCE = new EmptyValue();
}
