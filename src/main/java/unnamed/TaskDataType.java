/*
 * Kinds of task data: loop, quantity, timing, done-date change, or none.
 */
package unnamed;

public enum TaskDataType {
	LOOP_DATA,
	QUANTITY_DATA,
	TIMING_DATA,
	CHANGE_DONE_DATE,
	NONE
}
