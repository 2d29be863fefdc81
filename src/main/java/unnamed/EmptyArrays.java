/*
 * Holds one zero-length int array that callers can share instead of allocating.
 */
package unnamed;

public abstract class EmptyArrays {

    public static final int[] EMPTY = new int[0];
}
