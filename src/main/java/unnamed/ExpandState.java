/*
 * Two states a foldable element can be in: expanded or folded.
 */
package unnamed;

public enum ExpandState {
  Expand,

  Fold;
}
