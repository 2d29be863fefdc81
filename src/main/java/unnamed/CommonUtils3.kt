/*
 * Installs window-inset listeners that work from a view's starting padding or margins, stores
 * strings in default shared preferences under Triple DES keyed by the package name, finds SQLite
 * result columns by name, builds locale-checked collators, escapes bytes into printable text, and
 * merges reminder events through a selection step. The two preference functions share the key that
 * getPackageKey computes once and keeps in cachedPackageKey. mergeGoalReviews first wraps its
 * events with toActionList, hands them to PaymentUtils.computeSelection, and then turns each
 * selected action back into a reminder event. requireColumnIndex and indexOfColumn both go through
 * findColumnIndex.
 */
@file:JvmName("CommonUtils3")

package unnamed

import android.content.BroadcastReceiver
import android.content.Context
import android.graphics.Paint
import android.preference.PreferenceManager
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.core.view.doOnAttach
import androidx.sqlite.SQLiteStatement
import java.text.Collator
import java.time.LocalDate
import java.util.ArrayList
import java.util.LinkedHashMap
import java.util.Locale
import java.util.UUID

fun applyPaddingInsets(view: View, applyTop: Boolean, mode: InsetsMode, applyHorizontal: Boolean) {
    // The padding is read once, here, and handed to the listener as a fixed base, so each later
    // inset dispatch works from these values and does not stack on padding that an earlier
    // dispatch already added.
    val paddingLeft = view.paddingLeft
    val paddingTop = view.paddingTop
    val paddingRight = view.paddingRight
    val paddingBottom = view.paddingBottom
    val listener = PaddingInsetsListener(applyTop, mode, applyHorizontal, paddingLeft, paddingTop, paddingRight, paddingBottom)
    ViewCompat.setOnApplyWindowInsetsListener(view, listener)
    // A detached view gets no inset dispatch from a request, so the request is put off until
    // doOnAttach fires.
    when {
        view.isAttachedToWindow -> ViewCompat.requestApplyInsets(view)
        else -> view.doOnAttach(ViewCompat::requestApplyInsets)
    }
}

fun applyMarginInsets(view: View, mode: InsetsMode) {
    val layoutParams = view.layoutParams
    // Views whose layout params carry no margins get no listener at all.
    val params = layoutParams as? ViewGroup.MarginLayoutParams ?: return
    val leftMargin = params.leftMargin
    val topMargin = params.topMargin
    val rightMargin = params.rightMargin
    val bottomMargin = params.bottomMargin
    val listener = MarginInsetsListener(mode, leftMargin, topMargin, rightMargin, bottomMargin)
    ViewCompat.setOnApplyWindowInsetsListener(view, listener)
    when {
        view.isAttachedToWindow -> ViewCompat.requestApplyInsets(view)
        else -> view.doOnAttach(ViewCompat::requestApplyInsets)
    }
}

@Synchronized
fun setEncryptedPreference(tradeContext: TradeContext?, context: Context, key: String, value: String?) {
    try {
        val packageKey = getPackageKey(context)
        val str: String? = try {
            // A null value throws at value!!, so str is null; since the value is empty, nothing is
            // logged, and putString with null removes the key.
            TextCodec.encode(TripleDes.encrypt(value!!.toByteArray(), packageKey, key))
        } catch (e: Exception) {
            null
        }
        // Logs only when a non-empty value produced no ciphertext.
        if (!TextUtils.isEmpty(value) && TextUtils.isEmpty(str)) {
            ResultUnwrapper.logEvent(tradeContext, "", "TriDesDecryptError", key)
        }
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString(key, str).apply()
    } catch (c: Throwable) {
        ViewDragCallback.logStackTrace(c)
    }
}

@Synchronized
fun getEncryptedPreference(tradeContext: TradeContext?, context: Context, key: String, defaultValue: String?): String? {
    var decrypted: String? = null
    try {
        // The default value is also passed through decoding and decryption, so it is read in the
        // same stored form as a saved entry.
        val string = PreferenceManager.getDefaultSharedPreferences(context).getString(key, defaultValue)
        if (!TextUtils.isEmpty(string)) {
            val packageKey = getPackageKey(context)
            try {
                val bs = TripleDes.decrypt(TextCodec.decode(string!!), packageKey, key)
                decrypted = String(bs)
            } catch (e: Exception) {
                // A failed decryption is reported below.
            }
        }
        val isEmpty = TextUtils.isEmpty(string)
        // Logs when a stored string exists but decryption produced nothing; a missing or empty
        // entry returns null without logging.
        if (!isEmpty && TextUtils.isEmpty(decrypted)) {
            ResultUnwrapper.logEvent(tradeContext, "", "TriDesEncryptError", key)
        }
    } catch (c: Exception) {
        ViewDragCallback.logStackTrace(c)
    }
    return decrypted
}

/**
 * True only when every bit of i1 is set in i: hasFlag(6, 2) is true, hasFlag(6, 3) is false, and
 * hasFlag(x, 0) is always true.
 */
fun hasFlag(i: Int, i1: Int): Boolean = (i and i1) == i1

// The package name, padded with zeros to 24 characters, is the Triple DES key.
fun getPackageKey(context: Context): String? {
    // The key is worked out on the first call and read from the cache after that; this function
    // takes no lock of its own.
    if (TextUtils.isEmpty(cachedPackageKey)) {
        val packageName = try {
            context.applicationContext.packageName
        } catch (t: Throwable) {
            ViewDragCallback.logStackTrace(t)
            ""
        }
        // The padding is cut to 24 characters, so longer package names are truncated; for "a.b",
        // 21 zeros follow.
        cachedPackageKey = "${packageName}0000000000000000000000000000".substring(0, 24)
    }
    return cachedPackageKey
}

/**
 * Null sorts before any value, and two nulls or the same reference compare as 0 without calling
 * compareTo.
 */
fun compareNullable(comparable: Comparable<Any?>?, comparable1: Comparable<Any?>?): Int {
    return when {
        comparable === comparable1 -> 0
        comparable == null -> -1
        comparable1 == null -> 1
        else -> comparable.compareTo(comparable1)
    }
}

/** compareNullable for Java callers, which hand over boxed numbers, dates and ids as plain objects. */
fun compareNullable(value: Any?, other: Any?): Int =
    compareNullable(value as Comparable<Any?>?, other as Comparable<Any?>?)

/**
 * For a column named "id", the exact name "id" is tried first and then "id`"; the result is -1
 * when neither matches.
 */
fun findColumnIndex(statement: SQLiteStatement, name: String): Int {
    var i = 0
    val columnCount = statement.getColumnCount()
    var i1 = 0
    while (true) {
        if (i1 >= columnCount) {
            i1 = -1
            break
        }
        if (name != statement.getColumnName(i1)) {
            i1++
        } else {
            break
        }
    }
    if (i1 >= 0) {
        return i1
    }
    val quotedName = "$name`"
    val columnCount2 = statement.getColumnCount()
    while (true) {
        if (i >= columnCount2) {
            i = -1
            break
        }
        if (quotedName != statement.getColumnName(i)) {
            i++
        } else {
            break
        }
    }
    return if (i < 0) -1 else i
}

fun requireColumnIndex(statement: SQLiteStatement, name: String): Int {
    val columnIndex = findColumnIndex(statement, name)
    if (columnIndex >= 0) {
        return columnIndex
    }
    val columnCount = statement.getColumnCount()
    // Every column name goes into the message so the caller can see what the statement really
    // returns.
    val list = ArrayList<String?>(columnCount).apply {
        for (i in 0 until columnCount) {
            add(statement.getColumnName(i))
        }
    }
    CoroutineErrors.illegalArgument("Column '" + name + "' does not exist. Available columns: [" + list.joinToString() + "]")
    return 0
}

fun createLocaleCollator(tag: String?): TextComparator? {
    // A tag is refused when it is null, blank, or has whitespace at either end.
    if (tag == null || tag.isBlank() || tag != tag.trim().toString()) {
        CoroutineErrors.illegalArgument("Locale tag must be present")
        return null
    }
    val locale = Locale.forLanguageTag(tag)
    val language = locale.language
    // The tag must survive a round trip through Locale: "EN-us" comes back as "en-US" and passes
    // without regard to case, while "en_US" parses only as "en" and is refused.
    if (!(!language.isBlank() && locale.toLanguageTag().equals(tag, ignoreCase = true))) {
        CoroutineErrors.illegalArgument("Locale tag must be a valid BCP-47 language tag")
        return null
    }
    return TextComparator(Collator.getInstance(locale))
}

fun indexOfColumn(statement: SQLiteStatement, name: String): Int = findColumnIndex(statement, name)

/**
 * On a tie the first argument is returned; maxOf does the same.
 */
fun <T : Comparable<Any>> minOf(a: T, b: T): T {
    return when {
        a <= b -> a
        else -> b
    }
}

fun <T : Comparable<Any>> maxOf(a: T, b: T): T {
    return when {
        a >= b -> a
        else -> b
    }
}

/**
 * Quotes and backslash get a backslash before them, printable ASCII 32 to 126 is copied as is,
 * bytes 7 through 13 add nothing, and any other byte becomes three octal digits of its low eight
 * bits; -1 (0xFF) gives "\377".
 */
fun escapeBytes(bs: ByteArray): String {
    val builder = StringBuilder(bs.size)
    for (i in bs.indices) {
        val b = bs[i]
        val code = b.toInt()
        when (code) {
            34 -> builder.append("\\\"")
            39 -> builder.append("\\'")
            92 -> builder.append("\\\\")
            7 -> builder.append("")
            8 -> builder.append("")
            9 -> builder.append("")
            10 -> builder.append("")
            11 -> builder.append("")
            12 -> builder.append("")
            13 -> builder.append("")
            else -> {
                if (code in 32..126) {
                    builder.append(code.toChar())
                } else {
                    builder.append('\\')
                    builder.append((((code ushr 6) and 3) + 48).toChar())
                    builder.append((((code ushr 3) and 7) + 48).toChar())
                    builder.append(((code and 7) + 48).toChar())
                }
            }
        }
    }
    return builder.toString()
}

fun mergeGoalReviews(list: List<ReminderEvent>, uuid: UUID, i: Int): ReminderMergeResult? {
    // toActionList keeps the input order, so the selection works on the same events it is later
    // matched back to.
    val selection = PaymentUtils.computeSelection(toActionList(list), uuid, i)
    val list2 = ArrayList<ReminderScheduled>()
    for (next in list) {
        if (next is ReminderScheduled) {
            list2.add(next)
        }
    }
    // The map is sized for the number of scheduled reminders, never smaller than 16; a repeated id
    // keeps the later reminder.
    val i2 = 16.coerceAtLeast(MapUtil.mapCapacity(CollectionSizes.sizeOrDefault(list2, 10)))
    val linkedHashMap = LinkedHashMap<Any?, Any?>(i2)
    for (next2 in list2) {
        linkedHashMap[next2.id] = next2
    }
    val actions = selection.actions
    val mergedList = ArrayList<Any>(CollectionSizes.sizeOrDefault(actions, 10))
    for (p in actions) {
        val merged: Any = when (p) {
            is ItemWithMetadata -> {
                val metadata = p.info
                val id = metadata.tree.task.id
                // A selected item must match a scheduled reminder in the input by task id, or the
                // merge stops with null.
                val o3 = linkedHashMap[id]
                if (o3 == null) {
                    CoroutineErrors.illegalArgument("Required value was null.")
                    return null
                }
                val r = o3 as ReminderScheduled
                val timestamp = p.timestamp
                val config = r.content
                val hour = metadata.level
                val minute = metadata.descendantTaskCount
                val weekdays = metadata.doneDescendantTaskCount
                val interval = metadata.descendantTaskDepth
                val offset = metadata.taskTreeTotalLoggedTimeInSeconds
                val enabled = metadata.isLastNodeOfTheTree
                val sound = metadata.foldable
                val vibration = metadata.isFolded
                val persistent = metadata.isMoving
                val options = config.displayState
                // The copy takes the action's timestamp and metadata, with the content's counters
                // and flags taken from the same metadata; in the new display state, isMoving sets
                // one flag and its negation sets the last one.
                ReminderScheduled.copyOf(r, timestamp, GoalDetailsTodoTaskCardContent.`copy$default`(config, hour, minute, weekdays, interval, offset, enabled, sound, vibration, persistent, TaskCardDisplayState(hour, options.skipVisible, options.actionAffordanceVisible, persistent, !persistent), 126464), p.info, 25)
            }
            is InactiveHeader3 -> ReminderCancelled(p.data)
            else -> {
                throw NoWhenBranchMatchedException()
                return null
            }
        }
        mergedList.add(merged)
    }
    return ReminderMergeResult(mergedList, uuid)
}

fun setFontAlignedLineSpacing(view: TextView, lineHeight: Int) {
    MiscUtils.checkNonNegative(lineHeight)
    // Passing null makes getFontMetricsInt return the font's recommended line spacing in pixels.
    val fontMetricsInt = view.paint.getFontMetricsInt(null as Paint.FontMetricsInt?)
    if (lineHeight == fontMetricsInt) return
    // Only the difference is added as extra spacing: a target of 24 with a font spacing of 19 adds
    // 5, and a target below the font spacing makes it negative.
    view.setLineSpacing((lineHeight - fontMetricsInt).toFloat(), 1.0f)
}

fun mapActionType(type: LoopActionToken): ActionKind2? {
    // The mapping goes by declaration position, so reordering LoopActionToken's constants changes
    // the result; positions 1 and 2 both give CheckIn, and 3 and 5 both give ClearAtDate.
    return when (type.ordinal) {
        0 -> ActionKind2.UndoSkipAtDate
        1, 2 -> ActionKind2.CheckIn
        3 -> ActionKind2.ClearAtDate
        4 -> ActionKind2.DoneAtDate
        5 -> ActionKind2.ClearAtDate
        else -> {
            ErrorReporter2.noWhenBranchMatched()
            return null
        }
    }
}

/**
 * The result has one wrapped action for each event, in the same order, which is what
 * mergeGoalReviews relies on when it unwraps them.
 */
fun toActionList(list: List<ReminderEvent>): ArrayList<Any?> {
    val arrayList = ArrayList<Any?>(CollectionSizes.sizeOrDefault(list, 10))
    for (s in list) {
        arrayList.add(
            when (s) {
                is ReminderScheduled -> ItemWithMetadata((s.metadata))
                is ReminderCancelled -> InactiveHeader3((s.data))
                else -> {
                    throw NoWhenBranchMatchedException()
                    null
                }
            },
        )
    }
    return arrayList
}

fun isCompletionAction(kind: ActionKind2): Boolean {
    return kind == ActionKind2.CheckIn || kind == ActionKind2.DoneAtDate
}

/**
 * Holds the key from getPackageKey for the rest of the process once it is set.
 */
var cachedPackageKey: String? = null
val featureFlags: BooleanArray = BooleanArray(3)

/**
 * The same lookup over the app's own statement cursor (AppUtils4's PRAGMA readers): the exact name
 * first, then the name followed by a backtick; -1 when neither is a column.
 */
fun findColumnIndex(statement: StatementCursor, name: String): Int {
    val names = List(statement.getColumnCount()) { statement.getColumnName(it) }
    val index = names.indexOf(name)
    return if (index >= 0) index else names.indexOf("$name`")
}
