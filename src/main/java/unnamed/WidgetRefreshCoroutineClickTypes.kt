package unnamed

import kotlin.coroutines.Continuation

/*
 * WidgetRefreshCoroutine's kind 9 (a checkout started once a host controller is selected) and its final
 * branch (a timer widget click), where they read another shape than the program's classes of the same
 * names. Nothing builds either; each type holds only what they read.
 */

/**
 * Kind 9's coordinator (imported in WidgetRefreshCoroutine.kt as SubscriptionCheckoutCoordinator,
 * file-local): the selected host controller, as the program's coordinator holds it, and the checkout
 * sessions, which the program's coordinator has not. Nothing builds kind 9, so it keeps its own shape.
 */
interface CheckoutSessionCoordinator {
    val selected: Any?
    val sessions: CheckoutSessions
}

/** Kind 9: the checkout sessions, checked under [lock]: whether the request's session is still the current one. */
interface CheckoutSessions {
    val lock: Any

    fun isCurrent(sessionKey: Any?, identity: com.fenlania.relax.domain.port.session.SessionIdentity?): Boolean
}

/**
 * Kind 9's host controller (imported in WidgetRefreshCoroutine.kt as SubscriptionCheckoutHostController):
 * its checkout, which the program's controller (showPaymentSheet) has not.
 */
interface CheckoutHost {
    val checkout: CheckoutStarter
}

/** Kind 9: starts the checkout of a product (the continuation form the kind calls). */
interface CheckoutStarter {
    fun start(productId: String, completion: Continuation<*>): Any?
}

/**
 * The final branch's click handler (imported in WidgetRefreshCoroutine.kt as TimerActionHandler; the
 * program's TimerActionHandler is a message builder): the timers, sessions and tasks it works on and
 * its three blocks. How it handles a click is not known (the branch shows only the call), so handle
 * hands on to the [TimerClickHandling] that whoever owns the timer widget's clicks sets.
 */
class TimerClickHandler(
    @JvmField val timers: Any?,
    @JvmField val sessions: Any?,
    @JvmField val tasks: Any?,
    @JvmField val contextBlock: yw6,
    @JvmField val runtimeBlock: zw6,
    @JvmField val dispatch: Any?,
) {
    fun handle(appWidgetId: Int, action: String, taskId: java.util.UUID, completion: Continuation<*>): Any? =
        handling.handle(this, appWidgetId, action, taskId, completion)

    companion object {
        lateinit var handling: TimerClickHandling
    }
}

/** Handles a timer widget click with a handler's parts (not written here). */
interface TimerClickHandling {
    fun handle(handler: TimerClickHandler, appWidgetId: Int, action: String, taskId: java.util.UUID, completion: Continuation<*>): Any?
}
