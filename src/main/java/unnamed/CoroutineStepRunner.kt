package unnamed

import com.fenlania.relax.domain.port.session.SessionIdentity
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.sync.withPermit
import kotlinx.coroutines.withContext

/**
 * The quantity-log editor's steps that Presenter launches in its view model scope: kind 0 applies a
 * FormChange (Presenter.dispatch), any other kind runs the StateChange of a result
 * (Presenter.handleResult).
 */
public class CoroutineStepRunner(
  private val presenter: Presenter,
  private val change: Any?,
  private val kind: Int,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
  /** The form Presenter calls; the completion is not known yet when the block is built. */
  constructor(presenter: Presenter, change: Any?, completion: kotlin.coroutines.Continuation<*>?, kind: Int) : this(presenter, change, kind)

  override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
    if (kind == 0) applyFormChange(presenter, change as FormChange) else runStateChange(presenter, change as StateChange)
  }

  /** Reduces the event and applies the new state while holding the controller's lock. */
  public suspend fun applyFormChange(controller: Presenter, event: FormChange) {
    // Reducing inside the lock keeps reduce and apply atomic against other events on the same
    // controller.
    controller.events.withLock {
      val state = DecompiledHelpers.reduceFormState(controller.navigator.value as ViewState, event)
      Presenter.handleResult(controller, state)
    }
  }

  /** Loads the state outside the lock, then applies it while holding the lock. */
  public suspend fun runStateChange(controller: Presenter, request: StateChange) {
    // Loading runs without the lock, so events applied during the load are overwritten by the
    // loaded state.
    val state = controller.store.load(request)
    controller.events.withLock {
      Presenter.handleResult(controller, state)
    }
  }

  /** Reduces the event and applies the new state while holding the controller's lock. */
  public suspend fun applyEvent(controller: ItemStateController, event: ItemEvent) {
    controller.mutex.withLock {
      val state = controller.reducer.reduce(event)
      controller.applyState(state)
    }
  }

  /** Loads the state outside the lock, then applies it while holding the lock. */
  public suspend fun loadAndApply(controller: ItemStateController, request: ItemLoadRequest) {
    val state = controller.reducer.load(request)
    controller.mutex.withLock {
      controller.applyState(state)
    }
  }

  /** Opens the session on the controller's context while holding one of its permits. */
  public suspend fun openSession(controller: SessionController, identity: SessionIdentity): SessionResult {
    // The permit is taken before switching dispatchers, so waiting callers never hold a dispatcher
    // thread.
    return controller.semaphore.withPermit {
      withContext(controller.dispatcher) {
        controller.createSession(identity)
      }
    }
  }
}
