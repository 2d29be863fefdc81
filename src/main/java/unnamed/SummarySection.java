/*
 * Four summary section identifiers with no fields or behaviour beyond their declared order.
 */
package unnamed;

public enum SummarySection {
    LOOP_SUMMARY,
    QUANTITY_SUMMARY,
    TIMING_SUMMARY,
    EDIT_DONE_DATE;

    SummarySection() {
    }
}
