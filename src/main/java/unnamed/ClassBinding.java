/*
 * Immutable pair that binds a Class to the ResultMapper used as its factory.
 */
package unnamed;

public final class ClassBinding {
    public final Class type;
    public final ResultMapper factory;

    public ClassBinding(Class type, ResultMapper factory) {
        this.type = type;
        this.factory = factory;
    }
}
