package unnamed

import com.google.android.datatransport.Priority
import android.animation.ValueAnimator
import android.content.Context
import android.content.res.Resources
import android.os.Build
import android.view.View
import android.widget.RemoteViews
import com.alipay.tscenter.biz.rpc.report.general.model.DataReportRequest
import com.alipay.tscenter.biz.rpc.report.general.model.DataReportResult
import com.fenlania.relax.R
import com.fenlania.relax.domain.model.GoalThemeColor
import com.fenlania.relax.domain.model.Task
import com.fenlania.relax.domain.model.TaskLoopInfo
import com.fenlania.relax.feature.widgets.today_todo_tasks.WidgetTodayTodoTasks
import java.io.ByteArrayOutputStream
import java.io.DataInputStream
import java.io.DataOutputStream
import java.io.IOException
import java.nio.charset.StandardCharsets
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.YearMonth
import java.time.ZoneId
import java.util.Arrays
import java.util.Base64
import java.util.Collections
import java.util.Locale
import java.util.TreeMap
import java.util.UUID
import kotlin.math.abs

/**
 * Each instance carries only its integer kind. hasProvider always reports false, and findProvider
 * always throws IllegalStateException.
 */
class WidgetHelper2(val kind: Int) : kotlin.coroutines.CoroutineContext.Key<kotlin.coroutines.CoroutineContext.Element>, StreamReader, ClassLookup, FlagValueReader, CoroutineInvoker {
    /**
     * Casts the input to RequestItem, so any other type fails with an exception instead of
     * returning null.
     */
    override fun apply(input: Any?): Any? = (input as RequestItem).value

    override fun hasProvider(c: Class<*>?): Boolean = false

    override fun findProvider(c: Class<*>?): ClassProvider =
        throw IllegalStateException("This should never be called.")

    /**
     * Holding the mutex keeps two suspended updates from interleaving reads and writes of
     * widgetState. The finally block releases it even when updateWidget throws; unlock(null)
     * matches a lock() taken with no owner.
     */
    suspend fun updateWidgetAsync(context: Context, input: WidgetRenderInput, rowInput: WidgetRequest) {
        val mutex = WidgetTodayTodoTasks.mutex
        mutex.lock()
        try {
            updateWidget(context, input, rowInput)
        } finally {
            mutex.unlock(null)
        }
    }

    /**
     * Preset instances use fixed kinds 18 and 20 through 29; the nullable slots start as null
     * until assigned.
     */
    companion object {
        @JvmField
        val fallbackConfig: WidgetHelper2 = WidgetHelper2(18)
        @JvmField
        val booleanConfig: WidgetHelper2 = WidgetHelper2(20)
        @JvmField
        val uninstalledAdIdCacheTime: WidgetHelper2 = WidgetHelper2(21)
        @JvmField
        val stringConfig: WidgetHelper2 = WidgetHelper2(22)
        @JvmField
        val maxStoredEventsPerApp: WidgetHelper2 = WidgetHelper2(23)
        @JvmField
        val sgtmRetryInterval: WidgetHelper2 = WidgetHelper2(24)
        @JvmField
        val sgtmRetryMaxCount: WidgetHelper2 = WidgetHelper2(25)
        @JvmField
        val sgtmMinDelayAfterBackground: WidgetHelper2 = WidgetHelper2(26)
        @JvmField
        val uploadInterval: WidgetHelper2 = WidgetHelper2(27)
        @JvmField
        val staleDataDeletionInterval: WidgetHelper2 = WidgetHelper2(28)
        @JvmField
        val uploadRetryCount: WidgetHelper2 = WidgetHelper2(29)
        @JvmField
        var primary: WidgetHelper2? = null
        @JvmField
        var secondary: WidgetHelper2? = null
        @JvmField
        var tertiary: WidgetHelper2? = null
        /** AppUtils.obtainCache's cache and the dispatcher it was made with. */
        @JvmField
        var cache: WidgetHelper2? = null
        @JvmField
        var dispatcher: AppUtilsTypes.CallbackDispatcher? = null

        @JvmStatic
        fun decodeWidgetRecord(text: String): StoredEnvelope? = runCatching {
            val parts = text.split("|")
            require(parts.size == 8 && parts[0] == "1")
            val kind = DateAlarmRecord.valueOf(parts[1])
            // The result is unused; a throw from this lookup would still reject the record.
            WidgetStorageConfigs.findConfig(kind)
            val number = parts[2].toInt()
            val bytes = Base64.getUrlDecoder().decode(parts[3])
            val key = String(bytes, StandardCharsets.UTF_8)
            require(!key.isBlank())
            val ref = OwnerEpoch(key, parts[4].toLong())
            // An empty eighth field means no ids, because splitting "" gives [""] and
            // UUID.fromString would then fail.
            val idsText = parts[7].takeIf { it.length > 0 }
            val taskIds: List<UUID> = idsText?.split(",")?.map { UUID.fromString(it) } ?: emptyList()
            // Task ids must not repeat
            require(taskIds.toSet().toList() == taskIds)
            StoredEnvelope(SessionLease(kind, number, ref, parts[5].toLong(), parts[6].toLong()), taskIds)
        }.getOrNull()

        @JvmStatic
        fun serializeSnapshot(snapshot: StoredEnvelope): String {
            val header = snapshot.lease
            val encoder = Base64.getUrlEncoder().withoutPadding()
            val ref = header.owner
            val key = requireNotNull(ref.ownerUserId)
            val encodedKey = encoder.encodeToString(key.toByteArray(StandardCharsets.UTF_8))
            return listOf(
                "1",
                header.provider.name,
                header.widgetId.toString(),
                encodedKey,
                ref.epoch.toString(),
                header.epoch.toString(),
                header.count.toString(),
                snapshot.selectionIds.joinToString(",")
            ).joinToString("|")
        }

        @JvmStatic
        @Throws(IOException::class)
        fun serializeJournal(journal: Journal): String {
            val bytes = ByteArrayOutputStream()
            DataOutputStream(bytes).use { out ->
                out.writeInt(1)
                writeString(out, journal.id)
                writeString(out, journal.type.name)
                writeString(out, journal.operation.name)
                writeConfigMap(out, journal.values as LinkedHashMap<String, ValueContract>)
                writeConfigMap(out, journal.written as LinkedHashMap<String, ValueContract>)
            }
            // Bytes are read after the use block has closed and flushed the stream, so nothing is
            // left buffered.
            return Base64.getUrlEncoder().withoutPadding().encodeToString(bytes.toByteArray())
        }

        @JvmStatic
        @Throws(IOException::class)
        fun readString(`in`: DataInputStream): String {
            val size: Int = `in`.readInt()
            require(size >= 0 && size < 2 * 1024 * 1024 + 1)
            val bytes: ByteArray = ByteArray(size)
            `in`.readFully(bytes)
            return String(bytes, StandardCharsets.UTF_8)
        }

        @JvmStatic
        @Throws(IOException::class)
        fun readConfigMap(`in`: DataInputStream): LinkedHashMap<String, ValueContract> {
            val entryCount: Int = `in`.readInt()
            require(entryCount >= 0 && entryCount < 100_001)

            val map = LinkedHashMap<String, ValueContract>()
            for (i in 0 until entryCount) {
                val key: String = readString(`in`)
                val value: ValueContract = when (`in`.readUnsignedByte()) {
                    1 -> StringConfigValue(readString(`in`))
                    2 -> NumberValue(`in`.readLong())
                    else -> error("Unknown widget config journal value")
                }
                require(map.put(key, value) == null)
            }
            return map
        }

        @JvmStatic
        fun updateWidget(context: Context, input: WidgetRenderInput, rowInput: WidgetRequest) {
            val firstDayOfWeek: DayOfWeek = input.startOfWeek
            val date: LocalDate = input.date
            val key = TodayTodoUpdateSnapshot(input.ownerUserId, input.todoDetailGoals, date, input.startOfWeek, input.weekStartRevision, input.language)
            val lastKey = WidgetTodayTodoTasks.widgetState
            val forced = rowInput.isForced()
            // Rebuild only when the refresh reason forces a render, the key differs from lastKey,
            // or a refresh is forced.
            if (RefreshReasons.forcesRender(input.reason) || lastKey != key || forced) {
                val widgetIds: IntArray = rowInput.appWidgetIds.toIntArray()
                if (widgetIds.isNotEmpty()) {
                    val month = YearMonth.from(date)
                    val languageTag = Locale.getDefault().toLanguageTag()
                    val collator = createLocaleCollator(languageTag)
                    val zoneIdString = ZoneId.systemDefault().id
                    val range = TaskDecoderBase.rangeOf(date, date)
                    val calendar = CalendarData(month, input.todoDetailGoals, firstDayOfWeek, collator, zoneIdString, range, 32)
                    // A date missing from the map gives no task cards, not an error.
                    val nodes = (calendar.weekNumbers.value as Map<LocalDate, List<TaskCardView>>)[date] ?: emptyList<TaskCardView>()

                    val rows = ArrayList<TaskRowData>(nodes.size)
                    for (node in nodes) {
                        val occurrence = node.tree
                        val loopInfo: TaskLoopInfo? = occurrence.loopInfo
                        val task: Task = occurrence.task
                        val id = task.id.toString()
                        var title = task.title
                        val resources: Resources = context.resources
                        // Null and empty titles both fall back to the unnamed string resource.
                        if (title == null || title.isEmpty()) {
                            title = resources.getString(R.string.unnamed)
                        }

                        // A task counts as completed whenever quantityInfo is set. toInt truncates
                        // the progress, so 42.9 becomes 42.
                        val completed = occurrence.quantityInfo != null
                        val progress = occurrence.getProgressFloat(date, firstDayOfWeek).toInt()
                        val repeating = occurrence.isRepeating()
                        // Tasks without loop info report zero completions, and their targetTimes
                        // is also 0.
                        val completedTimes = if (loopInfo == null) 0 else occurrence.getCountOn(date)
                        val targetTimes = loopInfo?.frequencyTimes ?: 0
                        val color: GoalThemeColor? = node.goal.themeColor
                        val colorValue = color?.argb
                        val icon = task.userId
                        rows.add(TaskRowData(id, title, completed, progress, repeating, completedTimes, targetTimes, colorValue, icon))
                    }

                    // Event and reminder counts come from dayStates and goalMarkers; a missing
                    // date counts as 0.
                    val sizeEvent: Int = (calendar.dayStates.value as Map<*, List<*>>)[date]?.size ?: 0
                    val sizeReminder: Int = (calendar.goalMarkers.value as Map<*, List<*>>)[date]?.size ?: 0

                    val items = ArrayList<WidgetTaskItem>(rows.size)
                    for (row in rows) {
                        // Progress is shown only for completed rows.
                        val integer: Int? = if (row.completed) row.progress else null
                        // With completedTimes 2 and targetTimes 5 this gives "(2/5)".
                        // Non-repeating rows and rows with a zero target get no suffix.
                        val s: String? = if (!row.repeating || row.targetTimes <= 0) null else ("(" + row.completedTimes + "/" + row.targetTimes + ")")
                        items.add(WidgetTaskItem(row.id, row.title, row.completed, integer, false, s, row.color, row.icon))
                    }
                    val taskCount = rows.size
                    // Only the first four items are shown, but taskCount still counts every row:
                    // six rows give taskCount 6 and a four-item list.
                    val taskList = TaskItems(items.take(4))
                    // The three views are mutually exclusive. Zero tasks and zero events or
                    // reminders shows emptyView. Zero tasks with at least one event or reminder
                    // shows allDoneView. Any task shows taskList.
                    val isEmpty = taskCount == 0 && sizeEvent + sizeReminder == 0
                    val isAllDone = taskCount == 0 && sizeEvent + sizeReminder > 0
                    val state = TodoTasksState(taskCount, sizeEvent, sizeReminder, taskList, isEmpty, isAllDone)

                    val rowViews = ItemSourceRegistry.INSTANCE.buildRows(taskList, WeekStartSnapshot(firstDayOfWeek, input.weekStartRevision))
                    val rv = RemoteViews(context.packageName, R.layout.widget_today_todo_tasks)
                    rv.setTextViewText(R.id.date, date.dayOfMonth.toString())
                    val resources: Resources = context.resources
                    val dayOfWeek = com.fenlania.relax.utils.StringUtils.getWeekDayText(resources, date.dayOfWeek)
                    rv.setTextViewText(R.id.dayOfWeek, dayOfWeek)
                    rv.setViewVisibility(
                        R.id.taskList,
                        if (!isEmpty && !isAllDone) View.VISIBLE else View.GONE
                    )
                    rv.setViewVisibility(
                        R.id.emptyView,
                        if (isEmpty) View.VISIBLE else View.GONE
                    )
                    rv.setViewVisibility(
                        R.id.allDoneView,
                        if (isAllDone) View.VISIBLE else View.GONE
                    )
                    // All three click targets open the same calendar intent for the date and
                    // differ only in the final tag.
                    rv.setOnClickPendingIntent(
                        R.id.widgetRoot,
                        WidgetCalendarUtils.getWidgetActivity(context, TaskTimerWidgetHelper.buildCalendarIntent(context, date), "today_todo_tasks", "root")
                    )
                    rv.setOnClickPendingIntent(
                        R.id.emptyView,
                        WidgetCalendarUtils.getWidgetActivity(context, TaskTimerWidgetHelper.buildCalendarIntent(context, date), "today_todo_tasks", "empty")
                    )
                    rv.setOnClickPendingIntent(
                        R.id.allDoneView,
                        WidgetCalendarUtils.getWidgetActivity(context, TaskTimerWidgetHelper.buildCalendarIntent(context, date), "today_todo_tasks", "all_done")
                    )
                    // The collection size is the shown item count, at most four, not taskCount.
                    WidgetTodayTodoTasks.serviceLauncher.bindList(
                        context, rv, WidgetTodayTodoTasksCollection(taskList.items().size, rowViews), input.ownerUserId, input.ownerEpoch
                    )
                    // If the owner epoch is no longer current, the built views are dropped without
                    // a push and widgetState is left untouched. Otherwise widgetState is cleared
                    // before the push, so until it is set again the next call rebuilds whatever
                    // its key.
                    if (WidgetRefreshEpoch.isCurrentEpoch(context, input.ownerEpoch)) {
                        WidgetTodayTodoTasks.widgetState = null
                        WidgetUpdater.pushUpdate(
                            context,
                            rv,
                            widgetIds,
                            ActionTask(context, input, rowViews, state, 8),
                            ActionTask(context, input, widgetIds, state, 9),
                            DispatchLambda(rowInput, 22, key)
                        )
                    }
                }
            }
        }

        @JvmStatic
        @Throws(IOException::class)
        fun writeString(out: DataOutputStream, value: String) {
            // The cap applies to UTF-8 bytes, not characters: "é" counts as 2 bytes.
            val bytes: ByteArray = value.toByteArray(StandardCharsets.UTF_8)
            require(bytes.size <= 2 * 1024 * 1024)
            out.writeInt(bytes.size)
            out.write(bytes)
        }

        @JvmStatic
        @Throws(IOException::class)
        fun writeConfigMap(out: DataOutputStream, map: LinkedHashMap<String, ValueContract>) {
            // Copying into a TreeMap sorts keys by natural String order, so equal maps produce
            // identical bytes whatever their insertion order.
            require(map.size <= 100_000)
            out.writeInt(map.size)
            // Entries are written in key order
            for ((key, value) in TreeMap(map)) {
                writeString(out, key)
                when (value) {
                    is StringConfigValue -> {
                        // Tags 1 and 2 must match the cases in readConfigMap.
                        out.writeByte(1)
                        writeString(out, value.value)
                    }
                    is NumberValue -> {
                        out.writeByte(2)
                        out.writeLong(value.value)
                    }
                }
            }
        }
    }
}
