/*
 * Enumerates the three modes a check-in can take.
 */
package unnamed;

public enum CheckInMode {
   CHECK_IN_CUSTOM_FREQUENCY,
   DONE_LOOP_AT_DATE,
   DONE_TASK;
}
