package unnamed;

/** Which loop section the task editor shows: the normal loop or the quantity reset cycle. */
public enum PlanViewMode {
    NormalLoop,
    QuantityResetCycle
}
