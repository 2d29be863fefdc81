package unnamed;

import android.os.IBinder;

public final class BinderWrapper implements android.os.IInterface {
  public IBinder remote;

  @Override
  public final IBinder asBinder() {
    // Returns null until remote is assigned.
    return this.remote;
  }
}
