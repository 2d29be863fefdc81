/*
 * Takes a value pushed to the activity and, in every variant, refreshes the host
 * FragmentActivity's event sink. Variant 0 expects a Configuration and any other variant expects
 * an Intent.
 */
package unnamed;

import androidx.fragment.app.FragmentActivity;
import android.content.Intent;
import android.content.res.Configuration;

public final class ConfigChangeListener implements ValueConsumer {
    public final int variant;
    public final FragmentActivity host;

    public ConfigChangeListener(FragmentActivity activityHost, int i) {
        this.variant = i;
        this.host = activityHost;
    }

    @Override
    public final void accept(Object obj) {
        int i = this.variant;
        FragmentActivity activityHost = this.host;
        switch (i) {
            case 0:
                // The cast throws ClassCastException if the value is not a Configuration; the
                // value itself is not read after that.
                Configuration configuration = (Configuration) obj;
                activityHost.eventSink.refresh();
                break;
            default:
                Intent intent = (Intent) obj;
                activityHost.eventSink.refresh();
                break;
        }
    }
}
