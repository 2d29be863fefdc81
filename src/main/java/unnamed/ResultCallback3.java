/*
 * Callback taking one untyped result object and returning nothing.
 */
package unnamed;

public interface ResultCallback3 {
   void onResult(Object result);
}
