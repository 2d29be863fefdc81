/*
 * Google Play services client for the phenotype service: the base GmsClient binds using the start
 * action and descriptor returned here, and createServiceInterface wraps the binder it receives so
 * calls can be made through it.
 */
package unnamed;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.common.internal.GmsClient;

public final class PhenotypeServiceClient extends GmsClient<IInterface> {
   @Override
   public final int getMinApkVersion() {
      // Minimum Google Play services version the base client requires before connecting.
      return 9410000;
   }

   @Override
   public final IInterface createServiceInterface(IBinder iBinder) {
      if (iBinder == null) {
         return null;
      } else {
         // When the binder lives in the same process, queryLocalInterface may return an existing
         // object; one that is already a RemoteServiceProxy is reused, and in every other case a
         // new proxy wraps the binder.
         IInterface localInterface = iBinder.queryLocalInterface("com.google.android.gms.phenotype.internal.IPhenotypeService");
         return (IInterface)(localInterface instanceof RemoteServiceProxy ? (RemoteServiceProxy)localInterface : new RemoteServiceProxy(iBinder, "com.google.android.gms.phenotype.internal.IPhenotypeService", 2));
      }
   }

   @Override
   public final Feature[] getApiFeatures() {
      return CommonUtils2.allFeatures;
   }

   @Override
   public final String getServiceDescriptor() {
      return "com.google.android.gms.phenotype.internal.IPhenotypeService";
   }

   @Override
   public final String getStartServiceAction() {
      return "com.google.android.gms.phenotype.service.START";
   }

   public PhenotypeServiceClient(Context context, Looper looper, int clientId, ClientSettings connectionCallbacks, GoogleApiClient.ConnectionCallbacks listener, GoogleApiClient.OnConnectionFailedListener transitions) {
      super(context, looper, clientId, connectionCallbacks, listener, transitions);
   }
}
