/*
 * Combines several unrelated callback roles in one object that holds a single untyped delegate,
 * and the constructor used decides what that delegate is. Each method casts the delegate to the
 * one type it needs, so a method only works on an instance built for that role, and any other
 * instance fails the cast with a ClassCastException. Most methods forward directly to the
 * delegate: list-change notifications, event fan-out, lock guarding, calendar day binding and
 * Retrofit call adaptation and conversion. The reducer is the one role that writes back, replacing
 * the delegate with the next state after each event it handles.
 */
package unnamed

import com.fenlania.relax.databinding.ActivityBaseNoneQuantityLoopTaskLastDayDoneDialogContentBinding
import android.content.ClipData
import android.content.Context
import android.util.Log
import android.util.TypedValue
import android.view.ContentInfo
import android.view.View
import android.widget.Button
import android.widget.TextView

import androidx.core.content.ContextCompat

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListUpdateCallback
import androidx.recyclerview.widget.RecyclerView

import com.fenlania.relax.R
import com.fenlania.relax.feature.create_edit_time_log.CreateEditTimeLogActivity
import com.kizitonwose.calendar.core.CalendarDay
import com.kizitonwose.calendar.core.DayPosition
import com.kizitonwose.calendar.view.MonthDayBinder

import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.io.InputStream
import java.io.StringWriter
import java.lang.reflect.Type
import java.time.Instant
import java.time.LocalDate
import java.util.Collections
import java.util.LinkedHashMap
import java.util.LinkedHashSet
import java.util.Objects
import java.util.Optional
import java.util.concurrent.TimeoutException
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.locks.ReentrantLock
import java.util.zip.ZipInputStream

import kotlin.coroutines.Continuation

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

import com.google.gson.JsonIOException
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken

import okhttp3.ResponseBody

import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Converter

import unnamed.BodyCallback as ps2
import unnamed.CallCancelFuture as n10

// One class serving several roles: [kind] selects the behaviour and [delegate] holds the wrapped object.
class TaggedDelegate(val kind: Int, @JvmField var delegate: Any?) :
    CallAdapter<Any?, Any?>,
    MonthDayBinder<DayViewContainer>,
    ListUpdateCallback,
    Converter<ResponseBody, Any?>,
    Flow<Any?>,
    EventCallback {

    /**
     * Builds the delegate from the kind alone: 6 gets an AtomicInteger starting at 0, 8 an empty
     * set of lists, 12 a new bl3, and 26 a fair ReentrantLock, which hands the lock to waiting
     * threads in arrival order. The Byte argument is ignored.
     */
    constructor(kind: Int, unused: Byte) : this(kind, null) {
        delegate = when (kind) {
            6 -> AtomicInteger(0)
            8 -> LinkedHashSet<Any?>()
            12 -> bl3()
            26 -> ReentrantLock(true)
            else -> {
                // Ensures va7 is initialized first.
                va7.a
                // Every kind without its own case lands here, and all of these instances share the
                // one companion sharedPool.
                dm3(19, arrayOf<mc7>(lx1.p, sharedPool))
            }
        }
    }

    /**
     * The tag is ignored, so this behaves exactly like the primary constructor.
     */
    constructor(tag: Any?, kind: Int, o1: Any?) : this(kind, o1)

    /**
     * Reducer over the CompletedGoalsState held in delegate. It returns the next state paired with its effects and
     * stores that state back. An unknown event throws (ErrorReporter2.noMatchingBranch) and leaves delegate
     * unchanged.
     */
    fun reduceState(v: WorkResult): StoreReduction? {
        // All fields are read once from the state as it stood before this event, so every branch
        // compares against that snapshot and never against a partly updated state.
        val state = delegate as CompletedGoalsState
        val e = state.pendingRequestIds
        val f = state.pendingOperations
        // Kept as var because only the WorkCompleted2 branch may set it before the new state is
        // built.
        var g = state.pendingExitRequestId
        val d = state.generation
        val empty = emptyList<Any?>()
        val b1: StoreReduction = when (v) {
            is CompletedGoalsRestarted -> {
                val a1 = v.clockFacts
                // Starts over with d advanced, for example 4 to 5. This makes later CompletedGoalsLoaded and WorkCompleted2
                // events that carry the old d fail their match.
                val a2 = CompletedGoalsState(a1, d + 1L, 115)
                StoreReduction(a2, empty)
            }
            is ClockRefreshState -> {
                val a1 = v.clockFacts
                val a2 = CompletedGoalsState.copy(state, null, GoalViewHelpers.buildCompletedGoalsList(state.sourceSnapshot, a1), a1, null, null, null, 121)
                StoreReduction(a2, empty)
            }
            is CompletedGoalsLoaded -> {
                val c2 = state.clockFacts
                // Goals are stored only when both tests pass. For example, after a restart moved d
                // from 4 to 5, a load tagged 4 returns the old state with no effects. A load that
                // arrives before any clock facts are known is also dropped rather than kept for
                // later.
                if (v.generation == d && c2 != null) {
                    val b2 = v.goals
                    val a1 = CompletedGoalsState.copy(state, b2, GoalViewHelpers.buildCompletedGoalsList(b2, c2), null, null, null, null, 124)
                    StoreReduction(a1, empty)
                } else {
                    StoreReduction(state, empty)
                }
            }
            is ActionRequested -> {
                // Each of the five payload types maps to one UiEvent, sent as a single UiEventEffect. The
                // state does not change.
                val a1 = v.action
                val i: UiEvent
                if (a1 is GoalPrimaryActionClicked) {
                    val a2 = a1.goalId
                    i = EditCompletedGoal(a2)
                } else if (a1 is ViewDetailsAction) {
                    i = ShowCompletedGoalDetails(GoalDetailsArgs(Objects.requireNonNull(a1.goalId.toString())))
                } else if (a1 is GoalSecondaryActionClicked) {
                    i = ConfirmRestoreGoal(a1.goalId)
                } else if (a1 is GoalTitledActionClicked) {
                    i = ConfirmDeleteGoal(a1.goalId, a1.title)
                } else if (a1 is AddReviewClicked) {
                    i = ReviewCompletedGoal(a1.goalId)
                } else {
                    // Returning here skips the write to delegate at the end, so an unhandled
                    // action leaves the stored state as it was.
                    ErrorReporter2.noMatchingBranch()
                    return null
                }
                StoreReduction(state, listOf(UiEventEffect(i)))
            }
            is ModificationState -> {
                // Ignored while g is set. Also ignored when the key is already in e or a stored
                // value has the same targetId() as b2, so duplicates change nothing.
                if (g == null) {
                    val a1 = v.requestId
                    val b2 = v.operation
                    if (!e.contains(a1) && f.values
                            .none { (it as GoalOperation).targetId() == b2.targetId() }
                    ) {
                        // The work is tagged with the current generation, so if a restart happens
                        // before it finishes, its completion fails the generation test in the
                        // WorkCompleted2 branch.
                        val g1 = CompletedGoalsWork(a1, d, b2)
                        val set = e + a1
                        // The existing map is copied instead of modified, which leaves the
                        // previous state untouched and keeps pending operations in insertion
                        // order.
                        val map = if (f.isEmpty()) Collections.singletonMap(a1, b2)
                        else {
                            val m = LinkedHashMap(f)
                            m[a1] = b2
                            m
                        }
                        val a2 = CompletedGoalsState.copy(state, null, null, null, set, map, null, 79)
                        StoreReduction(a2, listOf(AsyncEffect(g1)))
                    } else {
                        StoreReduction(state, empty)
                    }
                } else {
                    StoreReduction(state, empty)
                }
            }
            is WorkCompleted2 -> {
                val a1 = v.generation
                val c2 = v.outcome
                val b2 = v.requestId
                // A completion counts only while its id is still pending. A second completion for
                // the same id finds it already removed and changes nothing.
                if (a1 == d && e.contains(b2)) {
                    // The operation is read before it is removed from the copy, because its type
                    // decides whether g gets taken below.
                    val y = f[b2] as GoalOperation?
                    val set = e - b2
                    val map = LinkedHashMap(f)
                    map.remove(b2)
                    val a2 = CompletedGoalsState.copy(state, null, null, null, set, map.toMap(), null, 79)
                    // g is taken only if it was unset, c2 is OperationSucceeded and the removed value is a RestoreCompletedGoal.
                    if (g == null) g = if (c2 == OperationSucceeded.INSTANCE && y is RestoreCompletedGoal) b2 else null
                    // When g is set and this removal empties e, CloseCompletedGoals is emitted and g is cleared.
                    // Otherwise g is kept.
                    val i = g != null && a2.pendingRequestIds.isEmpty()
                    val la = mutableListOf<Any?>()
                    // When both apply, the failure effect comes before the close effect.
                    if (c2 is FailedOutcome) la.add(UiEventEffect(CompletedGoalFailed()))
                    if (i) la.add(UiEventEffect(CloseCompletedGoals.INSTANCE))
                    val la1 = la.toList()
                    // Example: with g unset and e = {r1}, a successful restore r1 sets g to r1 and
                    // empties e, so Close is emitted and g is stored as null. With e = {r1, r2}, g
                    // stays r1 until r2 completes with any outcome, and only then is Close
                    // emitted.
                    val a2b = CompletedGoalsState.copy(a2, null, null, null, null, null, if (i) null else g, 63)
                    StoreReduction(a2b, la1)
                } else {
                    StoreReduction(state, empty)
                }
            }
            else -> {
                ErrorReporter2.noMatchingBranch()
                return null
            }
        }
        // Only reached when a branch produced a reduction, so an error path never overwrites the
        // stored state.
        delegate = b1.state
        return b1
    }

    constructor(marker: Char, kind: Int) : this(kind, null)

    // Saves the scroll position of each eligible linear list so that restoreLayoutState can reapply it.
    fun captureLayoutStates(): ArrayList<Any?> {
        // The delegate must be the set of lists created for kind 8. The set is empty until lists
        // are added to it elsewhere.
        val recyclers = delegate as LinkedHashSet<RecyclerView>
        val list = ArrayList<Any?>()
        for (view in recyclers) {
            val layoutManager = view.layoutManager
            var saved: ScrollPosition? = null
            val manager = if (layoutManager is LinearLayoutManager) layoutManager else null
            // Only vertical managers that neither reverse nor stack from the end are saved. The others are skipped
            // and are not restored later.
            if (manager != null && manager.orientation == 1 && !manager.reverseLayout && !manager.stackFromEnd) {
                val i = manager.findFirstVisibleItemPosition()
                val child = manager.findViewByPosition(i)
                // For an empty list the first visible position has no view, so nothing is saved
                // for that list.
                if (child != null) {
                    val topMargin = (child.layoutParams as RecyclerView.LayoutParams).topMargin
                    // The offset is the first child's decorated top minus its top margin and the
                    // list's top padding. For example, 40 − 8 − 12 gives 20.
                    saved = ScrollPosition(manager, i, manager.getDecoratedTop(child) - topMargin - view.paddingTop)
                }
            }
            if (saved != null) {
                list.add(saved)
            }
        }
        return list
    }

    fun restoreLayoutState(list: ArrayList<Any?>, i: Int) {
        val recyclers = delegate as LinkedHashSet<RecyclerView>
        val withDecorations = recyclers.filter { it.itemDecorationCount > 0 }
        for (recycler in withDecorations) {
            // Only lists with item decorations are invalidated. The layout manager guards against
            // doing this during a scroll or layout.
            if (recycler.itemDecorationCount != 0) {
                val n = recycler.layoutManager
                n?.assertNotInLayoutOrScroll("Cannot invalidate item decorations during a scroll or layout")
                recycler.invalidateItemDecorations()
                recycler.requestLayout()
            }
        }
        for (o in list) {
            val saved = o as ScrollPosition
            // i caps the restored position at i − 1. For example, a saved position of 30 with i =
            // 10 scrolls to 9. When i is 0 or less, no list is scrolled, although decorations are
            // still invalidated above.
            if (i > 0) {
                val manager = saved.layoutManager
                // Any saved anchor is dropped so that the saved position and offset are used.
                manager.scrollToPositionWithOffset(minOf(saved.position, i - 1), saved.offset)
            }
        }
    }

    /**
     * Kind 24 keeps the binding as its delegate. The done and cancel buttons each get a
     * ClickDispatcher of a different kind, bound to q and ft respectively.
     */
    constructor(b: ActivityBaseNoneQuantityLoopTaskLastDayDoneDialogContentBinding, q: ActionRunner, ft: LastDayDialogLambda) : this(24, b) {
        (b.doneTaskButton as Button).setOnClickListener(ClickDispatcher(19, q))
        (b.cancelButton as Button).setOnClickListener(ClickDispatcher(20, ft))
    }

    /**
     * The delegate must be the lock from kind 26. Unlocking in finally releases the lock even when
     * dc throws, and the block returns dc's result.
     */
    fun runWithLock(dc: Function0<*>): Any? {
        val lock = delegate as ReentrantLock
        lock.lock()
        return try {
            dc.invoke()
        } finally {
            lock.unlock()
        }
    }

    /**
     * Lists without an item animator are skipped. For the others, the removed animator is handed
     * to an ItemAnimatorRestorer, which is attached as a layout-change listener on the same view.
     */
    fun cancelOngoingAnimations() {
        for (view in delegate as LinkedHashSet<RecyclerView>) {
            val itemAnimator = view.itemAnimator ?: continue
            view.setItemAnimator(null)
            view.addOnLayoutChangeListener(ItemAnimatorRestorer(view, itemAnimator))
        }
    }

    /**
     * Kind 13 is what makes toString print the wrapped ContentInfo.
     */
    constructor(info: ContentInfo) : this(13, info)

    fun b(): ClipData = (delegate as ContentInfo).clip

    /**
     * The delegate must be the CreateEditTimeLogActivity. Each call records the day on the
     * container before styling it.
     */
    override fun bind(hd: DayViewContainer, o: CalendarDay) {
        val vd1 = hd
        val cs1 = o
        vd1.day = cs1
        val activity = delegate as CreateEditTimeLogActivity
        val c3: TextView = vd1.dayText
        val a: LocalDate = cs1.date
        c3.text = a.dayOfMonth.toString()
        // Days outside the displayed month keep their number but are set INVISIBLE, so they still
        // take up space in the grid. They skip the styling below.
        if (cs1.position != DayPosition.MonthDate) {
            c3.visibility = 4
            return
        }
        c3.visibility = 0
        val tz = activity.currentState
        // The selected date comes from the draft's epoch millis in the environment's zone. With no
        // current state it is null, so no day shows as selected.
        val selectedDate = tz?.let { activity -> Instant.ofEpochMilli(activity.draft.dateTimeMillis).atZone(activity.environment.zoneId).toLocalDate() }
        // Selection is tested before today, so when today is also the selected day it gets the
        // selected background.
        val background = if (selectedDate == a) {
            R.drawable.task_calendar_date_selected_background
        } else if (a == LocalDate.now()) {
            R.drawable.task_calendar_date_current_background
        } else {
            null
        }
        val textColorAttr = if (selectedDate == a) R.attr.taskCalendarDateSelectedColor else R.attr.taskCalendarDateColor
        val value = TypedValue()
        // The theme attribute is resolved with references followed, and value.data is used
        // directly as the text colour.
        activity.theme.resolveAttribute(textColorAttr, value, true)
        c3.setTextColor(value.data)
        val drawable = background?.let { ContextCompat.getDrawable(activity, it) }
        c3.background = drawable
    }

    override fun onEvent(s: String, i: Int, s1: String) {
        // Each callback in the array receives the same event, in array order.
        val loggers = delegate as Array<EventCallback>
        for (ca in loggers) ca.onEvent(s, i, s1)
    }

    fun m() = (delegate as ContentInfo).flags

    /**
     * Each list-update callback forwards its range unchanged to the adapter held as delegate.
     */
    override fun onChanged(i: Int, i1: Int, o: Any?) {
        (delegate as RecyclerView.Adapter<*>).notifyItemRangeChanged(i, i1, o)
    }

    fun q() = (delegate as ContentInfo).source

    /**
     * The call is enqueued right away with a ps2 callback bound to the returned n10, so the result
     * is delivered through that object rather than returned synchronously.
     */
    override fun adapt(o: Call<Any?>): Any? {
        val n = n10(o)
        o.enqueue(ps2(n))
        return n
    }

    override fun toString(): String {
        return when (kind) {
            13 -> "ContentInfoCompat{${delegate as ContentInfo}}"
            else -> super.toString()
        }
    }

    /**
     * Each new container gets its own CreateEditTimeLogCallback, bound to the same activity that
     * bind styles against.
     */
    override fun create(view: View): DayViewContainer {
        val activity = delegate as CreateEditTimeLogActivity
        val qd = CreateEditTimeLogCallback(activity, 3)
        return DayViewContainer(view, qd)
    }

    /**
     * The upstream flow is collected only when this is collected, and each value passes through a
     * MappingCollector before reaching f.
     */
    override suspend fun collect(f: FlowCollector<Any?>) {
        (delegate as Flow<Any?>).collect(MappingCollector(f, 1))
    }

    override fun onInserted(i: Int, i1: Int) {
        val em3 = delegate as RecyclerView.Adapter<*>
        em3.notifyItemRangeInserted(i, i1)
    }

    override fun onRemoved(i: Int, i1: Int) {
        val em3 = delegate as RecyclerView.Adapter<*>
        em3.notifyItemRangeRemoved(i, i1)
    }

    companion object {
        /**
         * Created once when the class is initialised and shared by every instance built through
         * the kind-only constructor's default case.
         */
        @JvmField val sharedPool = oe2(19)
    }

    override fun onMoved(i: Int, i1: Int) {
        val em3 = delegate as RecyclerView.Adapter<*>
        em3.notifyItemMoved(i, i1)
    }

    fun o() = delegate as ContentInfo

    override fun convert(body: ResponseBody): Any? {
        // Kind 22 parses the body with a Gson TypeAdapter. Every other kind delegates to another
        // converter and wraps the result in Optional, so a null result becomes Optional.empty().
        when (kind) {
            22 -> {
                val vq = body
                val y = JsonReader(vq.charStream())
                // Strict mode: any token other than the end of the document after read counts as
                // unconsumed input and throws. The body is closed in every case.
                y.isLenient = false
                try {
                    val o = (delegate as TypeAdapter<Any?>).read(y)
                    // For example, a body of two objects back to back reads the first object and
                    // then finds another token, so it throws.
                    if (y.peek() != JsonToken.END_DOCUMENT) throw JsonIOException("JSON document was not fully consumed.")
                    return o
                } finally {
                    vq.close()
                }
            }
            else -> {
                val vq = body
                return Optional.ofNullable((delegate as Converter<ResponseBody, Any?>).convert(vq))
            }
        }
    }

    /**
     * The delegate must be the Type given to this adapter.
     */
    override fun responseType() = delegate as Type
}
