/*
 * Produces the saved-state Bundle for one of three sources, chosen by kind when the saved-state
 * mechanism calls saveState. Kind 0 delegates to a FragmentManager and kind 1 to
 * SavedStateBundle.save; any other kind writes a WidgetConfigController's last result as plain
 * Bundle entries.
 */
package unnamed;

import android.os.Bundle;

public final class StateSaver implements SavedStateSource {
    public final int kind;
    public final Object source;

    public StateSaver(int kind, Object source) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Bundle saveState() {
        int kind = this.kind;
        Object source = this.source;
        switch(kind) {
            case 0:
                return ((androidx.fragment.app.FragmentManager) source).W();
            case 1:
                SavedStateBundle savedStateBundle = (SavedStateBundle) source;
                return SavedStateBundle.save(savedStateBundle);
            default:
                HandleSnapshot handleSnapshot = ((WidgetConfigController) source).lastResult;
                // Without a last result, an empty Bundle is returned, never null.
                if (handleSnapshot != null) {
                    Bundle bundle = new Bundle();
                    StateLease stateLease = handleSnapshot.stateLease;
                    String ownerId = stateLease.ownerId;
                    // no_owner is true exactly when ownerId is null, and user_id is then stored as
                    // null too.
                    bundle.putBoolean("no_owner", ownerId == null);
                    bundle.putString("provider", handleSnapshot.provider.name());
                    bundle.putInt("widget_id", handleSnapshot.widgetId);
                    bundle.putString("user_id", ownerId);
                    bundle.putLong("epoch", stateLease.ownerEpoch);
                    bundle.putLong("provider_generation", handleSnapshot.actionGeneration);
                    bundle.putLong("widget_generation", handleSnapshot.stateGeneration);
                    return bundle;
                }
                return new Bundle();
        }
    }
}
