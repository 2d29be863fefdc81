/*
 * A pair of callbacks, each given the view, for attach and for detach.
 */
package unnamed;

import android.view.View;

public interface ViewAttachListener {
   void onViewAttached(View v);

   void onViewDetached(View v);
}
