package unnamed;

import android.os.Bundle;

import androidx.savedstate.SavedStateRegistry;

/**
 * Saves the widget configuration screen's lease under "widget_config_edit_lease" (kind 2, registered by
 * WidgetConfigController.initialize, which reads the same keys back). The lease in effect is saved, else the restored
 * one not yet consumed; with neither the bundle is empty, and the restore drops it.
 */
public final class PropertyRef implements SavedStateRegistry.SavedStateProvider {
    public final int kind;
    public final WidgetConfigController controller;

    public PropertyRef(int kind, WidgetConfigController controller) {
        this.kind = kind;
        this.controller = controller;
    }

    @Override
    public final Bundle saveState() {
        Bundle bundle = new Bundle();
        SessionLease lease = this.controller.effectiveLease != null ? this.controller.effectiveLease : this.controller.pendingLease;
        if (lease != null) {
            bundle.putString("provider", lease.provider.name());
            bundle.putInt("widget_id", lease.widgetId);
            bundle.putString("user_id", lease.owner.ownerUserId);
            bundle.putBoolean("no_owner", lease.owner.ownerUserId == null);
            bundle.putLong("epoch", lease.owner.epoch);
            bundle.putLong("provider_generation", lease.epoch);
            bundle.putLong("widget_generation", lease.count);
        }
        return bundle;
    }
}
