/*
 * Remote Binder callback that receives a list of items; each delivery can throw RemoteException.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

import java.util.List;

public interface ItemsCallback extends IInterface
{

    void onItemsReceived(List items) throws RemoteException;
}
