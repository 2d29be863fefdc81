/*
 * Holds an activity, a tag, a settable callback and a MessengerHandler on the main looper that
 * receives this messenger. The handler is built in a field initializer, so it runs before activity
 * and tag are assigned.
 */
package unnamed;

import android.app.Activity;
import android.os.Looper;

public final class ActivityMessenger {
   public MessageCallback callback;
   public final MessengerHandler handler = new MessengerHandler(this, Looper.getMainLooper());
   public final Activity activity;
   public final String tag;

   public ActivityMessenger(Activity activity, String tag) {
      this.activity = activity;
      this.tag = tag;
   }
}
