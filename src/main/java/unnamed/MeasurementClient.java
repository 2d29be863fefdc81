/*
 * Turns the callback-style calls of Android's MeasurementManager into suspending calls. Each
 * public method forwards to a static access$ helper. A working helper wraps the caller's
 * continuation in a cancellable continuation and passes the manager an executor plus a
 * ContinuationOutcomeReceiver around it. It then returns getResult, which is either the suspension
 * marker or a value already delivered. Helpers that return Unit turn any result that is not the
 * marker into UnitValue.INSTANCE.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScopeKt;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CancellableContinuationImpl;
import android.adservices.measurement.MeasurementManager;
import android.net.Uri;
import android.view.InputEvent;

import kotlin.coroutines.Continuation;

public abstract class MeasurementClient {
   public final MeasurementManager measurementManager;

   public MeasurementClient(MeasurementManager measurementManager) {
      // A null manager is rejected with NullPointerException at construction, since the working
      // helpers dereference it.
      measurementManager.getClass();
      this.measurementManager = measurementManager;
   }

   public static Object access$deleteRegistrations(MeasurementClient client, RegistrationDeletionRequest request, Continuation<? super UnitValue> continuation) {
      new CancellableContinuationImpl(IntrinsicsKt.intercepted(continuation), 1).initCancellability();
      MeasurementManager manager = client.measurementManager;
      throw null;
   }

   public static Object access$getMeasurementApiStatus(MeasurementClient client, Continuation<? super Integer> continuation) {
      // The continuation is intercepted so it resumes through the caller's dispatcher, and resume
      // mode 1 makes it cancellable. initCancellability links it to the caller's job before the
      // manager call is made.
      CancellableContinuationImpl cancellable = new CancellableContinuationImpl(IntrinsicsKt.intercepted(continuation), 1);
      cancellable.initCancellability();
      // The receiver resumes the wrapped continuation when the manager reports the status;
      // AppExecutor(2) is the executor handed to the manager for that callback.
      client.measurementManager.getMeasurementApiStatus(new AppExecutor(2), new ContinuationOutcomeReceiver(cancellable));
      // Returns COROUTINE_SUSPENDED while the status is pending, or the status itself if the
      // callback already ran, so the Integer is passed back unchanged.
      return cancellable.getResult();
   }

   public static Object access$registerWebSource(MeasurementClient client, WebSourceRequest request, Continuation<? super UnitValue> continuation) {
      // Runs UiEventCoroutine inside coroutineScope, so this call completes only after that block
      // and any children it starts have completed.
      Object result = CoroutineScopeKt.coroutineScope(new UiEventCoroutine(client, null, 17), continuation);
      // The suspension marker must go up unchanged so the caller suspends too. Any other result
      // becomes UnitValue.INSTANCE because the caller expects Unit.
      if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
         return result;
      } else {
         return UnitValue.INSTANCE;
      }
   }

   public static Object access$registerSource(MeasurementClient client, Uri attributionSource, InputEvent inputEvent, Continuation<? super UnitValue> continuation) {
      CancellableContinuationImpl cancellable = new CancellableContinuationImpl(IntrinsicsKt.intercepted(continuation), 1);
      cancellable.initCancellability();
      // Passes the source Uri and the input event to the manager, with the same
      // executor-and-receiver pattern as the status call.
      client.measurementManager.registerSource(attributionSource, inputEvent, new AppExecutor(2), new ContinuationOutcomeReceiver(cancellable));
      Object result = cancellable.getResult();
      // Whatever value the receiver delivered is dropped here; only whether the call suspended
      // matters.
      if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
         return result;
      } else {
         return UnitValue.INSTANCE;
      }
   }

   public static Object access$registerTrigger(MeasurementClient client, Uri trigger, Continuation<? super UnitValue> continuation) {
      CancellableContinuationImpl cancellable = new CancellableContinuationImpl(IntrinsicsKt.intercepted(continuation), 1);
      cancellable.initCancellability();
      // Same flow as registerSource, but with only the trigger Uri.
      client.measurementManager.registerTrigger(trigger, new AppExecutor(2), new ContinuationOutcomeReceiver(cancellable));
      Object result = cancellable.getResult();
      if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
         return result;
      } else {
         return UnitValue.INSTANCE;
      }
   }

   public static Object access$registerWebTrigger(MeasurementClient client, WebTriggerRequest request, Continuation<? super UnitValue> continuation) {
      new CancellableContinuationImpl(IntrinsicsKt.intercepted(continuation), 1).initCancellability();
      MeasurementManager manager = client.measurementManager;
      throw null;
   }

   public static Object access$registerWebResponse(MeasurementClient client, WebResponseRequest request, Continuation<? super UnitValue> continuation) {
      new CancellableContinuationImpl(IntrinsicsKt.intercepted(continuation), 1).initCancellability();
      MeasurementManager manager = client.measurementManager;
      throw null;
   }

   public Object deleteRegistrations(RegistrationDeletionRequest request, Continuation<? super UnitValue> continuation) {
      return access$deleteRegistrations(this, request, continuation);
   }

   /**
    * The public entry points hold no logic of their own; their behaviour lives in the matching
    * static helper, so changes belong there.
    */
   public Object getMeasurementApiStatus(Continuation<? super Integer> continuation) {
      return access$getMeasurementApiStatus(this, continuation);
   }

   public Object registerWebSource(WebSourceRequest request, Continuation<? super UnitValue> continuation) {
      return access$registerWebSource(this, request, continuation);
   }

   public Object registerSource(Uri attributionSource, InputEvent inputEvent, Continuation<? super UnitValue> continuation) {
      return access$registerSource(this, attributionSource, inputEvent, continuation);
   }

   public Object registerTrigger(Uri trigger, Continuation<? super UnitValue> continuation) {
      return access$registerTrigger(this, trigger, continuation);
   }

   public Object registerWebTrigger(WebTriggerRequest request, Continuation<? super UnitValue> continuation) {
      return access$registerWebTrigger(this, request, continuation);
   }

   public Object registerWebResponse(WebResponseRequest request, Continuation<? super UnitValue> continuation) {
      return access$registerWebResponse(this, request, continuation);
   }
}
