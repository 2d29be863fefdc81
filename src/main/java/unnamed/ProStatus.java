package unnamed;

/**
 * The plan the settings tab shows (HomeViewModel.stateLive): PRO swaps the badge and hides the
 * upgrade banner (ProfileUiUpdater 1); the detail view shows only when detail is set.
 */
public final class ProStatus {
    public final PlanType plan;
    public final Object detail;
    public final boolean isPro;

    public ProStatus(PlanType plan, Object detail) {
        this.plan = plan;
        this.detail = detail;
        this.isPro = plan == PlanType.PRO;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof ProStatus && this.plan == ((ProStatus) other).plan && ObjectEquality.equalsNullSafe(this.detail, ((ProStatus) other).detail));
    }

    @Override
    public int hashCode() {
        return this.plan.hashCode() * 31 + (this.detail == null ? 0 : this.detail.hashCode());
    }
}
