package unnamed;

/**
 * The user picked the plan with planId while the catalog is ready.
 */
public final class PlanSelected implements CatalogLoadEvent {
    public final int planId;

    public PlanSelected(int planId) {
        this.planId = planId;
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof PlanSelected && this.planId == ((PlanSelected) obj).planId);
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.planId);
    }
}
