/*
 * Returns the IBinder held in the public remote field as this object's binder.
 */
package unnamed;

import android.os.IBinder;

public final class BinderWrapper implements NotificationService {
  public IBinder remote;

  @Override
  public final IBinder asBinder() {
    return this.remote;
  }
}
