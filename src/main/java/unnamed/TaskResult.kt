@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package unnamed

import com.google.android.gms.tasks.Task
import android.os.Bundle
import androidx.lifecycle.Lifecycle
import androidx.savedstate.Recreator
import androidx.savedstate.SavedStateRegistry
import androidx.savedstate.SavedStateRegistryOwner
import com.google.android.gms.common.Feature
import com.fenlania.relax.domain.editor.EditorOperationScope
import com.fenlania.relax.domain.port.session.SessionIdentity
import java.util.ArrayDeque
import java.util.UUID
import kotlinx.coroutines.sync.Mutex

/**
 * Holds a value, a flag and a companion object. Depending on how it is built it serves as a
 * task result, a saved-state controller, a listener queue or an editor session guard.
 */
class TaskResult : EditorTransactions {
    @JvmField var v: Any? = null
    @JvmField var success: Boolean = false
    @JvmField var error: Any? = null

    /**
     * Kind 7 gives a plain lock object for the listener queue; any other kind gives an editor
     * lock, with success true so the first session may start.
     */
    constructor(kind: Int) {
        when (kind) {
            7 -> v = Any()
            else -> {
                v = Mutex()
                success = true
            }
        }
    }

    constructor(success: Boolean, value: String?, error: Exception?) {
        this.success = success
        this.v = value
        this.error = error
    }

    constructor(owner: SavedStateRegistryOwner) {
        this.v = owner
        this.error = SavedStateRegistryHolder()
    }

    constructor()

    /**
     * Builds a new result that wraps this one and carries the configured features.
     */
    fun withFeatures(): TaskResult {
        // Fails unless v has been set.
        require(this.v != null) { "execute parameter required" }
        val error3 = error as Array<Feature>?
        val successValue = success
        val result = TaskResult()
        result.error = this
        result.v = error3
        // The wrapper counts as successful only when features were set and this result was
        // successful.
        result.success = error3 != null && successValue
        return result
    }

    /**
     * Runs [operation] inside the current editor session, starting a new session when none
     * matches and starting one is allowed. All of it happens while holding the editor lock.
     */
    override suspend fun execute(
        scope: EditorOperationScope,
        name: String,
        identity: SessionIdentity,
        target: Any,
        allowsNextSession: (Any?) -> Boolean,
        operation: suspend (EditorSession) -> Any?,
    ): EditorRunResult {
        val mutex = v as Mutex
        mutex.lock()
        try {
            var session = error as EditorSession?
            if (session != null && session.info.identity != identity) {
                return EditorSessionChanged
            }
            val matches = session != null &&
                session.info.scope == scope &&
                session.info.routeKey == name &&
                session.target == target
            // With no matching session, a new one starts only if the previous operation allowed
            // it.
            if (!matches && !success) {
                return EditorUnresolved
            }
            if (matches) {
                requireNotNull(session)
            } else {
                session = EditorSession(EditorAction(UUID.randomUUID(), scope, name, identity, 2), target)
                error = session
            }
            // Cleared before the operation so that, if it throws, success stays false and no new
            // session can start until one matches again.
            success = false
            val value = operation(session)
            // The operation's result decides whether a later call may replace this session.
            success = allowsNextSession(value)
            return EditorCompleted(session, value)
        } finally {
            // Unlocked in finally so that an early return or an exception never leaves the editor
            // lock held.
            mutex.unlock(null)
        }
    }

    fun attach() {
        val lifecycleOwner = this.v as SavedStateRegistryOwner
        val lifecycle = lifecycleOwner.lifecycle
        // A Recreator is only added while the owner is still INITIALIZED.
        if (lifecycle.currentState != Lifecycle.State.INITIALIZED) {
            FailureThrower.fail("Restarter must be created only during owner's initialization stage")
            return
        }
        lifecycle.addObserver(Recreator(lifecycleOwner))
        val controller = error as SavedStateRegistryHolder
        if (!controller.attached) {
            lifecycle.addObserver(LifecycleFlagObserver(controller))
            controller.attached = true
            // Marks this instance as attached so restore does not call attach again.
            success = true
        } else {
            FailureThrower.fail("SavedStateRegistry was already attached.")
            return
        }
    }


    fun restore(bundle: Bundle?) {
        if (!success) {
            attach()
        }
        val lifecycle = (this.v as SavedStateRegistryOwner).lifecycle
        // Restoring is only allowed before STARTED, and only once; a null bundle restores null
        // state.
        if (lifecycle.currentState < Lifecycle.State.STARTED) {
            val controller = error as SavedStateRegistryHolder
            if (!controller.attached) {
                FailureThrower.fail("You must call performAttach() before calling performRestore(Bundle).")
                return
            } else if (!controller.restored) {
                controller.savedState = bundle?.getBundle("androidx.lifecycle.BundlableSavedStateRegistry.key")
                controller.restored = true
            } else {
                FailureThrower.fail("SavedStateRegistry was already restored.")
                return
            }
        } else {
            FailureThrower.fail("performRestore cannot be called when owner is " + lifecycle.currentState)
            return
        }
    }

    fun save(bundle: Bundle) {
        val controller = error as SavedStateRegistryHolder

        // Restored state is copied first, so providers overwrite entries with the same key and
        // entries without a provider are kept.
        val readOnlyParcelHost = Bundle()
        val wbLocator = controller.savedState
        if (wbLocator != null) {
            readOnlyParcelHost.putAll(wbLocator)
        }
        val components = controller.components
        // Register the iterator so that providers added while saving are visited as well.
        val viRobot = components.iteratorWithAdditions()
        while (viRobot.hasNext()) {
            val previous = viRobot.next() as Map.Entry<*, *>
            readOnlyParcelHost.putBundle(
                previous.key as String,
                (previous.value as SavedStateRegistry.SavedStateProvider).saveState()
            )
        }

        // Nothing is written when there is neither restored state nor provider output.
        if (!readOnlyParcelHost.isEmpty) {
            bundle.putBundle("androidx.lifecycle.BundlableSavedStateRegistry.key", readOnlyParcelHost)

        }
    }

    /**
     * Gets the message describing the task result. The value will be null if no message
     * was provided when attempting to set the result.
     */
    fun getMessage(): String? {
        return v as String?
    }

    /**
     * Adds an [propertyDescriptor] to be notified upon task resolution.
     */
    fun addListener(propertyDescriptor: TaskEventListener) {
        // Every access to the queue is guarded by the lock object in v.
        synchronized(v!!) {
            if (error == null) {
                error = ArrayDeque<TaskEventListener>()
            }
            (error as ArrayDeque<TaskEventListener>).add(propertyDescriptor)
        }
    }

    /**
     * Notifies all listeners that the task has resolved.
     */
    fun notifyListeners(arr: Task<*>) {
        synchronized(v!!) {
            // success marks a drain in progress; a second caller returns, and the running drain
            // also takes listeners added meanwhile.
            if (error == null || success) {
                return
            }
            success = true
        }

        while (true) {
            val attributeMetadata: TaskEventListener
            synchronized(v!!) {
                // An empty queue ends the drain and clears the flag inside the lock, so a later
                // call can start a new drain.
                attributeMetadata = (error as ArrayDeque<TaskEventListener>).poll() ?: run {
                    success = false
                    return
                }
            }
            // Listeners run outside the lock; each one is removed before it runs, so each added
            // listener runs at most once.
            attributeMetadata.accept(arr)
        }
    }

    companion object {
        /**
         * Shared instance for a successful result without a message.
         */
        @JvmField
        val EMPTY = TaskResult(true, null, null)

        /**
         * Creates an instance of TaskResult
         */
        @JvmStatic
        fun success(): TaskResult {
            val result = TaskResult()
            result.success = true
            return result
        }

        /**
         * Creates an instance of TaskResult using the provided message.
         */
        @JvmStatic
        fun fail(message: String): TaskResult {
            return TaskResult(false, message, null)
        }

        /**
         * Creates an instance of TaskResult using the provided message and exception.
         */
        @JvmStatic
        fun failWithCause(message: String, cause: Exception): TaskResult {
            return TaskResult(false, message, cause)
        }
    }

    /** The goal-done dialog's content binding, which GoalDoneDialogFragment sets on the holder it builds and reads back. */
    @JvmField var value: Any? = null
}
