package unnamed;

import android.os.IInterface;

/**
 * A Play services remote interface that the client reaches through a BaseBinderProxy.
 */
public interface RemoteServiceInterface extends IInterface {
}
