/*
 * Two date modes, Today and Explicit, with no further state.
 */
package unnamed;

public enum DateMode {
   Today,
   Explicit;
}
