/*
 * Two-way outcome that tells a caller whether to run the free-plan flow or to do nothing.
 */
package unnamed;

public enum FreePlanAction {
    RUN_FREE_PLAN_FLOW,
    NO_ACTION
}
