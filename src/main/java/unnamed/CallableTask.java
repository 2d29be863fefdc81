/*
 * Runs one of three jobs on demand, chosen by kind and applied to target: kind 0 expects a
 * SettingsHolder, kind 1 a ServiceHolder, any other kind a PendingValue, and a mismatched target
 * fails with a ClassCastException.
 */
package unnamed;

import com.google.android.gms.measurement.internal.zzbh;

import java.util.concurrent.Callable;

public final class CallableTask implements Callable {
    public final int kind;
    public final Object target;

    /**
     * This constructor always selects the service path, kind 1, with metadata as the target.
     */
    public CallableTask(ServiceHolder metadata, zzbh event, String name) {
        this.kind = 1;
        this.target = metadata;
    }

    public CallableTask(int type, Object o) {
        this.kind = type;
        this.target = o;
    }

    @Override
    public final Object call() {
        switch (this.kind) {
            case 0:
                SettingsHolder settingsHolder = (SettingsHolder) this.target;
                return new SettingsSnapshot(settingsHolder.settings);
            // After initialising the service and flushing its helper, this branch always throws,
            // so callers never get a value from it.
            case 1:
                ServiceHolder serviceHolder = (ServiceHolder) this.target;
                serviceHolder.service.ensureInitialized();
                EventHelper helper = serviceHolder.service.helper;
                EventStore2.requireInitialized(helper);
                helper.flush();
                throw new IllegalStateException("Unexpected call on client side");
            default:
                PendingValue pendingValue = (PendingValue) this.target;
                // Clearing value under the owner's lock keeps it from interleaving with other code
                // that holds the same lock.
                synchronized (((LockOwner) pendingValue.owner).lock) {
                    pendingValue.value = null;
                    return null;
                }
        }
    }
}
