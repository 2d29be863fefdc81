/*
 * Resolves an IBinder to an IRemoteService. A null binder yields null, and a same-process
 * implementation matching the descriptor is returned directly. Any other binder is wrapped in a
 * new DeviceIdServiceProxy that holds it as remote.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

public abstract class DeviceIdServiceStub extends Binder implements IRemoteService {
   public static IRemoteService asInterface(IBinder binder) {
      if (binder == null) {
         return null;
      }
      IInterface local = binder.queryLocalInterface("com.samsung.android.deviceidservice.IDeviceIdService");
      if (local != null && local instanceof IRemoteService) {
         return (IRemoteService) local;
      }
      DeviceIdServiceProxy proxy = new DeviceIdServiceProxy();
      proxy.remote = binder;
      return proxy;
   }
}
