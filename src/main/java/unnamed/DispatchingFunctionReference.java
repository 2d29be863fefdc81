/*
 * One Function0 serves many bound method references: callId, fixed at construction, picks which
 * action invoke runs against the stored receiver. Each case casts receiver to the type it expects,
 * so whoever constructs the reference must pair callId with a matching receiver, or invoke fails
 * with ClassCastException. Cases that only act return UnitValue.INSTANCE, and the others return
 * the value they compute. Any throwable from a case, checked or not, leaves invoke unwrapped.
 */
package unnamed;

import androidx.room.RoomDatabase;


import kotlin.jvm.functions.Function0;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.os.SystemClock;

import com.fenlania.relax.feature.notification_permissions.NotificationPermissionsActivity;

import java.io.Closeable;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class DispatchingFunctionReference extends NoReceiverFunctionReference implements Function0 {
   /**
    * Values 0 through 28 have their own cases; any other value runs the default analytics branch.
    */
   public final int callId;

   public DispatchingFunctionReference(int arity, Object receiver, Class owner, String name, String signature, int flags, int callId) {
      // The superclass takes its arguments in another order, with flags before owner and receiver,
      // unlike this constructor.
      super(arity, flags, owner, receiver, name, signature);
      this.callId = callId;
   }

   @Override
   public final Object invoke() {
      try {
         int callId = this.callId;
         switch (callId) {
            case 0:
               // Pre-increments the receiver's counter and puts the new value in the id, so a
               // counter at 0 yields "goal-review-1" and leaves the counter at 1.
               return "goal-review-" + (((CorrelationManager)this.receiver).sequence += 1L);
            case 1:
               ((TaskDetailFragment)this.receiver).onDetailAction();
               return UnitValue.INSTANCE;
            case 2: {
               HostFragment fragment = (TaskDetailFragment)this.receiver;
               fragment.getClass();
               boolean initialized = AnalyticsUtils.initialized;
               // Logs two events: complete_task tagged with source_view=task_detail, then
               // complete_task_or_add_quantity with no parameters.
               AnalyticsUtils.logEvent(fragment.requireContext(), "complete_task", MapsKt.mapOf(new Pair("source_view", "task_detail")));
               AnalyticsUtils.logEvent(fragment.requireContext(), "complete_task_or_add_quantity", null);
               return UnitValue.INSTANCE;
            }
            case 3:
               ((SessionDriver)this.receiver).activateAdmitted();
               return UnitValue.INSTANCE;
            case 4:
               ((DailyNotifier)this.receiver).notifyNow();
               return UnitValue.INSTANCE;
            case 5: {
               TextInputValidator validator = (TextInputValidator)this.receiver;
               String text = validator.input.text;
               // A null text counts as valid: it returns true without calling validate.
               return text != null ? validator.validate(text) : true;
            }
            case 6: {
               SelectionValidator validator = (SelectionValidator)this.receiver;
               SelectionValue selection = validator.input.selection;
               // As in case 5, a null selection is treated as valid.
               return selection != null ? validator.validate(selection) : true;
            }
            case 7: {
               NotificationPermissionsActivity activity = (NotificationPermissionsActivity)this.receiver;
               int requestCode = NotificationPermissionsActivity.requestCode;
               activity.requestNotificationPermission();
               return UnitValue.INSTANCE;
            }
            case 8:
               ((BroadcastReceiver.PendingResult)this.receiver).finish();
               return UnitValue.INSTANCE;
            case 9: {
               // The flag is read with a false default, so a missing key reports
               // NoCompletedEvidence.
               CompletionState state = ((RequestStateStore)this.receiver).storage.preferences.getBoolean("requestCompleted", false) ? CompletionState.Completed
                     : CompletionState.NoCompletedEvidence;
               return new ProgressInfo(state);
            }
            case 10: {
               ((EntryShuffler)this.receiver).getClass();
               List entries = EntryCatalog.entries;
               entries.getClass();
               // With [a, b, c], take(2) gives [a, b], which is shuffled before c is appended. An
               // empty list gives -1, which is clamped to 0 for take, but last then throws
               // NoSuchElementException.
               int lastIndex = entries.size() - 1;
               // Shuffle every entry but the last, which stays at the end.
               List shuffled = CollectionsKt.toMutableList((java.util.Collection) CollectionsKt.take(entries, lastIndex >= 0 ? lastIndex : 0));
               Collections.shuffle(shuffled);
               return CollectionsKt.plus((java.util.Collection) shuffled, CollectionsKt.last(entries));
            }
            case 11: {
               SignalLatch latch = (SignalLatch)this.receiver;
               // The flag is set and all waiters are woken while the lock is held, so a waiter
               // that tests signaled under the same lock cannot miss the signal.
               synchronized(latch.lock) {
                  latch.signaled = true;
                  latch.lock.notifyAll();
               }

               return UnitValue.INSTANCE;
            }
            case 12:
               return ((SessionIdentityProvider)this.receiver).currentIdentity();
            case 13:
               ((ElapsedClock)this.receiver).getClass();
               // Milliseconds since boot, including deep sleep; wall-clock changes do not affect
               // it.
               return SystemClock.elapsedRealtime();
            case 14: {
               RoomDatabase runner = (RoomDatabase)this.receiver;
               // Closes the database (RoomDatabase.close runs onClosed: scope cancelled, connections closed).
               runner.close();

               return UnitValue.INSTANCE;
            }
            case 15:
               return ((ValueProvider)this.receiver).provide();
            case 16:
               return ((SessionPublisher)this.receiver).getCurrentToken();
            case 17:
               ((SessionPublisher)this.receiver).resetState();
               return UnitValue.INSTANCE;
            case 18:
               return ((kotlin.random.Random)this.receiver).nextDouble();
            case 19:
               return ((SessionDateResolver)this.receiver).resolveScope();
            case 20:
               return ((SessionDateResolver)this.receiver).resolveDate();
            case 21:
               // Cases 20 and 21 both call resolveDate.
               return ((SessionDateResolver)this.receiver).resolveDate();
            case 22: {
               TaskCardBinder binder = (TaskCardBinder)this.receiver;
               TaskCardCallbacks holder = binder.stateHolder;
               holder.getClass();
               ((TrackerRegistry)holder.tertiary).unbindTracker(binder);
               return UnitValue.INSTANCE;
            }
            case 23:
               return ((TaskViewHolder)this.receiver).slide.getTranslation();
            case 24:
               return ((TaskTileHolder)this.receiver).controller.current();
            case 25:
               ((TaskRowHolder)this.receiver).refresh();
               return UnitValue.INSTANCE;
            case 26: {
               TaskTileHolder holder = (TaskTileHolder)this.receiver;
               ViewHolderHost host = holder.host;
               host.getClass();
               host.owner.trackerRegistry.unbindTracker(holder);
               return UnitValue.INSTANCE;
            }
            case 27:
               ((SharedAlertDialog)this.receiver).dismiss();
               return UnitValue.INSTANCE;
            case 28:
               ((SharedAlertDialog)this.receiver).dismiss();
               return UnitValue.INSTANCE;
            default: {
               // Logs the same two events as case 2, but uses the delegate's context and an
               // insertion-ordered map.
               TaskDetailDelegate delegate = (TaskDetailDelegate)this.receiver;
               delegate.getClass();
               boolean initialized = AnalyticsUtils.initialized;
               Context context = delegate.getContext();
               Map map = new LinkedHashMap<>();
               map.put("source_view", "task_detail");
               AnalyticsUtils.logEvent(context, "complete_task", map);
               AnalyticsUtils.logEvent(delegate.getContext(), "complete_task_or_add_quantity", null);
               return UnitValue.INSTANCE;
            }
         }
      } catch (Throwable thrown) {
         // Lets checked throwables escape invoke, which declares none, such as any from the
         // database close in case 14.
         throw sneakyThrow(thrown);
      }
   }

   // Rethrows any throwable, checked or not, without wrapping it.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
