/*
 * Four alarm scheduling choices; their ordinals follow this declaration order.
 */
package unnamed;

public enum AlarmPolicy {
	USE_EXACT(),
	USE_INEXACT(),
	REQUEST_EXACT_PERMISSION_AND_USE_INEXACT(),
	SKIP_PAST();
}
