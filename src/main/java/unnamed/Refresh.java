/*
 * RefreshEvent carrying one WidgetRefreshMode; equals compares policy with ==, and hashCode is the
 * policy's own hash, so policy must be non-null.
 */
package unnamed;

public final class Refresh implements RefreshEvent {

    public final WidgetRefreshMode policy;

    public Refresh(WidgetRefreshMode policy) {
        this.policy = policy;
    }

    @Override public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Refresh)) return false;
        Refresh r = (Refresh) other;
        return policy == r.policy;
    }

    @Override public int hashCode() {
        return policy.hashCode();
    }

    @Override public String toString() {
        return "Refresh(" +
                "policy=" + policy + ")";
    }
}
