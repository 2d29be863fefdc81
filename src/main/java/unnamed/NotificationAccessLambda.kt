/*
 * Runs one of three suspend bodies chosen by id, as a state machine where label 0 is the first
 * entry and label 1 a resumption after suspending. Body 1 runs repeatOnLifecycle at STARTED on the
 * host's lifecycle owner, using a fresh id-0 instance as the block. That instance, once invoked,
 * collects the view model's stateView into an ActivityEventCollector built with the controller.
 * Any other id calls commitSession(true) on the view model. Each invoke works on a new instance
 * made by create, so repeated invocations share no label.
 */
package unnamed

import com.fenlania.relax.shared.notification.NotificationAccessController
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

class NotificationAccessLambda(
    val controller: NotificationAccessController,
    c: Continuation<Any?>?,
    val id: Int,
) : SuspendLambdaBase(2, c),
    Function2<Any?, Any?, Any?> {
    var label: Int = 0

    override fun create(
        value: Any?,
        c: Continuation<*>
    ): Continuation<*> =
        NotificationAccessLambda(controller, c as Continuation<Any?>, id)

    override fun invoke(
        p1: Any?,
        p2: Any?
    ): Any? {
        // create ignores p1, so the receiver the caller passes, such as the scope from
        // repeatOnLifecycle, is unused; p2 must be a Continuation or the cast throws.
        val result =
            (create(p1, p2 as Continuation<*>) as NotificationAccessLambda).invokeSuspend(Unit)
        // The collecting variant never completes normally.
        if (id == 0) {
            // Returning the suspended marker even when collection returned directly leaves the
            // caller waiting on its continuation.
            return COROUTINE_SUSPENDED
        }
        return result
    }

    override fun invokeSuspend(
        value: Any?
    ): Any? {
        val lc = COROUTINE_SUSPENDED
        return when (id) {
            0 -> {
                if (label != 0) {
                    if (label == 1) {
                        // Once collection has started, any resumption ends here by throwing what
                        // FailureThrower builds from the resumed value.
                        throw FailureThrower.asThrowable(value)
                    } else {
                        ErrorReporter2.illegalState(
                            "call to 'resume' before 'invoke' with coroutine"
                        )

                        null
                    }
                } else {
                    ResultUnwrapper.throwIfFailed(value)
                    val stateView = controller.viewModel.stateView
                    // Set before collection starts so that a resumption takes the label-1 branch.
                    label = 1

                    suspend {
                        stateView.collect(
                            ActivityEventCollector(
                                6,
                                controller
                            )
                        )
                    }.startCoroutineUninterceptedOrReturn(this)

                    lc
                }
            }

            1 -> {
                if (label != 0) {
                    if (label == 1) {
                        ResultUnwrapper.throwIfFailed(value)
                    } else {
                        ErrorReporter2.illegalState(
                            "call to 'resume' before 'invoke' with coroutine"
                        )

                        return null
                    }
                    Unit
                } else {
                    ResultUnwrapper.throwIfFailed(value)
                    val lifecycle = controller.host.lifecycleOwner
                    val block = NotificationAccessLambda(
                        controller,
                        null,
                        0
                    )

                    label = 1
                    // The cast relies on this class implementing Function2. repeatOnLifecycle
                    // calls the block with its scope and a continuation, which reaches invoke and
                    // starts collecting in a new instance each time the lifecycle reaches STARTED.
                    if (suspend { lifecycle.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED, block as suspend CoroutineScope.() -> Unit) }.startCoroutineUninterceptedOrReturn(this)
                        != lc
                    ) {
                        Unit
                    } else {
                        lc
                    }
                }
            }

            else -> {
                if (label != 0) {
                    if (label == 1) {
                        ResultUnwrapper.throwIfFailed(value)
                    } else {
                        ErrorReporter2.illegalState(
                            "call to 'resume' before 'invoke' with coroutine"
                        )

                        return null
                    }
                    Unit
                } else {
                    ResultUnwrapper.throwIfFailed(value)
                    val viewModel = controller.viewModel
                    label = 1
                    if (suspend { viewModel.commitSession(true) }.startCoroutineUninterceptedOrReturn(this) != lc) {
                        Unit
                    } else {
                        lc
                    }
                }
            }
        }
    }
}
