/*
 * Callback for the sixth onboarding step's fragment, with two modes chosen by kind. Kind 0 takes
 * an OnboardingState and enables the continue button from it. Any other kind takes a pending
 * effect envelope, acts on its effect, then acknowledges it in the view model's event queue. Both
 * modes return the unit value.
 */
package unnamed;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import kotlin.Lazy;
import android.content.Context;
import android.widget.Button;
import android.widget.Toast;

import com.fenlania.relax.R;
import com.fenlania.relax.feature.onboarding.OnboardingActivity;

import java.util.ArrayDeque;

public final class OnboardingEventHandler implements Function1 {
   public final int kind;
   public final OnboardingStep6Fragment owner;

   public OnboardingEventHandler(final OnboardingStep6Fragment owner, final int kind) {
      this.kind = kind;
      this.owner = owner;
   }

   @Override
   public final Object invoke(final Object o) {
      final int kind = this.kind;
      final UnitValue unit = UnitValue.INSTANCE;
      final OnboardingStep6Fragment owner = this.owner;
      switch (kind) {
         case 0 -> {
            final OnboardingState onboardingState = (OnboardingState)o;
            final EmojiRepository binding = owner.binding;
            ((Button)binding.fourth).setEnabled(onboardingState.isContinueEnabled());
            return (Object)unit;
         }
         default -> {
            final EffectEnvelope pendingRequest = (EffectEnvelope)o;
            // A null envelope does nothing and still returns unit.
            if (pendingRequest != null) {
               final TrackEvent outcome = pendingRequest.effect;
               // A completion logs one complete_onboarding analytics event carrying the role,
               // reasons and source answers from its snapshot.
               if (outcome instanceof TrackCompletion) {
                  final Pair[] properties = new Pair[3];
                  final TrackCompletion success = (TrackCompletion)outcome;
                  final boolean analyticsEnabled = AnalyticsUtils.initialized;
                  final Context context = (Context)owner.requireContext();
                  final OnboardingAnswers answers = success.snapshot;
                  properties[0] = new Pair("role", answers.role);
                  properties[1] = new Pair("reasons", answers.reasons);
                  properties[2] = new Pair("source", answers.source);
                  AnalyticsUtils.logEvent(context, "complete_onboarding", MapsKt.mapOf(properties));
               }
               else if (Intrinsics.areEqual(outcome, (Object)TrackingStart.INSTANCE)) {
                  // TrackingStart shows a short error toast; duration 0 is LENGTH_SHORT.
                  Toast.makeText((Context)owner.requireContext(), R.string.error_request_error, 0).show();
               }
               else {
                  // Any effect other than these three throws.
                  if (!Intrinsics.areEqual(outcome, (Object)DefaultTracking.INSTANCE)) {
                     ErrorThrower.throwDefault();
                     return (Object)null;
                  }
                  final OnboardingActivity onboardingActivity = (OnboardingActivity)owner.requireActivity();
                  final Lazy pendingRouteHandler = onboardingActivity.pendingRouteHandler;
                  final UiEvent pendingRoute = onboardingActivity.pendingRoute;
                  // With no pending route, or an invalid one, onboarding simply exits. A
                  // CloseEvent route navigates to the main start destination with its token, and
                  // any other route throws.
                  if (Intrinsics.areEqual((Object)pendingRoute, (Object)NoPendingRoute.INSTANCE) || Intrinsics.areEqual((Object)pendingRoute, (Object)InvalidPendingRoute.INSTANCE)) {
                     ((EventHandler)pendingRouteHandler.getValue()).onExit.invoke();
                  }
                  else {
                     if (!(pendingRoute instanceof CloseEvent)) {
                        ErrorThrower.throwDefault();
                        return (Object)null;
                     }
                     ((EventHandler)pendingRouteHandler.getValue()).navigate(((CloseEvent)pendingRoute).token, StartDestination.Main);
                  }
               }
               // The acknowledge step runs after every handled effect.
               final OnboardingViewModel onboardingViewModel = (OnboardingViewModel)owner.viewModel.getValue();
               final long id = pendingRequest.id;
               final ArrayDeque pendingEvents = onboardingViewModel.pendingEvents;
               final EffectEnvelope headRequest = (EffectEnvelope)CollectionsKt.firstOrNull(pendingEvents);
               // Removes the queue head only when its id matches this envelope, so a repeated or
               // out-of-order delivery leaves other events queued. For example, with queue [5, 6],
               // envelope 5 removes 5 and publishes 6, while envelope 6 changes nothing.
               if (headRequest != null && headRequest.id == id) {
                  pendingEvents.removeFirst();
                  // Publishes the new head, or null when the queue is now empty.
                  onboardingViewModel.mutableEvents.setValue((EffectEnvelope) CollectionsKt.firstOrNull(pendingEvents));
                  final TrackEvent headOutcome = headRequest.effect;
                  TrackCompletion completed = null;
                  if (headOutcome instanceof TrackCompletion) {
                     completed = (TrackCompletion)headOutcome;
                  }
                  // Only a consumed completion reports TrackingCompleted, with its correlation id,
                  // back to the view model.
                  if (completed != null) {
                     onboardingViewModel.applyAction(new TrackingCompleted(completed.correlationId));
                  }
               }
            }
            return (Object)unit;
         }
      }
   }
}
