/*
 * Shares one zero-length int array, which has no elements to alter.
 */
package unnamed;

public abstract class IntArrayConstants {
    public static final int[] EMPTY = new int[0];
}
