package unnamed

import android.content.Context
import com.fenlania.relax.domain.port.session.SessionIdentity
import kotlin.coroutines.Continuation

/*
 * Body 17 (a finished count-down completed in its timer store's transaction; nothing builds it,
 * TimerCountDownCompletionReceiver completes through TimerEffectsLambda 6). Each type holds only
 * what body 17 reads.
 */

/** Body 17: the timer notifications of a context. */
class TimerNotifier(@JvmField val context: Context)

/** Body 17 (kind 1): the completion task's step block. */
class TimerStep(@JvmField val kind: Int, completion: Continuation<*>?, @JvmField val arity: Int)

/** Body 17 (kind 11): the completion task's notification block for the owner. */
class TimerNotificationBlock(
    @JvmField val notifier: TimerNotifier,
    @JvmField val identity: SessionIdentity,
    completion: Continuation<*>?,
    @JvmField val kind: Int,
)

/** Body 17: a timer store: the runner of its transactions. */
interface TimerStore {
    val transactionRunner: GoalEditApplier.BlockRunner
}

/** Body 17: the completion's task: its parts, on the store of the completed timer. */
class TimerCompletionTask(
    @JvmField val context: Context,
    @JvmField val completion: TimerCompletion,
    @JvmField val step: TimerStep,
    @JvmField val notification: TimerNotificationBlock,
) {
    val store: Any? get() = completion.store
}

/** Body 17: builds the completion's task. */
object TimerCompletionTasks {
    @JvmStatic
    fun create(context: Context, completion: TimerCompletion, step: TimerStep, notification: TimerNotificationBlock): TimerCompletionTask =
        TimerCompletionTask(context, completion, step, notification)
}

/** Body 17 (kind 5): the block run in the store's transaction: the task, the time read and the owner. */
class TimerCompletionBlock(
    @JvmField val task: TimerCompletionTask,
    @JvmField val now: Long,
    @JvmField val identity: SessionIdentity,
    completion: Continuation<*>?,
    @JvmField val kind: Int,
)
