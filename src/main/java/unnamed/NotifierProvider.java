/*
 * No-argument factory that builds a notification helper from the notifier's context. The kind
 * given at construction chooses the type, and each invoke creates a new object.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import com.fenlania.relax.shared.notification.DailySummaryNotifier;
import com.fenlania.relax.shared.notification.NotificationItemFactory;

public final class NotifierProvider implements Function0 {
   public final int kind;
   public final DailySummaryNotifier notifier;

   public NotifierProvider(DailySummaryNotifier notifier, int kind) {
      this.kind = kind;
      this.notifier = notifier;
   }

   @Override
   public final Object invoke() {
      int kind = this.kind;
      DailySummaryNotifier notifier = this.notifier;
      Object result;
      // Kind 0 gives a TaskSummaryFactory. Every other value, negatives included, gives a
      // NotificationItemFactory wrapping an AppContextHolder with tag 0.
      switch(kind) {
      case 0:
         result = new TaskSummaryFactory(notifier.context);
         break;
      default:
         result = new NotificationItemFactory(new AppContextHolder(notifier.context, 0));
      }

      return result;
   }
}
