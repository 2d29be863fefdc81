/*
 * A ClassSupplier that also exposes a Java Class object.
 */
package unnamed;

public interface ClassProvider2 extends ClassSupplier {
    Class getJavaClass();
}
