/*
 * A single-method test that accepts or rejects any object.
 */
package unnamed;

public interface ObjectPredicate {
    boolean test(Object el);
}
