package unnamed

import com.fenlania.relax.domain.port.session.SessionIdentity
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.sync.withPermit
import kotlinx.coroutines.withContext

public class CoroutineStepRunner {
  /** Reduces the event and applies the new state while holding the controller's lock. */
  public suspend fun applyEvent(controller: ScreenStateController, event: ScreenEvent) {
    // Reducing inside the lock keeps reduce and apply atomic against other events on the same
    // controller.
    controller.mutex.withLock {
      val state = controller.reducer.reduce(event)
      controller.applyState(state)
    }
  }

  /** Loads the state outside the lock, then applies it while holding the lock. */
  public suspend fun loadAndApply(controller: ScreenStateController, request: ScreenLoadRequest) {
    // Loading runs without the lock, so events applied during the load are overwritten by the
    // loaded state.
    val state = controller.reducer.load(request)
    controller.mutex.withLock {
      controller.applyState(state)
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
