package unnamed;

import java.util.Objects;

/**
 * What the data-sync dialog last logged as rendered (ProfilingDialogFragment.bindState): the state
 * without exact times, whether the repair button was enabled, and the unavailable flag.
 */
public final class RenderSnapshot {
    public final DataSyncState state;
    public final boolean enabled;
    public final boolean unavailable;

    public RenderSnapshot(DataSyncState state, boolean enabled, boolean unavailable) {
        this.state = state;
        this.enabled = enabled;
        this.unavailable = unavailable;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof RenderSnapshot)) return false;
        RenderSnapshot that = (RenderSnapshot) other;
        return Objects.equals(state, that.state) && enabled == that.enabled && unavailable == that.unavailable;
    }

    @Override
    public int hashCode() {
        return Objects.hash(state, enabled, unavailable);
    }
}
