/*
 * Enum of three constants: Unchanged, Snap and Animate.
 */
package unnamed;

public enum AnimationKind {
	Unchanged,
	Snap,
	Animate,
}
