/*
 * Abstract base that joins ServiceCallback with Android's ServiceConnection, so a subclass
 * implements both through one type.
 */
package unnamed;

import android.content.ServiceConnection;

public abstract class AbstractServiceConnection implements ServiceCallback, ServiceConnection {
}
