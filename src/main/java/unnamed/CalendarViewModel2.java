/*
 * Mirrors a password-reset controller's state into LiveData for a screen, and runs a countdown
 * timer while a verification-code cooldown is active. Screen inputs go through handle to the
 * controller's dispatch, and the resulting update goes to applyUpdate. applyUpdate copies the two
 * request outcomes, appends new events and publishes the remaining seconds. It also starts, keeps
 * or cancels the timer, and launches any returned action in the view model's coroutine scope. The
 * timer fields countdownJob and lastTargetTime are shared between applyUpdate and onCleared, which
 * drops them when the view model is discarded.
 */
package unnamed;

import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import androidx.lifecycle.ViewModel;
import java.util.Collection;
import java.util.List;
import unnamed.CalendarViewModel2Types.AppHelpers;

public final class CalendarViewModel2 extends ViewModel {
   /**
    * Remaining cooldown seconds from the latest update, or 0 when there is no cooldown.
    */
   public final androidx.lifecycle.MutableLiveData dayCount;
   public final androidx.lifecycle.MutableLiveData endDate;
   public final androidx.lifecycle.MutableLiveData events;
   /**
    * Refers to the same LiveData object as events, so observers of either see the same list.
    */
   public final androidx.lifecycle.MutableLiveData eventsAlias;
   public final PasswordResetController calendarRepository;
   /**
    * Timer currently counting down to lastTargetTime; null when no cooldown is being tracked.
    */
   public TimerHandle countdownJob;
   public final androidx.lifecycle.MutableLiveData isLoading;
   public final androidx.lifecycle.MutableLiveData isRefreshing;
   /**
    * Deadline the running timer was started for; comparing it with each new cooldown deadline
    * avoids restarting an unchanged countdown.
    */
   public Long lastTargetTime;
   public final AppHelpers scheduler;
   public final androidx.lifecycle.MutableLiveData startDate;
   /**
    * Clock function whose Number result is read as milliseconds and compared with the cooldown
    * deadline.
    */
   public final kotlin.jvm.functions.Function0 currentTimeProvider;

   public CalendarViewModel2(final SessionVisitorService service) {
      super();
      this.currentTimeProvider = CurrentTimeMillisReference.INSTANCE;
      this.scheduler = AppHelpers.variantOne;
      this.calendarRepository = new PasswordResetController(service);
      Boolean initialFlag = Boolean.FALSE;
      this.isLoading = new androidx.lifecycle.MutableLiveData(initialFlag);
      this.isRefreshing = new androidx.lifecycle.MutableLiveData(initialFlag);
      Integer initialCount = 0;
      this.dayCount = new androidx.lifecycle.MutableLiveData(initialCount);
      PasswordResetState state;
      // The controller's state is read under its own lock, once for each initial LiveData value.
      synchronized (this.calendarRepository.lock) {
         state = this.calendarRepository.state;
      }

      Outcome verificationCodeRequest = state.verificationCodeRequest;
      this.startDate = new androidx.lifecycle.MutableLiveData(verificationCodeRequest);
      synchronized (this.calendarRepository.lock) {
         state = this.calendarRepository.state;
      }

      Outcome resetRequest = state.resetRequest;
      this.endDate = new androidx.lifecycle.MutableLiveData(resetRequest);
      List emptyList = EmptyList.INSTANCE;
      this.events = new androidx.lifecycle.MutableLiveData(emptyList);
      this.eventsAlias = this.events;
   }

   /**
    * Publishes one controller update, calling setValue only on fields whose value actually
    * changed, because LiveData notifies observers on every setValue.
    */
   public final void applyUpdate(final PasswordResetUpdate update) {
      androidx.lifecycle.MutableLiveData startDate = this.startDate;
      Object currentStart = startDate.getValue();
      PasswordResetState state = update.state;
      Collection newEvents = update.newEvents;
      if (!ObjectEquality.equalsNullSafe(currentStart, state.verificationCodeRequest)) {
         startDate.setValue(state.verificationCodeRequest);
      }

      androidx.lifecycle.MutableLiveData endDate = this.endDate;
      if (!ObjectEquality.equalsNullSafe(endDate.getValue(), state.resetRequest)) {
         endDate.setValue(state.resetRequest);
      }

      // Events accumulate rather than being replaced: a current list [a, b] plus new events [c]
      // becomes [a, b, c], and a null current value counts as empty.
      if (!newEvents.isEmpty()) {
         androidx.lifecycle.MutableLiveData events = this.events;
         List currentEvents = (List) events.getValue();
         events.setValue(CollectionsKt.plus(currentEvents == null ? EmptyList.INSTANCE : currentEvents, newEvents));
      }

      VerificationCodeCooldown cooldown = state.cooldown;
      Integer remaining = cooldown != null ? cooldown.remainingSeconds : 0;
      this.dayCount.setValue(remaining);
      // Without a cooldown, any running timer is cancelled and both timer fields are cleared.
      if (cooldown == null) {
         TimerHandle job = this.countdownJob;
         if (job != null) {
            job.timer.cancel();
         }

         this.countdownJob = null;
         this.lastTargetTime = null;
      } else {
         long deadline = cooldown.deadlineMillis;
         Long lastTarget = this.lastTargetTime;
         // A timer is restarted only for a new deadline, so repeated updates carrying the same
         // deadline leave the running countdown alone.
         if (lastTarget == null || lastTarget.longValue() != deadline) {
            TimerHandle job = this.countdownJob;
            if (job != null) {
               job.timer.cancel();
            }

            this.countdownJob = null;
            this.lastTargetTime = null;
            this.lastTargetTime = deadline;
            // Duration is clamped to at least 1 ms: a deadline already 500 ms in the past gives
            // -500, which becomes 1, so the timer still starts and finishes.
            long remainingMs = deadline - ((Number) this.currentTimeProvider.invoke()).longValue();
            long duration = remainingMs < 1L ? 1L : remainingMs;
            // Both timer callbacks are handed this view model and the cooldown they were created
            // for.
            CaptureLambda onTick = new CaptureLambda(this, 27, cooldown);
            DispatchLambda onFinish = new DispatchLambda(this, 5, cooldown);
            CountdownCallbackTimer timer = new CountdownCallbackTimer(duration, onTick, onFinish);
            timer.start();
            this.countdownJob = new TimerHandle(timer);
         }
      }

      PasswordResetAction action = update.action;
      if (action != null) {
         // Any action is handled in a coroutine in viewModelScope, which is cancelled when the
         // view model is cleared.
         BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SuspendBranchLambda(action, this, null, 12));
      }

   }

   /**
    * An input from the screen goes through the controller, and its update is applied like the
    * countdown's ticks.
    */
   public final void handle(final CooldownEvent input) {
      applyUpdate(this.calendarRepository.dispatch(input));
   }

   @Override
   public final void onCleared() {
      TimerHandle job = this.countdownJob;
      if (job != null) {
         job.timer.cancel();
      }

      this.countdownJob = null;
      this.lastTargetTime = null;
   }
}
