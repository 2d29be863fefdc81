/*
 * Serves several unrelated callbacks from one class: kind selects what value holds, and each
 * method casts value to the type it needs. Calling a method on an instance built for another kind
 * throws ClassCastException. The constructors fix the kind: 6 holds a source holder, 7 a
 * device-info handler, 8 a consent EnumMap, 9 a task store. The bare kind constructor starts from
 * initialValue. The same instance can serve as a ViewPager2 scroll helper, a calendar day binder
 * and view factory, a future source, a timer-state loader or a success listener.
 */
package unnamed

import android.content.Context
import android.content.pm.PackageManager
import android.util.TypedValue
import android.view.View
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.gms.common.wrappers.Wrappers
import com.google.android.gms.tasks.OnSuccessListener
import com.google.common.util.concurrent.AsyncCallable
import com.google.common.util.concurrent.ListenableFuture
import com.kizitonwose.calendar.core.WeekDay
import com.kizitonwose.calendar.core.WeekDayPosition
import com.kizitonwose.calendar.view.ViewContainer
import com.kizitonwose.calendar.view.WeekDayBinder
import com.fenlania.relax.R
import java.time.DayOfWeek
import java.time.LocalDate
import java.util.EnumMap
import java.util.HashMap
import java.util.UUID
import java.util.concurrent.Callable
import android.os.AsyncTask.THREAD_POOL_EXECUTOR as BackgroundExecutor
import unnamed.TimerTaskSource as TimerSnapshot
import unnamed.TimerTaskStoreOwner as TimerViewModel
import unnamed.TimerTaskStore as TaskStore

class ViewPagerCalendarAdapter(
    val kind: Int,
    var value: Any?,
) : PreviousPageScroller, WeekDayBinder<ViewContainer>, TimerStateLoader, AsyncCallable<Any?>, OnSuccessListener<Void?> {
    /**
     * Kind 8 starts with an empty EnumMap, kind 10 with an empty HashMap, and any other kind with
     * null.
     */
    constructor(kind: Int) : this(kind, initialValue(kind))

    /**
     * The options argument is not stored.
     */
    constructor(b1: SourceHolder?, options: SourceOptions?) : this(6, b1)

    constructor(ls: StoreOwner) : this(9, ls.store)

    /**
     * Only the second handler is kept; the first is ignored.
     */
    constructor(v: DeviceInfoHandler, b1: DeviceInfoHandler?) : this(7, b1)

    /**
     * Copies the map into a fresh EnumMap, so later setPurposeStatus writes do not change the
     * caller's map.
     */
    constructor(map: EnumMap<ConsentPurpose, ConsentStatusClass?>) : this(8, EnumMap<ConsentPurpose, ConsentStatusClass?>(ConsentPurpose::class.java).apply { putAll(map) })

    override fun scrollToPreviousPage(view: View): Boolean {
        val pager: ViewPager2 = view as ViewPager2
        val helper = value as PageAccessibilityHandler
        // The page index comes from the pager passed in, but the move is applied to the helper's
        // pager. When user input is disabled, nothing moves and true is still returned.
        val item = pager.currentItem - 1
        val target = helper.quaternary as ViewPager2
        if (target.isUserInputEnabled) {
            target.setCurrentItem(item, true)
        }
        return true
    }

    override fun toString(): String {
        // Only kind 8 has a custom string. It is "1" followed by one status code per
        // ConsentPurpose in declaration order, with UNSET filling any purpose that has no entry.
        if (kind != 8) return super.toString()
        val sb = StringBuilder("1")
        ConsentPurpose.values().forEach {
            val status = (value as MutableMap<ConsentPurpose?, ConsentStatusClass?>)[it] ?: ConsentStatusClass.UNSET
            sb.append(status.code)
        }
        return sb.toString()
    }

    /**
     * Returns false, after logging, when there is no PackageManager or when the Play Store package
     * lookup throws. Otherwise it compares the installed Play Store version code against a fixed
     * minimum.
     */
    fun isPlayStoreVersionSupported(): Boolean {
        val b1 = value as ReferrerEnvironment
        val versionCode: Int
        try {
            val packageManager = Wrappers.packageManager(b1.context)
            if (packageManager == null) {
                val logger = b1.loggers
                ReferrerEnvironment.checkInitialized(logger)
                logger.reporter.logMessage("Failed to get PackageManager for Install Referrer Play Store compatibility check")
                return false
            }
            versionCode =
                packageManager.getPackageInfo(PackageManager.GET_META_DATA, "com.android.vending").versionCode
        } catch (e: Exception) {
            val logger = b1.loggers
            ReferrerEnvironment.checkInitialized(logger)
            logger.reporter.logMessageWithArg(
                "Failed to retrieve Play Store version for Install Referrer",
                e
            )
            return false
        }
        return versionCode >= 80837300
    }

    override fun bind(
        holder: ViewContainer,
        item: WeekDay
    ) {
        holder as CalendarDayViewHolder
        item as WeekDay
        // The day is stored on the holder before any styling, including the early return when the
        // UI state is null.
        holder.day = item

        val dayText: TextView = holder.dayText
        val b1 = value as TaskCalendarFragment
        val date: LocalDate = item.date
        dayText.text = date.dayOfMonth.toString()
        // Days outside the range become INVISIBLE rather than GONE, so they keep their cell space.
        if (item.position == WeekDayPosition.RangeDate) {
            dayText.visibility = View.VISIBLE
            // With no UI state, an error is reported and bind returns after setting only the text
            // and visibility, leaving colour and background from the holder's previous day.
            val selectedDate = (b1.viewModel.uiState.value ?: run {
                ErrorReporter2.error("Required value was null.")
                return
            }) as DailyNotifierState
            // The selected date is checked before today, so a selected today uses the selected
            // style. Saturday and Sunday fall through to the secondary text colour.
            if (selectedDate.selectedDate == date) {
                val context: Context = dayText.context
                val typedValue = TypedValue()
                context.theme.resolveAttribute(R.attr.taskCalendarDateSelectedColor, typedValue, true)
                dayText.setTextColor(typedValue.data)
                dayText.background = loadDrawable(dayText.context, R.drawable.task_calendar_date_selected_background)
            } else if (date == LocalDate.now()) {
                val context: Context = dayText.context
                val typedValue = TypedValue()
                context.theme.resolveAttribute(R.attr.taskCalendarDateColor, typedValue, true)
                dayText.setTextColor(typedValue.data)
                dayText.background = loadDrawable(dayText.context, R.drawable.task_calendar_date_current_background)
            } else {
                val context: Context = dayText.context
                val attr = if (date.dayOfWeek == DayOfWeek.SUNDAY || date.dayOfWeek == DayOfWeek.SATURDAY) R.attr.subText2Color else R.attr.mainTitleColor
                val typedValue = TypedValue()
                context.theme.resolveAttribute(attr, typedValue, true)
                dayText.setTextColor(typedValue.data)
                dayText.background = null
            }
        } else {
            dayText.visibility = View.INVISIBLE
        }
    }

    override fun call(): ListenableFuture<Any?> {
        // Kind 11 wraps the Callable in a future task, starts it on the AsyncTask thread pool and
        // returns that task. Any other kind returns value as an existing future.
        return when (kind) {
            11 -> {
                val task = value as Callable<*>
                CallableFutureTask(task).also { BackgroundExecutor.execute(it) }
            }

            else -> value as ListenableFuture<Any?>
        }
    }

    // Maps a numeric consent source code to its status
    fun setConsentStatusFromCode(kn: ConsentPurpose?, code: Int) {
        // Both 0 and -20 map to API, and any code not listed maps to UNSET.
        val status = when (code) {
            30 -> ConsentStatusClass.INITIALIZATION
            -10 -> ConsentStatusClass.MANIFEST
            -20 -> ConsentStatusClass.API
            -30 -> ConsentStatusClass.TCF
            0 -> ConsentStatusClass.API
            else -> ConsentStatusClass.UNSET
        }
        setPurposeStatus(kn, status)
    }

    /**
     * For the kind-8 EnumMap, a null purpose throws NullPointerException, because EnumMap rejects
     * null keys.
     */
    fun setPurposeStatus(kn: ConsentPurpose?, rf: ConsentStatusClass?) {
        (value as MutableMap<ConsentPurpose?, ConsentStatusClass?>)[kn] = rf
    }

    override suspend fun loadTimerState(uuid: UUID?): Any? {
        // Kind 1 gets the store through the snapshot's repository; any other kind reads taskStore
        // directly. The result is null when no record or task is found.
        val repo = when (kind) {
            1 -> (value as TimerSnapshot).repository as TaskStore
            else -> (value as TimerViewModel).taskStore
        }
        return repo.findClientVersion(uuid)?.task?.toModel()
    }

    /**
     * The Void result is ignored; success only signals the pending completion's listener.
     */
    override fun onSuccess(result: Void?) {
        ((value as DeviceInfoHandler).delegate as PendingCompletion).listener.notifyDone()
    }

    override fun create(view: View): ViewContainer {
        val b1 = value as TaskCalendarFragment
        // Each new day view gets its own callbacks object bound to the fragment.
        val hp = InactiveTaskCallbacks(b1, 8)
        return CalendarDayViewHolder(view!!, hp)
    }
}

private fun initialValue(kind: Int): Any? {
    return when (kind) {
        8 -> {
            EnumMap<ConsentPurpose, ConsentStatusClass?>(ConsentPurpose::class.java)
        }
        10 -> {
            HashMap<Any, Any>()
        }
        else -> null
    }
}

/** The object a kind-7 DeviceInfoHandler holds (file-private: other files read other members under this name). */
private val DeviceInfoHandler.delegate: Any?
    get() = o
