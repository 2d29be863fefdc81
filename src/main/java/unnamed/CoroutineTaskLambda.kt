/*
 * Runs one of many unrelated suspend jobs behind a single invoke: the kind code fixed at
 * construction picks a branch of the when, and each branch casts first and second back to the
 * types it expects. A branch that needs a receiver, such as a CoroutineScope, FlowCollector or
 * request object, takes it from the invoke parameter instead. Most branches return Unit, while
 * kinds 7, 9, 10, 12, 14, 21, 22, 24 and 25 return the value of their last call or expression. A
 * kind paired with arguments of the wrong types fails only when invoked, with a ClassCastException
 * from the cast.
 */
package unnamed

import android.util.Log
import com.fenlania.relax.Application
import com.fenlania.relax.feature.pro_subscription.AutoScrollPagerHelper
import java.util.ArrayList
import java.util.UUID
import java.util.concurrent.CancellationException
import kotlinx.coroutines.isActive
import kotlinx.coroutines.channels.ChannelResult
import androidx.room.withTransaction
import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

/**
 * Several suspend lambdas sharing one class: [kind] selects the body, [first] and [second]
 * hold the captured values. Bodies that take a receiver read it from the invoke parameter.
 * [R] is the result the Java sites leave open: they build the raw class, which javac hands on
 * as the raw Function2 that launch and withContext take, as their own suspend lambdas were.
 */
class CoroutineTaskLambda<R> : suspend (Any?) -> Any? {
    /**
     * Branch selector, fixed for the object's lifetime; any value outside 0 to 28 falls to the
     * else branch.
     */
    private val kind: Int
    val first: Any?
    val second: Any?

    constructor(first: Any?, second: Any?, kind: Int) {
        this.kind = kind
        this.first = first
        this.second = second
    }

    /**
     * Leaves first null, so it only suits kinds whose branch reads second or the parameter alone,
     * such as 3, 4, 5, 6, 7, 13, 15, 21 and 22.
     */
    constructor(
        second: Any?,
        kind: Int
    ) {
        this.kind = kind
        this.first = null
        this.second = second
    }

    /**
     * Stores the host as first and the function as second, the order the kind 12 branch casts them
     * in.
     */
    constructor(block: (Any?) -> Any?, host: ur3) : this(host, block, 12)

    /**
     * The form the Java callers use. The third argument is the completion, which a lambda handed
     * to launch or withContext does not have yet.
     */
    constructor(first: Any?, second: Any?, completion: kotlin.coroutines.Continuation<*>?, kind: Int) : this(first, second, kind)

    /**
     * Nothing is cached between calls, so invoking the same object again repeats the branch's side
     * effects with the same captured values.
     */
    override suspend fun invoke(param: Any?): Any? {
        return when (kind) {
            0 -> {
                j6.d(first as j6, second as q5)
                Unit
            }
            1 -> {
                (first as d51).n(je(0, second as androidx.lifecycle.MutableLiveData<Any?>))
                Unit
            }
            2 -> {
                // The first getDatabase is on the application and the second on its result, which
                // must be the Room database that withTransaction extends.
                val database = (first as Application).getDatabase().getDatabase()
                val id = second as String
                // The account's server and client version rows are created in one Room transaction.
                database.withTransaction(DispatchingSuspendLambda(database, id, 0))
                Unit
            }
            3 -> {
                val helper = second as AutoScrollPagerHelper
                val viewPager = helper.viewPager
                val scope = param as kotlinx.coroutines.CoroutineScope
                // The loop ends either at this check or inside delay, which also throws once the
                // scope is cancelled.
                while (scope.isActive) {
                    kotlinx.coroutines.delay(helper.intervalMillis)
                    // The count is read again on every tick, so pages added or removed while the
                    // loop runs are picked up; with one page or none the tick does nothing.
                    val count = helper.pageCount.invoke() as Int
                    if (count > 1) {
                        // With 4 pages, item 2 moves to 3 and item 3 moves back to 0; a negative
                        // current item also resets to 0.
                        val currentItem = viewPager.currentItem
                        // Wrap to the first page after the last one
                        val newItem = if (count <= 1 || currentItem >= count - 1 || currentItem < 0) 0 else currentItem + 1
                        viewPager.setCurrentItem(newItem, true)
                    }
                }
                Unit
            }
            4 -> {
                val ticker = second as TimerTicker
                val scope = param as CoroutineScope
                val ticks = ib2(ticker.target, scope.r())
                val onTick = ticker.onTick
                onTick(ticks)
                // onComplete runs as soon as onTick returns, with no wait between them in this
                // branch.
                ticker.onComplete()
                Unit
            }
            5 -> {
                (second as kw).b(param as tb3)
                Unit
            }
            6 -> {
                (second as mw).g(param as FlowCollector<Any?>)
                Unit
            }
            7 -> {
                // Any throwable from send(Unit), cancellation included, is caught and passed on
                // as a closed ChannelResult rather than thrown.
                val sendResult = runCatching { (second as kotlinx.coroutines.channels.SendChannel<Unit>).send(Unit) }
                val exception = sendResult.exceptionOrNull()
                // A successful send yields ChannelResult.success(Unit); a failed one yields a
                // closed result that carries the caught exception.
                @OptIn(kotlinx.coroutines.InternalCoroutinesApi::class) (if (exception != null) ChannelResult.closed<Unit>(exception) else ChannelResult.success(Unit))
            }
            8 -> {
                val request = second as CompletedGoalsWork
                val owner = first as StateViewModel
                // reduceState must return a non-null result here, or the !! throws; its side
                // effects are handled before publishState runs.
                val response = owner.stateHandle.runOperation(request)
                owner.handleEvents(owner.store.reduceState(WorkCompleted2(request.generation, request.requestId, response))!!.sideEffects)
                owner.publishState()
                Unit
            }
            // Kinds 9, 10 and 14 hand a value to the suspend function held in first and return
            // that function's result.
            9 -> {
                (first as suspend (Any?) -> Any?).invoke(second as q83)
            }
            10 -> {
                (first as suspend (Any?) -> Any?).invoke((second as in3).a)
            }
            11 -> {
                (first as pd0).g(second as String)
                Unit
            }
            12 -> {
                val host = first as ur3
                host.l(false, ng0(1, second as (Any?) -> Any?, host, null))
            }
            13 -> {
                val worker = second as hh0
                // Tasks run in list order; an ordinary exception goes to onError and the loop
                // moves on, while CancellationException is rethrown so a cancelled coroutine skips
                // the remaining tasks.
                for (task in worker.tasks) {
                    try {
                        task()
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: Exception) {
                        worker.onError.invoke(e)
                    }
                }
                Unit
            }
            14 -> {
                (first as suspend (Any?) -> Any?).invoke((second as ii0).b)
            }
            15 -> {
                (second as ConfigUpdater).runUpdate(param as ConfigRequest)
                Unit
            }
            16 -> {
                val owner = second as tn0
                y12.i(first as un0, owner.executor::execute, n(18, owner))
                Unit
            }
            17 -> {
                val sessions = first as e41
                val settings = sessions.b
                val subscribers = k41.b()
                // When no subscriber's check passes, the branch logs and returns before the
                // settings are touched.
                if (subscribers.values.none { it.a.h() }) {
                    Log.d(
                        "FirebaseSessions",
                        "No Sessions subscribers. Not listening to lifecycle events."
                    )
                    return Unit
                }
                settings.b()
                // The first non-null value wins: settings.a, then settings.b, then true, so only
                // an explicit false disables listening.
                val enabled = settings.a.a() ?: settings.b.a() ?: true
                if (!enabled) {
                    Log.d(
                        "FirebaseSessions",
                        "Sessions SDK disabled. Not listening to lifecycle events."
                    )
                } else {
                    val app = sessions.a
                    val listener = vy0(11)
                    app.a()
                    app.j.add(listener)
                }
                Unit
            }
            18 -> {
                EventQueueViewModel.performRequest(first as EventQueueViewModel, second as SessionEvent)
                Unit
            }
            19 -> {
                val viewModel = first as ObservableViewModel
                val goal = viewModel.source.fetchGoal(second as UUID)
                // A null fetch leaves the current LiveData value as it is rather than clearing it.
                if (goal != null) {
                    viewModel.liveData.value = goal
                }
                Unit
            }
            20 -> {
                val viewModel = first as GoalDoneDialogViewModel
                val item = viewModel.repository.fetchGoalRemote(second as UUID)
                // As in kind 19, a null result keeps the previous UI state.
                if (item != null) {
                    viewModel.uiState.value = item
                }
                Unit
            }
            21 -> {
                val request = param as EditorSession
                // The request's target must be a GoalUpdate; any other target fails this cast.
                val action = request.target as GoalUpdate
                (second as GoalTaskEditor).runEditorAction(request.info, action.goal)
            }
            22 -> {
                val request = param as GoalActionRequest
                // The action must be a ReviewStatusAction, and l77's c must hold a
                // ReviewStatusHandler.
                val action = request.action as ReviewStatusAction
                val handler = (second as l77).c as ReviewStatusHandler
                handler.handle(request.context, action.target, action.b, action.c)
            }
            23 -> {
                val viewModel = first as GoalScreenController
                val store = viewModel.commandDispatcher
                val identity = viewModel.session
                // Entries that are not GoalDetail are dropped before the keys are built.
                val keys = (second as ArrayList<*>)
                    .filterIsInstance<GoalDetail>()
                    .map { it.goal.id }
                // The ids keep list order, so [GoalDetail A, another entry, GoalDetail B]
                // dispatches [A.id, B.id].
                store.dispatch(identity, GoalReorderCommand(keys))
                Unit
            }
            24 -> {
                val storage = first as o32
                val editing = storage.b
                // The flag guards against nested edits; it is set before the update and cleared in
                // finally, so an exception inside the callback does not leave later edits
                // rejected.
                if (editing.get() == true) {
                    error(
                        "Don't call JavaDataStorage.edit() from within an existing edit() callback.\n".plus(
                            "This causes deadlocks, and is generally indicative of a code smell.\n").plus(
                                "Instead, either pass around the initial `MutablePreferences` instance, or don't do everything in a single callback. "
                            )
                    )
                }
                editing.set(true)
                try {
                    storage.c.a(rm2(rg0(second as (Any?) -> Any?, null), null, 7))
                } finally {
                    editing.set(false)
                }
            }
            25 -> {
                // Reads a single preferences snapshot, so the value reflects the data at that
                // moment only.
                val preferences = vr3.k((first as o32).c.a.data)
                if (preferences != null) {
                    val key = second as Preferences.Key<*>
                    var value: Any? = preferences.a[key]
                    // Byte arrays are handed out as copies
                    if (value is ByteArray) {
                        value = value.copyOf()
                    }
                    if (value != null) {
                        return value
                    }
                }
                // Reached when there is no snapshot or the key has no value.
                null
            }
            26 -> {
                val target = (first as ib2).a
                target.n()
                target.k(second)
                Unit
            }
            27 -> {
                val store = second as SessionDriver
                val pending = first as ValidCheck
                kotlinx.coroutines.delay(pending.delayMs)
                // The identity is read after the delay, so a change during the wait takes the
                // handleIdentityChange branch.
                val identity = store.currentIdentity()
                if (identity == pending.identity) {
                    // The retry command carries the owner token and generations captured when the
                    // check was scheduled, not values read now.
                    store.dispatchEffects(store.issueCommand(RetryCommandKind(pending.ownerToken, pending.activationGeneration, pending.generation)))
                } else {
                    store.handleIdentityChange(identity)
                }
                Unit
            }
            28 -> {
                val pending = first as ScheduleDebounce
                // Fixed 5000 ms wait; unlike kind 27 the identity is not checked again after it.
                kotlinx.coroutines.delay(5000L)
                val store = second as SessionDriver
                store.dispatchEffects(store.issueCommand(DebounceElapsed(pending.ownerToken, pending.activationGeneration, pending.debounceGeneration)))
                Unit
            }
            else -> {
                val request = second as qj2
                val task = first as pj2
                // task.a runs outside the try, so an exception from it reaches the caller rather
                // than onError; c receives the request date only if b returned without throwing.
                task.a.invoke()
                try {
                    task.b.invoke()
                    task.c.invoke(request.date)
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    task.onError.invoke(e)
                }
                Unit
            }
        }
    }
}
