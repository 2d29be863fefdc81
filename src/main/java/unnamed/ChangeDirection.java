/*
 * Direction of a change: increase, decrease, or none.
 */
package unnamed;

public enum ChangeDirection {
	Increase,
	Decrease,
	None
}
