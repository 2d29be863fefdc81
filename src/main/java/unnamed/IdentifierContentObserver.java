/*
 * Content observer that, on any change, forwards its stored identifier id to ComponentHolder when
 * a client has been attached, and logs an error otherwise.
 */
package unnamed;

import android.database.ContentObserver;
import android.os.Handler;
import android.util.Log;

public final class IdentifierContentObserver extends ContentObserver {

	public ComponentHolder identifierClient;

	public int identifierId;

	public IdentifierContentObserver(Handler handler) {
		super(handler);
	}

	@Override
	public final void onChange(boolean selfChange) {
		ComponentHolder client = this.identifierClient;
		if (client != null) {
			// The client only gates the call; the notification itself goes through a static method
			// that takes identifierId.
			ComponentHolder.onIdentifierChanged(this.identifierId);
		} else {
			Log.e("VMS_IDLG_SDK_Observer", "mIdentifierIdClient is null");
		}
	}
}
