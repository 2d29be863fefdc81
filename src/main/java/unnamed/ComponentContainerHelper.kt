/*
 * Acts as a multi-purpose holder whose six untyped slots, primaryField to senaryField, mean
 * different things depending on which constructor built the instance, and whose methods cast those
 * slots back to the types that constructor stored. The kind-1 constructor backs AppCompat-style
 * tint lookups, and the other kind backs the open-ID lookup and its singleton. The Callable
 * constructor backs a generation-counted future source, the Context constructor a content-URI
 * builder, and the Set constructor a registry that forwards only declared dependencies. Other
 * instances serve as repositories and committers for budgets, goal reviews, timer log edits, timer
 * moves and calendar event layout. A method called on an instance built for another role fails at
 * its first cast, so each caller must pair a constructor with the methods meant for it.
 */
package unnamed

import kotlin.jvm.internal.Ref
import unnamed.CoroutineBody as QueryBlock

import androidx.room.util.performSuspending
import android.accounts.Account
import android.content.Context
import android.content.IntentFilter
import android.content.pm.ApplicationInfo
import android.content.res.ColorStateList
import android.database.Cursor
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.PorterDuff
import android.graphics.Shader
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable
import android.net.Uri
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.ResourceManagerInternal
import androidx.appcompat.widget.ThemeUtils
import androidx.core.graphics.ColorUtils
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings

import androidx.concurrent.futures.ResolvableFuture
import com.google.common.util.concurrent.ListenableFuture
import com.fenlania.relax.R
import com.fenlania.relax.core.timer.model.TimerState
import com.fenlania.relax.domain.editor.EditorOperationScope
import com.fenlania.relax.domain.model.TaskTimeLog
import com.fenlania.relax.domain.port.goal.GoalReviewStatusTarget
import com.fenlania.relax.domain.port.session.SessionIdentity
import com.fenlania.relax.domain.usecase.timer.SaveManualTimerLogMode
import com.fenlania.relax.domain.usecase.timer.SaveTimerLogCommand

import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.withContext

import java.time.DateTimeException
import java.time.DayOfWeek
import java.time.Instant
import java.time.LocalDate
import java.time.chrono.ChronoLocalDate
import java.time.temporal.ChronoUnit
import java.time.temporal.TemporalAdjusters
import java.time.temporal.WeekFields
import java.util.BitSet
import java.util.Collections
import java.util.UUID
import java.util.concurrent.Callable
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicLong
import java.util.concurrent.atomic.AtomicReference
import java.util.regex.Pattern

/**
 * Implements ServiceRegistry through the declared-set lookups, TimerMoveCommitter through
 * commitTimerMove, and TimerLogEditorRepository through loadBaseline and save; each of these works
 * only on an instance whose slots were filled by the matching constructor.
 */
class ComponentContainerHelper : ServiceRegistry, TimerMoveCommitter, TimerLogEditorRepository {
  /**
   * Nothing records which constructor filled these slots, so every reader must cast to the exact
   * type its own constructor stored; a null slot cast to a non-null type throws as well.
   */
  @JvmField var primaryField: Any? = null
  @JvmField var secondaryField: Any? = null
  @JvmField var quaternaryField: Any? = null
  @JvmField var tertiaryField: Any? = null
  @JvmField var quinaryField: Any? = null
  @JvmField var senaryField: Any? = null

  /**
   * With kind 1 the slots become drawable ID groups that getTintColorStateList tests by
   * membership. Any other kind stores four OpenIdField entries and an OpenIdCache, and senaryField
   * stays null until registerOpenIdReceiver fills it.
   */
  constructor(kind: Int) {
    when (kind) {
      1 -> {
        primaryField = intArrayOf(R.drawable.abc_textfield_search_default_mtrl_alpha,
          R.drawable.abc_textfield_default_mtrl_alpha, R.drawable.abc_ab_share_pack_mtrl_alpha)
        // getTintColorStateList tints every ID in this group with the theme's colorControlNormal
        // list.
        secondaryField = intArrayOf(R.drawable.abc_ic_commit_search_api_mtrl_alpha, R.drawable.abc_seekbar_tick_mark_material,
          R.drawable.abc_ic_menu_share_mtrl_alpha, R.drawable.abc_ic_menu_copy_mtrl_am_alpha,
          R.drawable.abc_ic_menu_cut_mtrl_alpha, R.drawable.abc_ic_menu_selectall_mtrl_alpha,
          R.drawable.abc_ic_menu_paste_mtrl_am_alpha)
        tertiaryField = intArrayOf(R.drawable.abc_textfield_activated_mtrl_alpha,
          R.drawable.abc_textfield_search_activated_mtrl_alpha,
          R.drawable.abc_cab_background_top_mtrl_alpha, R.drawable.abc_text_cursor_material,
          R.drawable.abc_text_select_handle_left_mtrl, R.drawable.abc_text_select_handle_middle_mtrl,
          R.drawable.abc_text_select_handle_right_mtrl)
        quaternaryField = intArrayOf(R.drawable.abc_popup_background_mtrl_mult, R.drawable.abc_cab_background_internal_bg,
          R.drawable.abc_menu_hardkey_panel_mtrl_mult)
        // getTintColorStateList gives IDs in this group the abc_tint_default list.
        quinaryField = intArrayOf(R.drawable.abc_tab_indicator_material, R.drawable.abc_textfield_search_material)
        // getTintColorStateList gives IDs in this group the abc_tint_btn_checkable list.
        senaryField = intArrayOf(R.drawable.abc_btn_check_material, R.drawable.abc_btn_radio_material,
          R.drawable.abc_btn_check_material_anim, R.drawable.abc_btn_radio_material_anim)
      }
      else -> {
        // Each OpenIdField is tagged with the identifier name it holds; getInstance builds this
        // variant for the singleton.
        primaryField = OpenIdField("udid")
        secondaryField = OpenIdField("oaid")
        quaternaryField = OpenIdField("vaid")
        tertiaryField = OpenIdField("aaid")
        // loadOpenIdCache reads this cache for its freshness check, the cached provider version
        // and the cached supported answer.
        quinaryField = OpenIdCache(28, false)
      }
    }
  }

  /**
   * The layout argument is not stored; content goes to primaryField and the six views follow in
   * parameter order, leaving the named role fields null.
   */
  constructor(layout: LinearLayout, content: Any?, actionView: View, titleView: TextView, subtitleView: TextView, iconView: View, extraView: View) {
    primaryField = content
    secondaryField = actionView
    tertiaryField = titleView
    quaternaryField = subtitleView
    quinaryField = iconView
    senaryField = extraView
  }

  /**
   * Stores the six values twice, once in the numbered slots and once in the named role fields at
   * the end of the class, so readers of either see the same objects. inflateTaskDetailConfig uses
   * this constructor and passes the root LinearLayout first.
   */
  constructor(first: Any?, second: Any?, third: Any?, fourth: Any?, fifth: Any?, sixth: Any?) {
    primaryField = first
    secondaryField = second
    tertiaryField = third
    quaternaryField = fourth
    quinaryField = fifth
    senaryField = sixth
    root = first
    content = second
    divider = third
    negativeButton = fourth
    positiveButton = fifth
    title = sixth
  }

  /**
   * Sets up the generation-counted future source. tertiaryField holds the latest CancellationSlot,
   * quaternaryField the latest pending settable future, quinaryField a SequentialExecutor over the
   * inline executor, senaryField the overall ResolvableFuture, and primaryField a PendingStart
   * that carries the Callable and its executor.
   */
  constructor(source: Callable<*>?) {
    // High 32 bits hold the cancelled generation, low 32 bits the started one.
    secondaryField = AtomicLong(-9223372034707292160L)
    tertiaryField = AtomicReference<Any?>(null)
    quaternaryField = AtomicReference<Any?>(null)
    val executor = InlineExecutor.INSTANCE
    quinaryField = SequentialExecutor(executor)
    val future = ResolvableFuture.create<Any?>()
    senaryField = future
    val start = PendingStart()
    start.source = source
    start.executor = executor
    primaryField = start
    // PendingStart is registered as a listener on the overall future, so it runs on the inline
    // executor when senaryField completes; getOrCreateCancelableFuture also reads its source and
    // executor to start the Callable directly.
    future.addListener(start, executor)
  }

  /**
   * Sets the defaults that buildContentUri reads: directory "files", module "common", the default
   * account, an empty root path and an options builder. setModuleName and setRootPath later
   * replace the module and the path.
   */
  constructor(context: Context?) {
    secondaryField = "files"
    tertiaryField = "common"
    quaternaryField = StorageNames.DEFAULT_ACCOUNT
    quinaryField = ""
    val defaults: UriOption = UriOptionDefaults.DEFAULT
    senaryField = UriOptionsBuilder(4)
    // The check runs after the other slots are set, so a null context throws
    // IllegalArgumentException with this message; otherwise the package name becomes the authority
    // that buildContentUri uses.
    require(context != null) { "Context cannot be null" }
    primaryField = context!!.packageName
  }

  constructor(set: Set<*>?, tag: String?, detail: String?) {
    // A null set becomes the shared empty set, so every direct lookup on such an instance reports
    // an undeclared dependency; a non-null set is wrapped as an unmodifiable view, so changes the
    // caller makes later are still seen through primaryField.
    val allowed: Set<*> = if (set == null) Collections.EMPTY_SET else Collections.unmodifiableSet(set)
    primaryField = allowed
    val map: Map<*, *> = Collections.EMPTY_MAP
    tertiaryField = tag
    quaternaryField = detail
    quinaryField = emptySet<Any?>()
    // declared is a copy of the allowed keys, so unlike primaryField, secondaryField (used by
    // findProvider) does not follow later changes to the caller's set.
    val declared = HashSet<Any?>(allowed)
    val iterator = map.values.iterator()
    if (iterator.hasNext()) {
      throw IllegalArgumentException(iterator.next().toString())
    }
    secondaryField = Collections.unmodifiableSet(declared)
  }

  /**
   * Leaves every slot and role field null.
   */
  constructor()

  /**
   * The task actions' transition handler (TaskActionCoordinator.transitionHandler): the action store,
   * the listener and reservation registry, the session reads and the coordinator's advance and
   * handle steps.
   */
  constructor(
    store: SuspendingMutexGuard,
    registry: TaskActionRegistry,
    captureEnvironment: () -> TaskActionRuntimeEnvironment?,
    currentAuthority: () -> TaskActionAuthority,
    advanceAuthority: (TaskActionAuthority) -> Unit,
    handle: (TaskActionTransition) -> Unit,
  ) {
    // secondaryField is the TaskActionRegistry whose lock onReservationReady takes; the other
    // slots keep the store and the callbacks exactly as passed.
    primaryField = store
    secondaryField = registry
    tertiaryField = captureEnvironment
    quaternaryField = currentAuthority
    quinaryField = advanceAuthority
    senaryField = handle
  }

  /**
   * A reservation the store made ready: a record still waiting (or queued) under the ticket's
   * identity is granted the ticket, and its waiter is completed with it outside the registry's lock.
   */
  fun onReservationReady(ticket: ReservationTicket) {
    val registry = secondaryField as TaskActionRegistry
    val waiter = synchronized(registry.lock) {
      // The record must match the ticket's full identity and not just its key, so a newer
      // reservation that reuses the key is never granted an older ticket; records in any state
      // other than waiting or queued are left as they are.
      val record = registry.reservations[ticket.identity.key]
      if (record != null && record.identity == ticket.identity &&
        (record.state == ReservationWaiting || record.state == ReservationQueued)) {
        record.state = ReservationGranted(ticket)
        record.waiter
      } else {
        null
      }
    }
    // waiter is null when nothing matched, so a stale or repeated ready signal completes nothing.
    waiter?.complete(ticket)
  }

  /**
   * A granted reservation whose session went stale under [authority]. The coordinator has already
   * failed and dropped its record; the handler holds nothing else for a ticket.
   */
  @Suppress("UNUSED_PARAMETER")
  fun onReservationExpired(ticket: ReservationTicket, authority: TaskActionAuthority) {
  }

  companion object {
    /**
     * Volatile so that the double-checked locking in getInstance publishes a fully built instance
     * to other threads.
     */
    @Volatile
    @JvmField
    var instance: ComponentContainerHelper? = null

    @JvmStatic
    fun buildRatingDrawable(drawables: ResourceManagerInternal, context: Context, sizeRes: Int): LayerDrawable {
      val size = context.resources.getDimensionPixelSize(sizeRes)
      val star = drawables.getDrawable(context, R.drawable.abc_star_black_48dp)
      val halfStar = drawables.getDrawable(context, R.drawable.abc_star_half_black_48dp)
      val background: BitmapDrawable
      val progress: BitmapDrawable
      if (star is BitmapDrawable && star.intrinsicWidth == size && star.intrinsicHeight == size) {
        background = star
        // progress gets its own BitmapDrawable over the same bitmap, so the tile mode set below
        // changes only the progress layer and not the background.
        progress = BitmapDrawable(star.bitmap)
      } else {
        val bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        star.setBounds(0, 0, size, size)
        star.draw(canvas)
        background = BitmapDrawable(bitmap)
        progress = BitmapDrawable(bitmap)
      }
      // Repeating on X lets the progress layer show whole stars across the bar's width; Y is left
      // untiled.
      progress.setTileModeX(Shader.TileMode.REPEAT)
      val secondary: BitmapDrawable
      if (halfStar is BitmapDrawable && halfStar.intrinsicWidth == size && halfStar.intrinsicHeight == size) {
        secondary = halfStar
      } else {
        val bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        halfStar.setBounds(0, 0, size, size)
        halfStar.draw(canvas)
        secondary = BitmapDrawable(bitmap)
      }
      val layers = LayerDrawable(arrayOf<Drawable>(background, secondary, progress))
      // These IDs let a ProgressBar or RatingBar find each layer by android.R.id.background,
      // secondaryProgress and progress, and the indices follow the array order above.
      layers.setId(0, android.R.id.background)
      layers.setId(1, android.R.id.secondaryProgress)
      layers.setId(2, android.R.id.progress)
      return layers
    }

    @JvmStatic
    fun inflateTaskDetailConfig(inflater: LayoutInflater): ComponentContainerHelper? {
      val rootView = inflater.inflate(R.layout.feature_widget_task_detail_config, null, false)
      var id = R.id.checkButton
      val checkButton = ViewBindings.findChildViewById<View>(rootView, R.id.checkButton) as ImageButton?
      if (checkButton != null) {
        id = R.id.confirmButton
        val confirmButton = ViewBindings.findChildViewById<View>(rootView, R.id.confirmButton) as Button?
        if (confirmButton != null) {
          id = R.id.emptyText
          val emptyText = ViewBindings.findChildViewById<View>(rootView, R.id.emptyText) as TextView?
          if (emptyText != null) {
            id = R.id.taskList
            val taskList = ViewBindings.findChildViewById<View>(rootView, R.id.taskList) as RecyclerView?
            if (taskList != null) {
              id = R.id.title
              val title = ViewBindings.findChildViewById<View>(rootView, R.id.title) as TextView?
              if (title != null) {
                // Slot order is root, check button, empty text, confirm button, task list and
                // title, and the six-argument constructor copies them into root, content, divider,
                // negativeButton, positiveButton and title respectively.
                return ComponentContainerHelper(rootView as LinearLayout, checkButton, emptyText, confirmButton, taskList, title)
              }
            }
          }
        }
      }
      // The message carries the resource name of the first missing ID, and null is returned only
      // if throwNullPointer itself returns.
      CoroutineErrors.throwNullPointer("Missing required view with ID: " + rootView.resources.getResourceName(id))
      return null
    }

    @JvmStatic
    fun tintDrawable(drawable: Drawable, color: Int, mode: PorterDuff.Mode?) {
      drawable.mutate().setColorFilter(ResourceManagerInternal.getPorterDuffColorFilter(color, mode ?: PorterDuff.Mode.SRC_IN))
    }

    @JvmStatic
    fun readOpenIdCursor(cursor: Cursor): OpenIdRecord {
      val record = OpenIdRecord(2)
      record.value = null
      record.code = 0
      record.expiresAt = System.currentTimeMillis() + 86400000L
      if (!cursor.isClosed) {
        cursor.moveToFirst()
        val value = cursor.getColumnIndex("value")
        if (value >= 0) record.value = cursor.getString(value)
        val code = cursor.getColumnIndex("code")
        if (code >= 0) record.code = cursor.getInt(code)
        val expired = cursor.getColumnIndex("expired")
        if (expired >= 0) record.expiresAt = cursor.getLong(expired)
      }
      return record
    }

    @JvmStatic
    fun getInstance(): ComponentContainerHelper {
      if (instance == null) {
        synchronized(ComponentContainerHelper::class.java) {
          if (instance == null) instance = ComponentContainerHelper(0)
        }
      }
      return instance!!
    }

    @JvmStatic
    suspend fun fetchTimerRefreshState(helper: ComponentContainerHelper, key: String, kind: BudgetKind, now: Long): BudgetRecord {
      val store = helper.primaryField as BudgetStore
      val kindName = kind.name
      val record = performSuspending(store.database, true, false, QueryBlock(key, 9, kindName)) as BudgetRecord?
      if (record != null) {
        val policy = helper.tertiaryField as BudgetPolicy
        val balance = record.balance
        val elapsed = helper.elapsedSince(record.updatedAt, key, kind.name)
        // elapsedSince prefers the in-memory mark from markUpdated over the stored updatedAt.
        // Example: with balance B and a mark 600000 ms old, the policy receives (B, 600000,
        // 1800000), and its result goes into the copy.
        return record.copy(balance = policy.recover(balance, elapsed, 1800000L), updatedAt = now)
      }
      return BudgetRecord(key, kind.name, 0, 0L, now, null)
    }

    @JvmStatic
    suspend fun handleTimerRefreshAction(helper: ComponentContainerHelper, action: TimerOutcome): Any? {
      val refresher = helper.quaternaryField as TimerWidgetRefresher
      val result = refresher.refresh()
      if (result == RefreshResult.Applied || action is TimerFailure) {
        return action
      }
      val loaded = action as? TimerStateLoaded
      val state: TimerState? = loaded?.state
      return TimerFailure(TimerFailureReason.TaskTimerWidgetRefresh, state)
    }

    @JvmStatic
    suspend fun refreshTaskTimerWidget(helper: ComponentContainerHelper): Any? {
      val refresher = helper.quaternaryField as TimerWidgetRefresher
      if (refresher.refresh() == RefreshResult.Applied) {
        return TimerCleared
      }
      return TimerFailure(TimerFailureReason.TaskTimerWidgetRefresh, null)
    }

    @JvmStatic
    suspend fun handleTimerCommit(helper: ComponentContainerHelper, clock: ClockSnapshot): Any? {
      val deps = helper.senaryField as SharedSlots
      val result = Workflow(deps.first as TimerRepository, deps.second as SessionIdentity, TimerClockSource(clock, null, 0), deps.third as TimerEditor, CommitMode.STANDARD)
        .execute(CommitAll) as TimerCommitResult
      if (result is CommitApplied) {
        return TimerCommitOutcome(TimerStateLoaded(result.state), true)
      }
      if (result is TimerCommitRejected) {
        return TimerCommitOutcome(TimerRejected(result.value), false)
      }
      if (result is CommitFailed) {
        val reason = result.reason
        return TimerCommitOutcome(TimerFailure(reason, result.state), reason != TimerFailureReason.TimerStateCommit)
      }
      // Any TimerCommitResult subtype other than the three above throws here.
      throw NoWhenBranchMatchedException()
    }

    @JvmStatic
    fun containsResId(ids: IntArray, id: Int): Boolean {
      for (value in ids) if (value == id) return true
      return false
    }

    @JvmStatic
    fun buildButtonColorStateList(context: Context, baseColor: Int): ColorStateList {
      val highlight = ThemeUtils.getThemeAttrColor(context, R.attr.colorControlHighlight)
      return ColorStateList(
        arrayOf(ThemeColors.DISABLED_STATES, ThemeColors.PRESSED_STATES, ThemeColors.FOCUSED_STATES, ThemeColors.EMPTY_STATES),
        intArrayOf(ThemeUtils.getDisabledThemeAttrColor(context, R.attr.colorButtonNormal), ColorUtils.compositeColors(highlight, baseColor), ColorUtils.compositeColors(highlight, baseColor), baseColor)
      )
    }
  }

  /**
   * Invokes the function stored in primaryField on every call, with no caching of its result.
   */
  fun getCoroutineProvider(): Any? = (primaryField as () -> Any?).invoke()

  /**
   * Goes through findRegistration, so the class must be declared in tertiaryField's set or the
   * call reports an undeclared dependency.
   */
  fun getDeferredProvider(c: Class<*>): ServiceRegistration? = findRegistration(ServiceKey.of(c))

  /**
   * Maps a drawable ID to its tint list on a kind-1 instance. Specific IDs are tested first, then
   * the groups in secondaryField, quinaryField and senaryField, and an ID found nowhere gives
   * null. Because of this order, an ID that is both named explicitly and listed in a group gets
   * the explicit tint.
   */
  fun getTintColorStateList(context: Context, resId: Int): ColorStateList? {
    return if (resId == R.drawable.abc_edit_text_material) AppCompatResources.getColorStateList(context, R.color.abc_tint_edittext)
    else if (resId == R.drawable.abc_switch_track_mtrl_alpha) AppCompatResources.getColorStateList(context, R.color.abc_tint_switch_track)
    else if (resId == R.drawable.abc_switch_thumb_material) {
      // Three states in match order: disabled, checked, then the default. A stateful
      // colorSwitchThumbNormal list supplies its own disabled and default colors; otherwise the
      // disabled color is derived from the theme attribute.
      val states = arrayOfNulls<IntArray>(3)
      val colors = IntArray(3)
      val thumbColor = ThemeUtils.getThemeAttrColorStateList(context, R.attr.colorSwitchThumbNormal)
      if (thumbColor != null && thumbColor.isStateful) {
        states[0] = ThemeColors.DISABLED_STATES; colors[0] = thumbColor.getColorForState(states[0], 0)
        states[1] = ThemeColors.CHECKED_STATES; colors[1] = ThemeUtils.getThemeAttrColor(context, R.attr.colorControlActivated)
        states[2] = ThemeColors.EMPTY_STATES; colors[2] = thumbColor.defaultColor
      } else {
        states[0] = ThemeColors.DISABLED_STATES; colors[0] = ThemeUtils.getDisabledThemeAttrColor(context, R.attr.colorSwitchThumbNormal)
        states[1] = ThemeColors.CHECKED_STATES; colors[1] = ThemeUtils.getThemeAttrColor(context, R.attr.colorControlActivated)
        states[2] = ThemeColors.EMPTY_STATES; colors[2] = ThemeUtils.getThemeAttrColor(context, R.attr.colorSwitchThumbNormal)
      }
      ColorStateList(states, colors)
    } else if (resId == R.drawable.abc_btn_default_mtrl_shape) buildButtonColorStateList(context, ThemeUtils.getThemeAttrColor(context, R.attr.colorButtonNormal))
    else if (resId == R.drawable.abc_btn_borderless_material) buildButtonColorStateList(context, 0)
    else if (resId == R.drawable.abc_btn_colored_material) buildButtonColorStateList(context, ThemeUtils.getThemeAttrColor(context, R.attr.colorAccent))
    else if (resId == R.drawable.abc_spinner_mtrl_am_alpha || resId == R.drawable.abc_spinner_textfield_background_material) AppCompatResources.getColorStateList(context, R.color.abc_tint_spinner)
    else if (containsResId(secondaryField as IntArray, resId)) ThemeUtils.getThemeAttrColorStateList(context, R.attr.colorControlNormal)
    else if (containsResId(quinaryField as IntArray, resId)) AppCompatResources.getColorStateList(context, R.color.abc_tint_default)
    else if (containsResId(senaryField as IntArray, resId)) AppCompatResources.getColorStateList(context, R.color.abc_tint_btn_checkable)
    else if (resId == R.drawable.abc_seekbar_thumb_material) AppCompatResources.getColorStateList(context, R.color.abc_tint_seek_thumb)
    else null
  }

  /**
   * Places calendar items into per-day rows. Multi-day items are split into week segments and
   * placed first, long segments before short ones, and single-day items then take the lowest free
   * row on their date. cells maps each date to row and EventCell, and occupancy holds the taken
   * rows per date as a BitSet; both are updated in place and may already hold entries. Slots:
   * primaryField maps dates to DaySchedule, secondaryField maps goal IDs to GoalEntry,
   * tertiaryField is the first day of the week, quaternaryField is the scope, and quinaryField and
   * senaryField bound the visible range.
   */
  fun layoutEvents(mode: CalendarMode, cells: LinkedHashMap<LocalDate, MutableMap<Int, EventCell>>, occupancy: LinkedHashMap<LocalDate, BitSet>) {
    val goals = secondaryField as Map<*, *>
    val scope = quaternaryField as String
    val singleDay = LinkedHashSet<DayEntry>()
    val spanning = LinkedHashSet<CalendarTaskItem>()
    // An entry goes to spanning only when its item is not single-day and its range ends on a
    // different date than it starts. Every other entry, including one with an open-ended range, is
    // placed on the date it was listed under. Both collections are sets, so equal duplicates are
    // kept only once.
    for ((key, value) in primaryField as Map<*, *>) {
      val date = key as LocalDate
      val entries = (value as DaySchedule).entriesFor(mode) as ArrayList<*>
      for (entry in entries) {
        val item = (entry as CalendarEntry).item
        if (!item.isSingleDay()) {
          val range = item.dateRange(scope)
          if (range != null) {
            val start = range.first as LocalDate
            val end = range.second as LocalDate?
            if (end != null && start != end) {
              spanning.add(item)
              continue
            }
          }
        }
        singleDay.add(DayEntry(item, date))
      }
    }
    val rangeStart = quinaryField as LocalDate
    val rangeEnd = senaryField as LocalDate
    val firstDayOfWeek = tertiaryField as DayOfWeek
    // Split multi-day items into one segment per week of the month.
    val weeks = LinkedHashMap<Int, MutableList<WeekSegment>>()
    for (item in spanning) {
      val range = item.dateRange(scope)
      if (range != null && range.second as LocalDate? != null) {
        // Clipping keeps segments inside rangeStart to rangeEnd; a range lying wholly outside
        // gives null and is skipped.
        val clipped = DateRanges.clip(range, rangeStart, rangeEnd)
        if (clipped != null) {
          val clippedEnd = clipped.second
          val clippedStart = clipped.first
          val start = clippedStart as LocalDate
          val weekStart = start.with(TemporalAdjusters.previousOrSame(firstDayOfWeek))
          // weekStart is never after start, so after the decrement below offset is start's 0-based
          // position in its week. Example: with Monday weeks and a Wednesday start, the day count
          // is 2, offset becomes 3, and then 2.
          var offset = if (weekStart.isAfter(start)) {
            -ChronoUnit.DAYS.between(start, weekStart).toInt() - 1
          } else {
            ChronoUnit.DAYS.between(weekStart, start).toInt() + 1
          }
          offset--
          val firstWeek = start.get(WeekFields.of(firstDayOfWeek, 1).weekOfMonth())
          val end = clippedEnd as LocalDate
          // With a minimum of one day, weekOfMonth counts the month's first partial week as week
          // 1, so consecutive week numbers step one calendar week at a time.
          val lastWeek = end.get(WeekFields.of(firstDayOfWeek, 1).weekOfMonth())
          if (firstWeek <= lastWeek) {
            var week = firstWeek
            while (true) {
              var length = 7
              // Later weeks start at start plus (week − firstWeek) × 7 − offset, which is that
              // week's first day. Example: a Wednesday start with offset 2 puts the next week's
              // segment 5 days later, on Monday.
              val segmentStart = if (week == firstWeek) start else start.plusDays(((week - firstWeek) * 7).toLong() - offset)
              if (week == firstWeek) {
                // The first week runs from start to the earlier of its week's last day and end,
                // counted inclusively. Example: Monday weeks, a Wednesday start and an end the
                // following Tuesday give 5 days here, 2 for the last week, and 7 for any full
                // middle week.
                val weekEnd = start.with(TemporalAdjusters.nextOrSame(firstDayOfWeek.plus(6L)))
                val segmentEnd = minOf<ChronoLocalDate>(weekEnd, end) as LocalDate
                length = if (start.isAfter(segmentEnd)) -ChronoUnit.DAYS.between(segmentEnd, start).toInt() - 1
                else ChronoUnit.DAYS.between(start, segmentEnd).toInt() + 1
              } else if (week == lastWeek) {
                val lastWeekStart = end.with(TemporalAdjusters.previousOrSame(firstDayOfWeek))
                val segmentBegin = maxOf<ChronoLocalDate>(lastWeekStart, start) as LocalDate
                length = if (segmentBegin.isAfter(end)) -ChronoUnit.DAYS.between(end, segmentBegin).toInt() - 1
                else ChronoUnit.DAYS.between(segmentBegin, end).toInt() + 1
              }
              // Segments are grouped by week number, so rows are assigned within each week
              // independently of the other weeks.
              weeks.getOrPut(week) { ArrayList() }.add(WeekSegment(week, item, segmentStart, length))
              if (week == lastWeek) {
                break
              }
              week++
            }
          }
        }
      }
    }
    for ((_, segments) in weeks) {
      val longSegments = ArrayList<WeekSegment>()
      val shortSegments = ArrayList<WeekSegment>()
      for (segment in segments) {
        // Within a week, segments longer than three days are placed before shorter ones, and each
        // group is ordered by its own SegmentComparator.
        if (segment.length > 3) {
          longSegments.add(segment)
          continue
        }
        shortSegments.add(segment)
      }
      val longKey = SegmentKey(2)
      val sortedLong = longSegments.sortedWith(SegmentComparator(0, longKey))
      val shortKey = SegmentKey(3)
      val ordered = sortedLong + shortSegments.sortedWith(SegmentComparator(1, shortKey))
      for (segment in ordered) {
        // goals must hold the goal of every item placed; a missing goal ID makes !! throw
        // NullPointerException partway through, leaving earlier placements already written.
        val goal = goals[segment.item.task.goalId]!! as GoalEntry
        val span = segment.length
        val start = segment.start
        // Take the first row that is free on every day of the segment.
        val used = BitSet()
        // ORing the occupancy of every covered day gives the rows taken anywhere in the span, and
        // nextClearBit(0) is the lowest row free on all of them. Example: rows {0} on the first
        // day and {1} on the second give used {0,1}, so row 2.
        for (day in 0 until span) {
          val taken = occupancy[start.plusDays(day.toLong())]
          if (taken != null) {
            used.or(taken)
          }
        }
        val row = used.nextClearBit(0)
        for (day in 0 until span) {
          val date = start.plusDays(day.toLong())
          val dayCells = cells.getOrPut(date) { LinkedHashMap() }
          // Each day gets a cell in the same row, flagged when it is the first or last day and
          // carrying the full span, and that row is then marked as taken on that date.
          dayCells[row] = EventCell(segment.item, goal.goal, mode, day == 0, day == span - 1, span)
          occupancy.getOrPut(date) { BitSet() }.set(row)
        }
      }
    }
    // Single-day items run after all segments, so they fill the rows that multi-day bars leave
    // free; a date with no occupancy yet starts at row 0.
    for (entry in singleDay) {
      val goal = goals[entry.item.task.goalId]!! as GoalEntry
      val date = entry.date
      val taken = occupancy[date]
      val row = if (taken != null) taken.nextClearBit(0) else 0
      val dayCells = cells.getOrPut(date) { LinkedHashMap() }
      dayCells[row] = EventCell(entry.item, goal.goal, mode, true, true, 1)
      occupancy.getOrPut(date) { BitSet() }.set(row)
    }
  }

  /**
   * The BudgetTransaction stores its result in holder, and the call returns it, or null if nothing
   * was stored. After it completes, marks are stamped for the budget and maintenance_budget names
   * and for the kind's own name; if the call throws, no marks are made.
   */
  suspend fun runBudgetTransaction(key: String, kind: BudgetKind, z: Boolean): Any? {
    val holder = Ref.ObjectRef<Any?>()
    (secondaryField as SuspendCall).invoke(BudgetTransaction(this, key, kind, holder, z, null))
    markUpdated(key, "budget")
    markUpdated(key, "maintenance_budget")
    markUpdated(key, kind.name)
    return holder.element
  }

  suspend fun loadGoalReviewStatus(goalId: UUID): Any? {
    // Returns null when the goal is missing; otherwise returns a snapshot of the goal and its
    // review target, which may itself be null.
    val goal = (primaryField as GoalReader).findGoal(goalId) as GoalEntry? ?: return null
    val target = (secondaryField as ReviewTargetReader).findTarget(goalId) as GoalReviewStatusTarget?
    return GoalReviewSnapshot(goal, target)
  }

  suspend fun resolveTimerLogEdit(request: TaskRef, clock: TimerLogEnvironmentFacts): Any? {
    // Cancellation is rethrown so coroutine cancellation is not turned into a failure result.
    // Every other exception becomes BaselinePersistenceFailure.
    return try {
      // Without a session the method returns BaselineSessionUnavailable without reading the task
      // store; otherwise resolveTaskLogEdit does the work.
      val identity = (secondaryField as SessionIdentityProvider).currentIdentity()
      (if (identity == null) BaselineSessionUnavailable else resolveTaskLogEdit(request, clock, identity)) as BaselineLoadResult
    } catch (exception: CancellationException) {
      throw exception
    } catch (exception: Exception) {
      BaselinePersistenceFailure
    }
  }

  /**
   * Reads the session, then loads the snapshot either through the LocalDataSource in quinaryField
   * or, when that slot is null, through loadGoalReviewStatus. A loaded state is built only when
   * both the goal and the target belong to the session user. The session is read again at the end,
   * and if it differs from the first read, GoalReviewNoSession replaces any result.
   */
  suspend fun loadGoalReviewDomain(uuid: UUID): Any? {
    val reviewContext = senaryField as GoalReviewContext
    try {
      val identity = reviewContext.sessionSource.invoke() as SessionIdentity? ?: return GoalReviewNoSession
      val snapshotSlots = quinaryField as SharedSlots?
      val snapshot = if (snapshotSlots != null) {
        (snapshotSlots.first as LocalDataSource).fetchFromDatabase(SnapshotQuery(snapshotSlots, uuid, null, 10) as Function1<Any?, Any?>) as GoalReviewSnapshot?
      } else {
        loadGoalReviewStatus(uuid) as GoalReviewSnapshot?
      }
      var result: Any = GoalReviewNotFound
      if (snapshot == null) {
        return result
      }
      val target = snapshot.target
      val entry = snapshot.goal
      // A null target fails this owner check, so a goal with no review target gives
      // GoalReviewNotFound, as does a goal or target owned by another user.
      if (entry.goal.userId == identity.userId && target?.ownerUserId == identity.userId) {
        result = GoalReviewLoaded(ReviewStates.build(entry, target, identity, reviewContext.labelSource.invoke() as String, snapshot.status))
      }
      if (reviewContext.sessionSource.invoke() != identity) {
        return GoalReviewNoSession
      }
      return result
    } catch (exception: CancellationException) {
      throw exception
    } catch (exception: Exception) {
      // Logging is wrapped so that an exception from Log.e cannot escape and replace
      // GoalReviewLoadFailed.
      try {
        Log.e("GoalReviewDomainAdapter", "load failed", exception)
      } catch (ignored: Throwable) {
      }
      return GoalReviewLoadFailed
    }
  }

  /**
   * The fetched log, or null, goes into senaryField before any check, and persistTimerLog passes
   * that stored log as the existing log for updates, so a save depends on the most recent load.
   * The checks run in order (missing, deleted, other user, other task), and the first one that
   * fails decides the result.
   */
  suspend fun loadTimerLogEditTarget(request: EditTarget, identity: SessionIdentity): Any? {
    val load = (tertiaryField as TaskTimeLogFetcher).fetchTaskTimeLog(request.timeLogId) as TaskTimeLogResult?
    senaryField = load?.timeLog
    if (load == null) return BaselineTimerLogNotFound
    val log = load.timeLog
    if (load.isDeleted) return BaselineTimerLogDeleted
    if (log.userId != identity.userId) return BaselineTimerLogOwnedByAnotherUser
    if (log.taskId != request.taskId) return BaselineTimerLogTaskMismatch
    // An edit baseline carries the log's stored task, ID, owner, creation time, start date and
    // total seconds, together with the session identity.
    return BaselineLoaded(TimerLogEditorBaseline(EditMode2.Edit, log.taskId, log.id, log.userId, log.createdAt, log.startDate, log.totalSeconds, identity))
  }

  /**
   * The task must exist and belong to the session user. A CreateTarget builds a fresh baseline at
   * a derived start time, and an EditTarget loads the existing log; in both cases the session is
   * read again afterwards.
   */
  suspend fun resolveTaskLogEdit(request: TaskRef, clock: TimerLogEnvironmentFacts, identity: SessionIdentity): Any? {
    val sessions = secondaryField as SessionIdentityProvider
    val item = (quaternaryField as TaskItemStore).findTask(request.taskId) as CalendarTaskItem? ?: return BaselineTaskNotFound
    val task = item.task
    if (task.userId != identity.userId) return BaselineTaskOwnedByAnotherUser
    if (request is CreateTarget) {
      val taskId = task.id
      val userId = task.userId
      val zone = clock.zoneId
      val now = clock.nowMillis
      // Example: a defaultDate with the zone's current time at 14:30 gives that date at 14:30 in
      // epoch millis, and a null defaultDate keeps now. DateTimeException and ArithmeticException
      // become EpochFailed, which below turns into BaselinePersistenceFailure.
      val resolved: Any = try {
        // Keep the current time of day on the requested date.
        val millis = request.defaultDate?.atTime(Instant.ofEpochMilli(now).atZone(zone).toLocalTime())?.atZone(zone)?.toInstant()?.toEpochMilli() ?: now
        EpochResolved(millis)
      } catch (exception: DateTimeException) {
        EpochFailed(EpochError.InvalidEpoch)
      } catch (exception: ArithmeticException) {
        EpochFailed(EpochError.ArithmeticOverflow)
      }
      val result: Any = if (resolved !is EpochResolved) {
        BaselinePersistenceFailure
      } else {
        // A create baseline has no log ID and no createdAt, and starts with zero seconds.
        BaselineLoaded(TimerLogEditorBaseline(EditMode2.Create, taskId, null, userId, null, resolved.millis, 0, identity))
      }
      // The session is read again after resolving. If it changed in the meantime, the result is
      // replaced with BaselineSessionChanged.
      val current = sessions.currentIdentity()
      return if (current == null) BaselineSessionUnavailable else if (current == identity) result else BaselineSessionChanged
    }
    // Any TaskRef other than CreateTarget or EditTarget throws here.
    if (request !is EditTarget) {
      throw NoWhenBranchMatchedException()
    }
    // Unlike the create path, this path relies on loadTimerLogEditTarget storing the fetched log
    // for a later update save.
    val target = loadTimerLogEditTarget(request, identity) as BaselineLoadResult
    val current = sessions.currentIdentity()
    if (current == null) return BaselineSessionUnavailable
    if (current == identity) return target
    return BaselineSessionChanged
  }

  /**
   * Stamps (key, kind) with the current reading of both time sources; elapsedSince later measures
   * from the second reading. A repeated call overwrites the earlier mark.
   */
  fun markUpdated(key: String, kind: String) {
    (senaryField as LinkedHashMap<Any?, Any?>)[Pair(key, kind)] =
      TimeMark((quaternaryField as TimeSource).timeMillis, (quinaryField as TimeSource).timeMillis)
  }

  /**
   * A draft without a target is rejected before any write. Otherwise persistGoalReview runs with
   * the draft's session, and any exception other than cancellation is logged and becomes
   * GoalReviewSaveFailed.
   */
  suspend fun saveGoalReview(review: GoalReviewDraft): Any? {
    try {
      val session = review.session
      if (review.target == null) return GoalReviewRejected
      return persistGoalReview(session, review) as GoalReviewSaveResult
    } catch (exception: CancellationException) {
      throw exception
    } catch (exception: Exception) {
      try {
        Log.e("GoalReviewDomainAdapter", "save failed", exception)
      } catch (ignored: Throwable) {
      }
      return GoalReviewSaveFailed
    }
  }

  /**
   * Repository entry point that delegates to resolveTimerLogEdit, so cancellation propagates and
   * other exceptions become BaselinePersistenceFailure.
   */
  override suspend fun loadBaseline(launch: TaskRef, environment: TimerLogEnvironmentFacts): BaselineLoadResult =
    resolveTimerLogEdit(launch, environment) as BaselineLoadResult

  /**
   * Repository entry point that delegates to saveTimerLog.
   */
  override suspend fun save(plan: TimerLogEditorSavePlan): SessionFailure = saveTimerLog(plan) as SessionFailure

  /**
   * Uses the transactions held in quinaryField. A thrown exception records TRANSACTION_FAILURE for
   * the timer log scope and returns PersistenceFailureCause; normal outcomes are recorded inside
   * persistTimerLog, so each call records exactly one metric.
   */
  suspend fun saveTimerLog(request: TimerLogEditorSavePlan): Any? {
    return try {
      persistTimerLog(quinaryField as EditorTransactions, request) as SessionFailure
    } catch (exception: CancellationException) {
      throw exception
    } catch (exception: Exception) {
      EditorMetrics.record(EditorOperationScope.TimerLog, EditorOutcome.TRANSACTION_FAILURE)
      PersistenceFailureCause
    }
  }

  /**
   * Runs a GoalReview-scope transaction keyed by the goal ID's string form under the given
   * session, then maps the result. Written gives saved; owner changed, stale or a session change
   * gives rejected; unresolved or any other completed value gives failed. Any other run result
   * throws.
   */
  suspend fun persistGoalReview(identity: SessionIdentity, review: GoalReviewDraft): Any? {
    // saveGoalReview has already rejected a null target, so this requireNotNull holds on that
    // path.
    val target = requireNotNull(review.target)
    val editor = quaternaryField as EditorTransactions
    val key = review.goalId.toString()
    val result = editor.execute(
      EditorOperationScope.GoalReview,
      key,
      identity,
      GoalReviewWrite(target, review.note, review.score),
      OwnerCheck(29),
      GoalReviewApply(this, null, 22),
    ) as EditorRunResult
    if (result is EditorCompleted) {
      val outcome = result.value as GoalReviewWriteResult
      if (outcome == GoalReviewWritten) return GoalReviewSaved
      if (outcome == GoalReviewOwnerChanged || outcome == GoalReviewStale) return GoalReviewRejected
    } else {
      if (result == EditorSessionChanged) return GoalReviewRejected
      if (result != EditorUnresolved) throw NoWhenBranchMatchedException()
    }
    return GoalReviewSaveFailed
  }

  /**
   * Builds the save command for the session user, runs it in a TimerLog-scope transaction keyed by
   * a route string, maps the write result to a failure value or SavedOutcome, and records one
   * EditorOutcome metric before returning.
   */
  suspend fun persistTimerLog(editor: EditorTransactions, request: TimerLogEditorSavePlan): Any? {
    val session = request.sessionIdentity
    val operation = request.operation
    val userId = session.userId
    val command = SaveTimerLogCommand(userId, request.timeLogId, request.taskId, request.createdAtMillis, request.date, request.startMillis, request.endMillis, request.totalSeconds)
    // The mapping depends on the declaration order of EditMode2: ordinal 0 creates and
    // ordinal 1 updates.
    val mode = when (operation.ordinal) {
      0 -> SaveManualTimerLogMode.Create
      1 -> SaveManualTimerLogMode.Update
      else -> throw NoWhenBranchMatchedException()
    }
    val taskId = request.taskId
    // Only edits put the log ID into the route key, so all creates for one task share a key.
    // Example: a create for task T gives "TimerLogEditorRouteIdentity(operation=Create, taskId=T,
    // timeLogId=null)".
    val logId = if (operation == EditMode2.Edit) request.timeLogId else null
    val routeKey = "TimerLogEditorRouteIdentity(operation=$operation, taskId=$taskId, timeLogId=$logId)"
    // For updates, the log stored by the last loadTimerLogEditTarget call is passed along; creates
    // pass null.
    val log = if (mode == SaveManualTimerLogMode.Update) senaryField as TaskTimeLog? else null
    val result = editor.execute(
      EditorOperationScope.TimerLog,
      routeKey,
      request.sessionIdentity,
      TimerLogWrite(command, mode, log),
      TimerLogCheck(16),
      TimerLogApply(this, null, 0),
    ) as EditorRunResult
    val outcome: Any = if (result is EditorCompleted) {
      when (result.value as TimerLogWriteResult) {
        is TimerLogWritten -> SavedOutcome
        TimerLogWriteFailed -> PersistenceFailureCause
        TimerLogOwnerChanged -> TimerLogOwnedByOtherFailure
        TimerLogSessionChanged -> SessionChangedFailure
        TimerLogTaskMissing -> TaskNotFoundFailure
        TimerLogNotFound -> TimerLogNotFoundFailure
        TimerLogInvalidRange -> TotalSecondsTooSmallFailure
        TimerLogOverlap -> TotalSecondsTooSmallFailure
        TimerLogTooLong -> TotalSecondsTooSmallFailure
        TimerLogInFuture -> TotalSecondsTooSmallFailure
        TimerLogUnresolved, TimerLogConflict -> UnresolvedCommitFailure
        else -> throw NoWhenBranchMatchedException()
      }
    } else if (result != EditorSessionChanged) {
      if (result != EditorUnresolved) throw NoWhenBranchMatchedException()
      UnresolvedCommitFailure
    } else {
      SessionChangedFailure
    }
    // Metric status: saved gives COMMITTED, owner and session failures give OWNER_REJECTED,
    // persistence failure gives TRANSACTION_FAILURE, unresolved gives UNRESOLVED_COMMIT, and every
    // other failure gives BUSINESS_REJECTED.
    val status = if (outcome == SavedOutcome) EditorOutcome.COMMITTED
    else if (outcome == PlanPersistenceFailureCause) EditorOutcome.PLAN_PERSISTENCE_FAILURE
    else if (outcome != TimerLogOwnedByOtherFailure && outcome != SessionChangedFailure) {
      if (outcome == PersistenceFailureCause) EditorOutcome.TRANSACTION_FAILURE
      else if (outcome == UnresolvedCommitFailure) EditorOutcome.UNRESOLVED_COMMIT
      else EditorOutcome.BUSINESS_REJECTED
    } else EditorOutcome.OWNER_REJECTED
    EditorMetrics.record(EditorOperationScope.TimerLog, status)
    return outcome
  }

  /**
   * Once the overall future is done, it is returned as is. Otherwise a new generation starts: the
   * counter is bumped, a fresh settable future is swapped in, and it is chained either to a new
   * run of the start step or to the previous pending future with a fallback. The caller gets a
   * GenerationView for that generation rather than the settable future itself.
   */
  fun getOrCreateFuture(): ListenableFuture<*> {
    val executor = InlineExecutor.INSTANCE
    var future: ListenableFuture<*> = senaryField as ResolvableFuture<*>
    if (!future.isDone) {
      var counter: AtomicLong
      var current: Long
      var generation: Int
      // Bump the started generation in the low 32 bits, keep the high 32 bits.
      do {
        counter = secondaryField as AtomicLong
        current = counter.get()
        generation = (current ushr 32).toInt()
      } while (!counter.compareAndSet(current, ((current.toInt() + 1).toLong() and 0xffffffffL) or (generation.toLong() shl 32)))
      val pending = quaternaryField as AtomicReference<Any?>
      val settable = ResolvableFuture.create<Any?>()
      // getAndSet hands each call exactly the future published by the call before it, so
      // concurrent callers form a chain instead of each starting the step anew; only the first
      // call, which sees null, runs the start step.
      val previous = pending.getAndSet(settable) as ListenableFuture<*>?
      val chained: ListenableFuture<*>
      if (previous == null) {
        val call = TraceWrapper.wrap(StartStep(generation, 11, this))
        val task = CallableFutureTask(call)
        chained = task
        executor.execute(task)
      } else {
        val fallback = FallbackStep(this, generation)
        val traceLevel = TraceWrapper.level
        val type = Throwable::class.java
        val scope = TraceScopes.current()
        // catching runs the fallback only if the previous future fails with a Throwable, and
        // passes a successful previous result through; the fallback runs on the sequential
        // executor in quinaryField.
        chained = FutureChains.catching(previous, type, TracedFallback(scope, 4, fallback), quinaryField as SequentialExecutor)
      }
      settable.setFuture(chained as ListenableFuture<Any?>)
      future = GenerationView(this, generation)
      settable.addListener(CompletionHook(this, settable, future, 18), executor)
    }
    return future
  }

  /**
   * A name that fails the pattern or is reserved throws IllegalArgumentException and leaves the
   * current module unchanged.
   */
  fun setModuleName(value: String) {
    require(StorageNames.MODULE_PATTERN.matcher(value).matches()) { String.format("Module must match [a-z]+(_[a-z]+)*: %s", value) }
    require(!StorageNames.RESERVED_MODULES.contains(value)) { String.format("Module name is reserved and cannot be used: %s", value) }
    tertiaryField = value
  }

  /**
   * Strips a single leading slash so the path does not begin with an extra separator after the
   * account portion; "/a/b" is stored as "a/b", while "//a" keeps one slash.
   */
  fun setRootPath(value: String) {
    val normalized = if (value.startsWith("/")) value.substring(1) else value
    val pattern: Pattern = StorageNames.MODULE_PATTERN
    quinaryField = normalized
  }

  /**
   * Builds a URI with the scheme "android", the package name as authority, the path
   * /directory/module/account/rootPath and an encoded fragment from the options builder. The
   * account portion is "shared" for the shared account and type:name otherwise; with the defaults
   * and a root of "a/b", the path is "/files/common/" plus the account portion plus "/a/b".
   */
  fun buildContentUri(): Uri {
    val directory = secondaryField as String
    val module = tertiaryField as String
    val sharedAccount = StorageAccounts.SHARED
    val account = quaternaryField as Account
    // A ':' in the type would make the type:name split ambiguous, and a '/' in either part would
    // add path segments; a failing check throws IllegalArgumentException.
    require(account.type.indexOf(':') == -1) { "Account type contains ':'." }
    require(account.type.indexOf('/') == -1) { "Account type contains '/'." }
    require(account.name.indexOf('/') == -1) { "Account name contains '/'." }
    val accountPortion = if (StorageAccounts.SHARED == account) {
      "shared"
    } else {
      val type = account.type
      val name = account.name
      StringBuilder(type.length + 1 + name.length).append(type).append(":").append(name).toString()
    }
    val resourcePath = quinaryField as String?
    val capacity = accountPortion.length + (module.length + directory.length + 2 + 1) + 1
    // A null root path is appended as the text "null".
    val builder = StringBuilder(capacity + resourcePath.toString().length)
    builder.append("/").append(directory).append("/").append(module)
    val path = builder.append("/").append(accountPortion).append("/").append(resourcePath).toString()
    val fragment = UriFragments.encode((senaryField as UriOptionsBuilder).build())
    return Uri.Builder().scheme("android").authority(primaryField as String).path(path).encodedFragment(fragment).build()
  }

  /**
   * Returns a cancelled future when a newer cancellation has been recorded in the counter's high
   * word or a newer generation's slot is already installed. Otherwise it installs a
   * CancellationSlot for this generation with compare-and-set and rechecks the cancelled
   * generation. The slot is then fed by a fresh run of the Callable on PendingStart's executor, or
   * by the overall future when there is no source or executor.
   */
  fun getOrCreateCancelableFuture(generation: Int): ListenableFuture<*> {
    val counter = secondaryField as AtomicLong
    if ((counter.get() ushr 32).toInt() > generation) {
      return CancelledFuture.CANCELLED_FUTURE ?: CancelledFuture()
    }
    val slot = CancellationSlot(generation)
    while (true) {
      val ref = tertiaryField as AtomicReference<Any?>
      val current = ref.get() as CancellationSlot?
      if (current != null && current.generation > generation) {
        return CancelledFuture.CANCELLED_FUTURE ?: CancelledFuture()
      }
      // While the reference still holds the value read, a failed compare-and-set is retried; once
      // another thread installs a different slot, the outer loop rereads it and compares
      // generations again.
      do {
        if (ref.compareAndSet(current, slot)) {
          // Rechecking after the slot is published catches a cancellation that raced with the
          // install, which would otherwise leave a live slot for a cancelled generation.
          if ((counter.get() ushr 32).toInt() > generation) {
            slot.cancel(true)
            // Clears the reference only while it still holds this slot; the loop ends once the
            // clear succeeds or another slot has replaced it.
            while (!ref.compareAndSet(slot, null) && ref.get() === slot) {
            }
            return slot
          }
          val start = primaryField as PendingStart
          val source = start.source as Callable<*>?
          if (source != null) {
            val executor = start.executor as InlineExecutor?
            if (executor != null) {
              val call = TraceWrapper.wrap(source)
              val task = CallableFutureTask(call)
              executor.execute(task)
              slot.setFuture(task as ListenableFuture<Any?>)
              return slot
            }
          }
          slot.setFuture(senaryField as ResolvableFuture<Any?>)
          return slot
        }
      } while (ref.get() === current)
    }
  }

  /**
   * Only classes whose key is in primaryField are forwarded to the registry in senaryField;
   * anything else goes to illegalArgument with the class in the message. An EventPublisher request
   * still queries and casts the delegate, but the caller receives a new RestrictedEventPublisher
   * instead.
   */
  override fun getService(c: Class<*>): Any? {
    if ((primaryField as Set<*>).contains(ServiceKey.of(c))) {
      val service = (senaryField as ServiceRegistry).getService(c)
      if (c != EventPublisher::class.java) {
        return service
      }
      service as EventPublisher
      return RestrictedEventPublisher()
    }
    CoroutineErrors.illegalArgument("Attempting to request an undeclared dependency " + c + ".")
    return null
  }

  override fun findFactory(key: ServiceKey): ServiceProvider? {
    // Checks the key against quinaryField, which the Set constructor sets to an empty set, so on
    // such an instance every key goes to illegalArgument.
    if ((quinaryField as Set<*>).contains(key)) return (senaryField as ServiceRegistry).findFactory(key)
    CoroutineErrors.illegalArgument("Attempting to request an undeclared dependency Provider<Set<" + key + ">>.")
    return null
  }

  /**
   * Commits a move in stages. It resolves the active owner, reserves the key in the pending-move
   * registry and records a move entry in the workflow under its lock. It then publishes the
   * outcome through senaryField's callback, suspends until confirmTimerMove settles the pending
   * move, and hands an accepted confirmation to runTimerMoveCommit. Each early exit after the
   * reservation releases the claim so the key can be used again.
   */
  override suspend fun commitTimerMove(request: MoveRequest, block: SuspendCall): Any? {
    val owner = (tertiaryField as () -> Any?).invoke() as ActiveOwner?
    val sessionCallback = quinaryField as (Any?) -> Any?
    if (owner == null) {
      sessionCallback.invoke((quaternaryField as () -> Any?).invoke())
      return MoveCommitRejected(MoveFailure.StaleOwner)
    }
    sessionCallback.invoke(owner.snapshot)
    val session = owner.session
    val process = owner.process
    val key = request.key
    val claim = MoveClaim(session, process, key, request.source, request.target, request.position, request.extra)
    val pending = PendingMove(claim)
    val registry = secondaryField as SharedSlots
    // Only one pending move is allowed per key; a second commit for a key already registered is
    // rejected with Conflict before the workflow is touched.
    val registered = synchronized(registry.first!!) {
      val moves = registry.third as LinkedHashMap<Any?, Any?>
      if (moves[pending.claim.key] as PendingMove? == null) {
        moves[pending.claim.key] = pending
        1
      } else {
        0
      }
    }
    if (registered == 0) {
      return MoveCommitRejected(MoveFailure.Conflict)
    }
    val workflow = primaryField as MoveWorkflow
    val snapshot = owner.snapshot
    val outcome = synchronized(workflow.lock!!) {
      // Session and process are compared with the owner's snapshot under the workflow lock, so a
      // change between reading the owner and taking the lock is caught here.
      val stale = if (session != snapshot.session) {
        MoveFailure.StaleOwner
      } else if (process != snapshot.process) {
        MoveFailure.StaleProcess
      } else {
        null
      }
      if (stale != null) {
        MoveOutcome(failure = stale)
      } else {
        val events = (workflow.events as SharedSlots).eventsFor(snapshot)
        val entries = workflow.entries as LinkedHashMap<Any?, Any?>
        // An existing entry for this key, or an already handled move with the same user, epoch,
        // process and key, gives a conflict event instead of a new entry.
        if (entries["move:" + key] as MoveEntry? != null) {
          MoveRules.withEvents(MoveOutcome(MoveRules.singleEvent(MoveConflict(key, key))), events)
        } else if ((workflow.handled as Set<*>).contains(HandledAction(ActionKind.Move, session.userId, session.epoch, process, key))) {
          MoveRules.withEvents(MoveOutcome(MoveRules.singleEvent(MoveConflict(key, key))), events)
        } else {
          val moveKey = MoveKey(claim)
          val entry = MoveEntry(moveKey, UUID.randomUUID().toString())
          // The entry is stored before the blocker search, so a blocked move keeps its entry and
          // reports MoveBlocked with the blocker's ID instead of start events.
          entries[moveKey.entryKey] = entry
          val blocker = MoveRules.findBlocker(entries.values, entry)
          if (blocker != null) {
            MoveOutcome(events + MoveBlocked(key, blocker.entry.moveKey.id()))
          } else {
            MoveRules.withEvents((workflow.events as SharedSlots).startEvents(entry), events)
          }
        }
      }
    }
    val failure = outcome.failure
    if (failure != null) {
      (secondaryField as SharedSlots).release(claim, null)
      return MoveCommitRejected(failure)
    }
    (senaryField as (Any?) -> Any?).invoke(outcome)
    if (outcome.events.any { it is MoveConflict }) {
      (secondaryField as SharedSlots).release(claim, null)
      return MoveCommitRejected(MoveFailure.Conflict)
    }
    // On cancellation, the CleanupBlock for the pending move runs under NonCancellable before the
    // cancellation is rethrown.
    val confirmation = try {
      pending.result.await() as ConfirmationResult
    } catch (exception: CancellationException) {
      withContext(NonCancellable, CleanupBlock(this, pending, null, 29))
      throw exception
    }
    // Under the registry lock, an accepted confirmation is honoured only if the pending move is
    // still AwaitingPersistence with that same confirmation, and the move then becomes Persisting.
    // A FailedMove keeps its own reason, and any other state is declined as a Conflict.
    val settled: ConfirmationResult = if (confirmation is ConfirmationAccepted) {
      val slots = secondaryField as SharedSlots
      val accepted = confirmation.confirmation
      synchronized(slots.first!!) {
        val state = pending.state
        if (state is AwaitingPersistence) {
          if (state.confirmation == accepted) {
            pending.state = Persisting(accepted)
            ConfirmationAccepted(accepted)
          } else {
            ConfirmationDeclined(MoveFailure.Conflict)
          }
        } else if (state is FailedMove) {
          ConfirmationDeclined(state.reason)
        } else {
          ConfirmationDeclined(MoveFailure.Conflict)
        }
      }
    } else if (confirmation !is ConfirmationDeclined) {
      throw NoWhenBranchMatchedException()
    } else {
      confirmation
    }
    if (settled is ConfirmationAccepted) {
      return runTimerMoveCommit(settled.confirmation, block)
    }
    if (settled is ConfirmationDeclined) {
      return MoveCommitRejected(settled.reason)
    }
    throw NoWhenBranchMatchedException()
  }

  override fun getServiceSet(key: ServiceKey): Set<*>? {
    if ((quaternaryField as Set<*>).contains(key)) return (senaryField as ServiceRegistry).getServiceSet(key)
    CoroutineErrors.illegalArgument("Attempting to request an undeclared dependency Set<" + key + ">.")
    return null
  }

  override fun getProvider(c: Class<*>): ServiceProvider? = findProvider(ServiceKey.of(c))

  override fun findRegistration(key: ServiceKey): ServiceRegistration? {
    if ((tertiaryField as Set<*>).contains(key)) return (senaryField as ServiceRegistry).findRegistration(key)
    CoroutineErrors.illegalArgument("Attempting to request an undeclared dependency Deferred<" + key + ">.")
    return null
  }

  override fun findProvider(key: ServiceKey): ServiceProvider? {
    if ((secondaryField as Set<*>).contains(key)) return (senaryField as ServiceRegistry).findProvider(key)
    CoroutineErrors.illegalArgument("Attempting to request an undeclared dependency Provider<" + key + ">.")
    return null
  }

  override fun getServiceByKey(key: ServiceKey): Any? {
    if ((primaryField as Set<*>).contains(key)) return (senaryField as ServiceRegistry).getServiceByKey(key)
    CoroutineErrors.illegalArgument("Attempting to request an undeclared dependency " + key + ".")
    return null
  }

  /**
   * Reports whether the open-ID provider is supported. A fresh cache answers directly unless
   * queryForce is set. Otherwise the provider must come from a system app, and a fresh cache whose
   * stored version equals the app's versionName is reused. Only a row with code 1000 and value "0"
   * counts as supported, and the answer is written back into the cache.
   */
  fun loadOpenIdCache(context: Context, queryForce: Boolean): Boolean {
    val cache = quinaryField as OpenIdCache
    val fresh = cache.isFresh()
    var supported = false
    if (fresh && !queryForce) {
      return cache.supported as Boolean? ?: false
    }
    val pm = context.packageManager
    if (pm != null) {
      val info = pm.resolveContentProvider("com.meizu.flyme.openidsdk", 0)
      var cursor: Cursor? = null
      // A provider from an app without FLAG_SYSTEM, or no provider at all, gives a null package
      // name, and the method then returns false without touching the cache.
      val packageName = if (info == null || (info.applicationInfo.flags and ApplicationInfo.FLAG_SYSTEM) == 0) null else info.packageName
      if (!TextUtils.isEmpty(packageName)) {
        val versionName: String? = try {
          val packageInfo = pm.getPackageInfo(packageName!!, 0)
          packageInfo?.versionName
        } catch (exception: Exception) {
          exception.printStackTrace()
          exception.message
          null
        }
        // An empty versionName never matches, so a failed version lookup always leads to a new
        // query.
        if (cache.isFresh() && (if (TextUtils.isEmpty(versionName)) false else TextUtils.equals(cache.version as String?, versionName))) {
          "use same version cache, safeVersion : " + versionName
          return cache.supported as Boolean? ?: supported
        }
        // The version is stored before the query, so it is updated even when the query throws and
        // supported is then cached as false.
        cache.version = versionName
        val uri = Uri.parse("content://com.meizu.flyme.openidsdk/")
        try {
          cursor = context.contentResolver.query(uri, null, null, arrayOf("supported"), null)
          if (cursor != null) {
            val record = readOpenIdCursor(cursor)
            if (1000 == record.code && "0" == record.value as String?) {
              supported = true
            }
          }
        } catch (exception: Exception) {
          exception.message
        } finally {
          // Closes the cursor after both a successful read and an exception.
          cursor?.close()
        }
        "query support, result : " + supported
        cache.supported = supported
        return supported
      }
    }
    return false
  }

  /**
   * Matches the confirmation to the pending move for its key by both claim and token. A move
   * awaiting confirmation advances to AwaitingPersistence and resumes its waiting commitTimerMove.
   * A move whose cancellation was requested is marked cancelled and removed. Moves already
   * awaiting persistence or persisting ignore a repeat; missing, cancelled or failed ones lead to
   * cancelTimerMove; any other state throws IllegalTransitionException.
   */
  fun confirmTimerMove(confirmation: MoveConfirmation) {
    val snapshot = (quaternaryField as () -> Any?).invoke() as SessionSnapshot
    (quinaryField as (Any?) -> Any?).invoke(snapshot)
    val registry = secondaryField as SharedSlots
    var toComplete: PendingMove? = null
    var release = false
    synchronized(registry.first!!) {
      val moves = registry.third as LinkedHashMap<Any?, Any?>
      var entry = moves[confirmation.claim.key] as PendingMove?
      if (entry == null || entry.claim != confirmation.claim || entry.token != confirmation.token) {
        entry = null
      }
      val state = entry?.state
      if (state == AwaitingMoveConfirmation) {
        entry!!.state = AwaitingPersistence(confirmation)
        toComplete = entry
      } else if (state == CancelRequested) {
        entry!!.state = MoveCancelled
        moves.remove(confirmation.claim.key)
        release = true
      } else if (state != null && state != MoveCancelled && state !is FailedMove) {
        if (state !is AwaitingPersistence && state !is Persisting) {
          throw IllegalTransitionException(false)
        }
      } else {
        release = true
      }
    }
    // Completion and cancellation run only after the registry lock has been released.
    toComplete?.result?.complete(ConfirmationAccepted(confirmation))
    if (release) {
      cancelTimerMove(confirmation, snapshot)
    }
  }

  fun registerOpenIdReceiver(context: Context) {
    // Locking on this together with the null check on senaryField means the receiver is registered
    // at most once per instance. The broadcast is accepted only from senders holding the given
    // permission.
    synchronized(this) {
      if ((senaryField as OpenIdChangeReceiver?) != null) return
      val filter = IntentFilter()
      filter.addAction("com.meizu.flyme.openid.ACTION_OPEN_ID_CHANGE")
      senaryField = OpenIdChangeReceiver(1).also {
        context.registerReceiver(it, filter, "com.meizu.flyme.openid.permission.OPEN_ID_CHANGE", null)
      }
    }
  }

  /**
   * Invokes each queued callback in list order and then empties the list; a callback that throws
   * stops the loop and leaves the list uncleared.
   */
  fun clearPendingCallbacks() { (senaryField as ArrayList<*>).onEach { (it as PendingCallback).invoke() }.clear() }

  /**
   * Under the workflow lock, the entry for the claim's key must exist, still hold a claim and
   * carry this same confirmation, and its session and process must match the snapshot. An entry
   * already Claimed by runTimerMoveCommit gives Conflict; otherwise it is removed and cancel
   * events are produced. The outcome always goes to senaryField's callback.
   */
  fun cancelTimerMove(confirmation: MoveConfirmation, snapshot: SessionSnapshot) {
    val callback = senaryField as (Any?) -> Any?
    val workflow = primaryField as MoveWorkflow
    val outcome = synchronized(workflow.lock!!) {
      val entries = workflow.entries as LinkedHashMap<Any?, Any?>
      val entry = entries["move:" + confirmation.claim.key] as MoveEntry?
      if (entry == null) {
        MoveOutcome(failure = MoveFailure.StaleConfirmation)
      } else {
        val claim = entry.claim()
        if (claim == null) {
          MoveOutcome(failure = MoveFailure.StaleConfirmation)
        } else if (entry.confirmation != confirmation) {
          MoveOutcome(failure = MoveFailure.StaleConfirmation)
        } else {
          val stale = if (claim.session != snapshot.session) {
            MoveFailure.StaleOwner
          } else if (claim.process != snapshot.process) {
            MoveFailure.StaleProcess
          } else {
            null
          }
          if (stale != null) {
            MoveOutcome((workflow.events as SharedSlots).rejectEvents(entry, stale, snapshot), stale)
          } else if (entry.state == ClaimState.Claimed) {
            MoveOutcome(failure = MoveFailure.Conflict)
          } else {
            entries.remove(entry.moveKey.key)
            MoveOutcome((workflow.events as SharedSlots).cancelEvents(snapshot), MoveFailure.Cancelled)
          }
        }
      }
    }
    callback.invoke(outcome)
  }

  /**
   * Inserts a new record for key and kind with balance 0, 1000 in the field where
   * fetchTimerRefreshState's default uses 0, and updatedAt now. It then stamps a mark so
   * elapsedSince measures from this reset.
   */
  suspend fun resetBudget(key: String, kind: BudgetKind) {
    val store = primaryField as BudgetStore
    val kindName = kind.name
    tertiaryField as BudgetPolicy
    val now = (quaternaryField as TimeSource).timeMillis
    val record = BudgetRecord(key, kindName, 0, 1000L, now, null)
    store.insert(record)
    markUpdated(key, kind.name)
  }

  /**
   * Prefers the in-memory mark and takes quinaryField's clock minus the mark's second reading.
   * Without a mark it takes quaternaryField's clock minus since. A negative difference returns 0.
   * Example: with no mark, since 1000 and the clock at 4000, the result is 3000.
   */
  fun elapsedSince(since: Long, key: String, kind: String): Long {
    val mark = (senaryField as Map<*, *>)[Pair(key, kind)] as TimeMark?
    if (mark != null) {
      val elapsed = (quinaryField as TimeSource).timeMillis - mark.elapsedMillis
      if (elapsed >= 0L) {
        return elapsed
      }
    } else {
      val elapsed = (quaternaryField as TimeSource).timeMillis - since
      if (elapsed >= 0L) {
        return elapsed
      }
    }
    return 0L
  }

  /**
   * Claims the workflow entry for persistence. The entry must match the confirmation, the session
   * and process must be current, and the state must be ReadyForPersistence, which is then flipped
   * to Claimed so that cancelTimerMove refuses it. A failure publishes the outcome and releases
   * the claim with its token.
   */
  suspend fun runTimerMoveCommit(confirmation: MoveConfirmation, block: SuspendCall): Any? {
    val snapshot = (quaternaryField as () -> Any?).invoke() as SessionSnapshot
    (quinaryField as (Any?) -> Any?).invoke(snapshot)
    val workflow = primaryField as MoveWorkflow
    val outcome = synchronized(workflow.lock!!) {
      val entries = workflow.entries as Map<*, *>
      val entry = entries["move:" + confirmation.claim.key] as MoveEntry?
      if (entry == null) {
        MoveOutcome(failure = MoveFailure.StaleConfirmation)
      } else {
        val claim = entry.claim()
        if (claim == null) {
          MoveOutcome(failure = MoveFailure.StaleConfirmation)
        } else if (entry.confirmation != confirmation) {
          MoveOutcome(failure = MoveFailure.StaleConfirmation)
        } else {
          val stale = if (claim.session != snapshot.session) {
            MoveFailure.StaleOwner
          } else if (claim.process != snapshot.process) {
            MoveFailure.StaleProcess
          } else {
            null
          }
          if (stale != null) {
            MoveOutcome((workflow.events as SharedSlots).rejectEvents(entry, stale, snapshot), stale)
          } else if (entry.state != ClaimState.ReadyForPersistence) {
            MoveOutcome(failure = MoveFailure.StaleConfirmation)
          } else {
            entry.state = ClaimState.Claimed
            MoveOutcome()
          }
        }
      }
    }
    val failure = outcome.failure
    if (failure != null) {
      (senaryField as (Any?) -> Any?).invoke(outcome)
      (secondaryField as SharedSlots).release(confirmation.claim, confirmation.token)
      return MoveCommitRejected(failure)
    }
    var result: Any? = null
    try {
      // The block runs with the claim's session. Its exceptions become MoveCommitFailed, while
      // cancellation propagates after the NonCancellable CleanupBlock in finally has run.
      result = try {
        MoveCommitSucceeded(block.invoke(confirmation.claim.session))
      } catch (exception: CancellationException) {
        throw exception
      } catch (exception: Exception) {
        MoveCommitFailed(exception)
      }
    } finally {
      withContext(NonCancellable, CleanupBlock(confirmation, this, null, 28))
    }
    // result is always set when this line is reached, because both inner branches assign it and
    // cancellation leaves through the rethrow.
    return requireNotNull(result)
  }

  /*
   * The roles SharedAlertDialog reads from the six slots its layout fills (root, content, divider,
   * negative button, positive button, title).
   */
  @JvmField var root: Any? = null
  @JvmField var content: Any? = null
  @JvmField var divider: Any? = null
  @JvmField var negativeButton: Any? = null
  @JvmField var positiveButton: Any? = null
  @JvmField var title: Any? = null

  /** ClickDispatcher2 kind 3's role (nothing builds it): the handler that posts the done-task action. */
  @JvmField var scheduler: Any? = null

  /** DispatchedAction's screen-opening role: the router that opens the screen for an id. */
  @JvmField var router: Any? = null
}
