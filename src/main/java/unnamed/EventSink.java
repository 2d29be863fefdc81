/*
 * Callback that takes a screen name, an action, a parameter bundle and a timestamp.
 */
package unnamed;

import android.os.Bundle;

public interface EventSink {
    void dispatch(String screenName, String action, Bundle params, long timestamp);
}
