/*
 * Keeps goal-creation state in a MutableStateFlow, exposed read-only through stateFlow, and
 * reduces each InitAction with TaskUtils.reduceInitState under stateMutex. The resulting effects
 * go to the billing controller, and the new state is then published. A unit event is sent on
 * eventChannel whenever the controller returns a revision. The plan flag read from the repository
 * at construction is pushed into the state by syncEnabledState after every action.
 */
package unnamed;

import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.flow.MutableStateFlow;

import androidx.lifecycle.ViewModel;

public final class StateViewModel3 extends ViewModel {

   public long stateVersion;

   public StateSnapshot lastSnapshot;

   public boolean planAvailable;

   /** The goal step's last answer (GoalStepResultCallback), handed to the step on its next launch. */
   public DraftState draft;

   public final kotlinx.coroutines.channels.Channel eventChannel;

   public final kotlinx.coroutines.flow.Flow _eventFlow;

   public final DraftRepository draftRepository;

   public final PaymentStateMachine billingController;

   public final Object stateMutex;

   public final MutableStateFlow stateFlowHolder;

   public final ReadonlyStateFlow stateFlow;


   public StateViewModel3(DraftRepository repository, PaymentStateMachine billingController) {
      this.draftRepository = repository;
      this.billingController = billingController;
      this.stateMutex = new Object();
      this.stateFlowHolder = MiscUtils.wrapNullable(
         new GoalCreationBasicState("", null, false, false, null, false)
      );
      this.stateFlow = new ReadonlyStateFlow(this.stateFlowHolder);
      this.eventChannel = GeneralUtils.createChannelOptions(5);
      this._eventFlow = kotlinx.coroutines.flow.FlowKt.receiveAsFlow(this.eventChannel);
      // Read once here; a later change to this field reaches the state only at the next
      // syncEnabledState.
      this.planAvailable = (Boolean)((HandlerFunction)repository.third).function.invoke();
      BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SuspendStep(this, null, 5));
   }

   public final void applyAction(InitAction action) {
      GoalCreationBasicTransition transition;
      // Only the reduction holds the lock; enqueueing effects and publishing the state happen
      // after the lock is released.
      synchronized(this.stateMutex) {
         transition = TaskUtils.reduceInitState(
            (GoalCreationBasicState)this.stateFlowHolder.getValue(), action, new ActionDispatcher(7, this)
         );
      }

      Long revision = this.billingController.enqueue(transition.effects);
      this.stateFlowHolder.setValue(transition.state);
      if (revision != null) {
         // offer does not suspend; it returns false instead of waiting when the channel cannot
         // take the event.
         this.eventChannel.offer(UnitValue.INSTANCE);
      }

      this.syncEnabledState();
   }

   public final void syncEnabledState() {
      GoalCreationBasicState state = (GoalCreationBasicState)this.stateFlowHolder.getValue();
      // Re-enters applyAction with a SetFlagAction. The recursion ends once the state is
      // uninitialized, has a close request, or already holds the same flag.
      if (state.initialized && !state.closeRequested && state.planAvailable != this.planAvailable) {
         this.applyAction(new SetFlagAction(this.planAvailable));
      }
   }
}
