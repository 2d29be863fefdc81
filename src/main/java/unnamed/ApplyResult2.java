/*
 * Two-valued outcome, Applied or Failed, with an empty constructor.
 */
package unnamed;

public enum ApplyResult2 {
    Applied,
    Failed;

    ApplyResult2() {
    }
}
