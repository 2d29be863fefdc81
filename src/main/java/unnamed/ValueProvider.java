/*
 * Single-method interface that returns an untyped value from each provide call.
 */
package unnamed;

public interface ValueProvider {
  public abstract Object provide();
}
