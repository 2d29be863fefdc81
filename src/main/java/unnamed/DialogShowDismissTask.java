/*
 * Runnable that shows or hides the ActivityMessenger's non-cancelable dialog: kind 0 shows it and
 * any other kind dismisses it. Showing also posts message 1 to the owner's handler 10 seconds
 * later, and dismissing removes that pending message first. Exceptions from either path are
 * logged, not thrown.
 */
package unnamed;

import android.app.Dialog;

public final class DialogShowDismissTask implements Runnable {
   public final int kind;
   public final ActivityMessenger owner;

   public DialogShowDismissTask(ActivityMessenger owner, int kind) {
      this.kind = kind;
      this.owner = owner;
   }

   @Override
   public final void run() {
      int kind = this.kind;
      ActivityMessenger owner = this.owner;
      switch(kind) {
      case 0:
         // The dialog is created once, on the first show, and reused on later shows.
         if(owner.callback == null) {
            owner.callback = new MessengerDialog(owner, owner.activity);
            Dialog dialog = owner.callback;
            dialog.setCancelable(false);
         }

         try {
            if(!owner.callback.isShowing()) {
               owner.callback.show();
               // Posted only when the dialog was not already showing, so a repeated show does not
               // queue a second delayed message 1.
               owner.handler.sendEmptyMessageDelayed(1, 10000L);
            }
         } catch (Exception showError) {
            ViewDragCallback.logStackTrace(showError);
         }
         break;
      default:
         // There is nothing to dismiss when the dialog was never created.
         if(owner.callback == null) {
            return;
         }

         if(owner.callback.isShowing()) {
            try {
               owner.handler.removeMessages(1);
               owner.callback.dismiss();
            } catch (Exception dismissError) {
               ViewDragCallback.logStackTrace(dismissError);
            }
         }
      }

   }
}
