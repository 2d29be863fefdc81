package unnamed

import android.content.ClipData
import android.content.Context
import android.util.Log
import android.util.TypedValue
import android.view.ContentInfo
import android.view.View
import android.widget.Button
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.fenlania.relax.R
import com.fenlania.relax.feature.create_edit_time_log.CreateEditTimeLogActivity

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

// One class serving several roles: [kind] selects the behaviour and [delegate] holds the wrapped object.
class TaggedDelegate(val kind: Int, var delegate: Any?) :
    qn2,
    ab2,
    s03,
    vt,
    a80,
    oo2,
    d51,
    v80,
    bm2,
    EventCallback {

    /**
     * Kinds 6, 8, 12 and 26 start with a fresh container of their own type. Every other kind gets
     * a dm3 built over lx1.p and sharedPool.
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
                dm3(19, arrayOf<mc7>(lx1.p, sharedPool))
            }
        }
    }

    constructor(tag: Any?, kind: Int, o1: Any?) : this(kind, o1)

    /**
     * The sign bit of c marks a frame that can be reused. When it is set, the flag is cleared and
     * s is resumed in place; otherwise a new h03 wraps s.
     */
    fun emitSuspending(qw1: qw, s: Continuation<Any?>) {
        val h: h03
        if (s is h03 && (s.c and Int.MIN_VALUE) != 0) {
            s.c -= Int.MIN_VALUE
            h = s
        } else {
            h = h03(this, s)
        }
        val a = h.a
        val c1 = h.c
        // Label 1 means a resume after holder.n, which ends by throwing v21.f(a). Any other
        // nonzero label is reported through zg.k.
        if (c1 != 0) {
            if (c1 == 1) throw v21.f(a)
            zg.k("call to 'resume' before 'invoke' with coroutine")
            return
        }
        CommonUtils5.throwIfFailed(a)
        val holder = delegate as qg4
        // The label is set before the call so that a later resume takes the c1 == 1 branch instead
        // of calling n again.
        h.c = 1
        holder.n(qw1, h)
    }

    /**
     * Reducer over the a40 held in delegate. It returns the next state paired with its effects and
     * stores that state back. An unknown event returns null after vy0.b() and leaves delegate
     * unchanged.
     */
    fun reduceState(v: v20): b40? {
        val state = delegate as a40
        val e = state.e
        val f = state.f
        var g = state.g
        val d = state.d
        val empty = emptyList<Any?>()
        val b1: b40 = when (v) {
            is t20 -> {
                val a1 = v.a
                // Starts over with d advanced, for example 4 to 5. This makes later s20 and u20
                // events that carry the old d fail their match.
                val a2 = a40(a1, d + 1L, 115)
                b40(a2, empty)
            }
            is r20 -> {
                val a1 = v.a
                val a2 = a40.a(state, null, mb7.h(state.a, a1), a1, null, null, null, 121)
                b40(a2, empty)
            }
            is s20 -> {
                val c2 = state.c
                // Applies only when the event's a equals the current d and c is set. Otherwise the
                // state is returned untouched.
                if (v.a == d && c2 != null) {
                    val b2 = v.b
                    val a1 = a40.a(state, b2, mb7.h(b2, c2), null, null, null, null, 124)
                    b40(a1, empty)
                } else {
                    b40(state, empty)
                }
            }
            is p20 -> {
                // Each of the five payload types maps to one i30, sent as a single x20 effect. The
                // state does not change.
                val a1 = v.a
                val i: i30
                if (a1 is i20) {
                    val a2 = a1.a
                    i = e30(a2)
                } else if (a1 is k20) {
                    i = g30(vk1(Objects.requireNonNull(a1.a.toString())))
                } else if (a1 is g20) {
                    i = b30(a1.a)
                } else if (a1 is h20) {
                    i = c30(a1.b, a1.a)
                } else if (a1 is j20) {
                    i = d30(a1.a)
                } else {
                    vy0.b()
                    return null
                }
                b40(state, x67.t(x20(i)))
            }
            is q20 -> {
                // Ignored while g is set. Also ignored when the key is already in e or a stored
                // value has the same a() as b2, so duplicates change nothing.
                if (g == null) {
                    val a1 = v.a
                    val b2 = v.b
                    if (!e.contains(a1) && f.values
                            .none { (it as y30).a() == b2.a() }
                    ) {
                        val g1 = g40(a1, d, b2)
                        val set = s74.C(e, a1)
                        // f is copied rather than changed in place. An empty f becomes a one-entry
                        // map.
                        val map = if (f.isEmpty()) Collections.singletonMap(a1, b2)
                        else {
                            val m = LinkedHashMap(f)
                            m[a1] = b2
                            m
                        }
                        val a2 = a40.a(state, null, null, null, set, map, null, 79)
                        b40(a2, x67.t(y20(g1)))
                    } else {
                        b40(state, empty)
                    }
                } else {
                    b40(state, empty)
                }
            }
            is u20 -> {
                val a1 = v.a
                val c2 = v.c
                val b2 = v.b
                // Acts only on a matching d and a key that is present in e.
                if (a1 == d && e.contains(b2)) {
                    val y = f[b2] as y30?
                    val set = s74.A(e, b2)
                    val map = LinkedHashMap(f)
                    map.remove(b2)
                    val a2 = a40.a(state, null, null, null, set, pl2.P(map), null, 79)
                    // g is taken only if it was unset, c2 is i40.a and the removed value is a w30.
                    if (g == null) g = if (c2 == i40.a && y is w30) b2 else null
                    // When g is set and this removal empties e, f30.a is emitted and g is cleared.
                    // Otherwise g is kept.
                    val i = g != null && a2.e.isEmpty()
                    val la = x67.k()
                    if (c2 is h40) la.add(x20(h30()))
                    if (i) la.add(x20(f30.a))
                    val la1 = x67.f(la)
                    val a2b = a40.a(a2, null, null, null, null, null, if (i) null else g, 63)
                    b40(a2b, la1)
                } else {
                    b40(state, empty)
                }
            }
            else -> {
                vy0.b()
                return null
            }
        }
        // Reached only for handled events, so delegate never holds a null result.
        delegate = b1.a
        return b1
    }

    constructor(b: ps2, ys: ys3) : this(0, b)

    constructor(marker: Char, kind: Int) : this(kind, null)

    // Saves the scroll position of each eligible linear list so that restoreLayoutState can reapply it.
    fun captureScrollPositions(): ArrayList<Any?> {
        val recyclers = delegate as LinkedHashSet<RecyclerView>
        val list = ArrayList<Any?>()
        for (view in recyclers) {
            val layoutManager = view.layoutManager
            var saved: ScrollPosition? = null
            val manager = if (layoutManager is LinearLayoutManager) layoutManager else null
            // Only managers with p == 1 and neither t nor v set are saved. The others are skipped
            // and are not restored later.
            if (manager != null && manager.p == 1 && !manager.t && !manager.v) {
                val i = manager.X0()
                val child = manager.B(i)
                if (child != null) {
                    val topMargin = (child.layoutParams as mm3).topMargin
                    // The offset is measured below the padding, for example child top 120, margin
                    // 8 and padding 16 give 96.
                    saved = ScrollPosition(manager, i, androidx.recyclerview.widget.RecyclerView.LayoutManager.N(child) - topMargin - view.paddingTop)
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
            // Only lists with a non-empty p are invalidated. n.m guards against doing this during
            // a scroll or layout.
            if (recycler.p.size != 0) {
                val n = recycler.n
                n?.m("Cannot invalidate item decorations during a scroll or layout")
                recycler.Q()
                recycler.requestLayout()
            }
        }
        for (o in list) {
            val saved = o as ScrollPosition
            // i is the upper bound. A saved position of 30 with i = 10 becomes 9, and nothing is
            // restored when i <= 0.
            if (i > 0) {
                val manager = saved.layoutManager
                manager.x = minOf(saved.position, i - 1)
                manager.y = saved.offset
                val z = manager.z
                if (z != null) {
                    // Reset before y0() so that the saved position and offset are used.
                    z.a = -1
                }
                manager.y0()
            }
        }
    }

    constructor(b: v8, q: q7, ft: ft2) : this(24, b) {
        (b.c as Button).setOnClickListener(d4(19, q))
        (b.b as Button).setOnClickListener(d4(20, ft))
    }

    /**
     * The lock is released even when dc throws. Kind 26 creates a fair lock.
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

    fun clearItemAnimations() {
        for (view in delegate as LinkedHashSet<RecyclerView>) {
            // Lists without an animator are skipped. The others get theirs back through
            // ItemAnimatorRestorer after the next layout change.
            val itemAnimator = view.itemAnimator ?: continue
            view.setItemAnimator(null)
            view.addOnLayoutChangeListener(ItemAnimatorRestorer(view, itemAnimator))
        }
    }

    constructor(b: uz) : this(9, b) {
        p22.a("output", b)
        // Registers this wrapper on the output, so b.a refers back to it.
        b.a = this
    }

    constructor(view: TextView) : this(18, fx0(view))

    constructor(size: Int) : this(27, li0.a(IntArray(size)))

    // Writes a group: start tag, message body, end tag.
    @Throws(IOException::class)
    fun writeMessage(i: Int, o: Any?, rz: rz3<Any?>) {
        val out = delegate as uz
        val m = o as m0
        // The same field number i frames both tags. 3 and 4 are the protobuf start-group and
        // end-group wire types.
        out.B(i, 3)
        rz.h(m, out.a)
        out.B(i, 4)
    }

    constructor(info: ContentInfo) : this(13, info)

    override fun a(an: an2, z: Boolean) {
        when (kind) {
            2 -> {
                if (an is jk4) an.z.k().c(false)
                val e = (delegate as z2).e
                e?.a(an, z)
            }
            else -> {
                val b = delegate as kb
                val an1 = an.k()
                val i1 = an1 !== an
                val target = if (i1) an1 else an
                val jb1 = b.W?.firstOrNull { it?.h === target }
                if (jb1 != null) {
                    // When an is not its own k(), the entry for the root is updated with b.s and
                    // then forced with b.u(jb1, true).
                    if (i1) {
                        b.s(jb1.a, jb1, an1)
                        b.u(jb1, true)
                    } else {
                        b.u(jb1, z)
                    }
                }
            }
        }
    }

    override fun b(): ClipData = (delegate as ContentInfo).clip

    override fun c(hd: hd7, o: Any?) {
        val vd1 = hd as DayViewContainer
        val cs1 = o as cs
        vd1.day = cs1
        val activity = delegate as CreateEditTimeLogActivity
        val c3: TextView = vd1.dateText
        val a: LocalDate = cs1.a
        c3.text = a.dayOfMonth.toString()
        if (cs1.b != 2) {
            // 4 is View.INVISIBLE, so the cell keeps its space. 0 below is View.VISIBLE.
            c3.visibility = 4
            return
        }
        c3.visibility = 0
        val tz = activity.selectedTime
        val selectedDate = tz?.let { activity -> Instant.ofEpochMilli(activity.d.d).atZone(activity.b.b).toLocalDate() }
        // A selected date wins over today. Other days get no background.
        val background = if (selectedDate == a) {
            R.drawable.task_calendar_date_selected_background
        } else if (a == LocalDate.now()) {
            R.drawable.task_calendar_date_current_background
        } else {
            null
        }
        val textColorAttr = if (selectedDate == a) R.attr.taskCalendarDateSelectedColor else R.attr.taskCalendarDateColor
        val value = TypedValue()
        // The attribute is resolved through references, and value.data is used directly as the
        // color.
        activity.theme.resolveAttribute(textColorAttr, value, true)
        c3.setTextColor(value.data)
        val drawable = background?.let { ho7.j(activity, it) }
        c3.background = drawable
    }

    override fun l(s: String, i: Int, s1: String) {
        val loggers = delegate as Array<EventCallback>
        // Every callback gets the event, in array order.
        for (ca in loggers) ca.l(s, i, s1)
    }

    override fun m() = (delegate as ContentInfo).flags

    fun handleUncaughtException(kl1: kl, thread: Thread, e: Throwable) {
        val ga = delegate as ga0
        // Locking on ga handles concurrent uncaught exceptions one at a time.
        synchronized(ga) {
            val s = "Handling uncaught exception \"$e\" from thread ${thread.name}"
            if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                Log.d("FirebaseCrashlytics", s, null)
            }
            y12.p()
            val currentTimeMillis = System.currentTimeMillis()
            val t = (ga.e.b as yb0).b(ea0(ga, currentTimeMillis, e, thread, kl1))
            try {
                // A timeout or any other Exception is logged and not rethrown.
                bc6.a(t)
            } catch (_: TimeoutException) {
                Log.e("FirebaseCrashlytics", "Cannot send reports. Timed out while fetching settings.", null)
            } catch (exception: Exception) {
                Log.e("FirebaseCrashlytics", "Error handling uncaught exception", exception)
            }
        }
    }

    override fun r(i: Int, i1: Int, o: Any?) {
        (delegate as em3).a.d(i, i1, o)
    }

    override fun q() = (delegate as ContentInfo).source

    override fun s(an: an2): Boolean {
        return when (kind) {
            2 -> {
                val z = delegate as z2
                // Kind 2 answers false for z.c itself and for a missing e.
                if (an !== z.c) {
                    z.e?.s(an) ?: false
                } else false
            }
            else -> {
                val b = delegate as kb
                // The callback is notified only for a root menu, with E set and b0 unset. This
                // branch always returns true.
                if (an === an.k() && b.E) {
                    b.l.callback?.takeIf { !b.b0 }?.onMenuOpened(108, an)
                }
                true
            }
        }
    }

    override fun j(o: o03): Any? {
        val n = n10(o)
        o.i(ps2(n))
        return n
    }

    override fun toString(): String {
        return when (kind) {
            13 -> "ContentInfoCompat{${delegate as ContentInfo}}"
            else -> super.toString()
        }
    }

    override fun g(view: View): hd7 {
        val activity = delegate as CreateEditTimeLogActivity
        val qd = ActivityCallback(activity, 3)
        return DayViewContainer(view, qd)
    }

    fun notifyDelegate() {
        (delegate as d91).e.P()
    }

    override fun n(f: f51, continuation: Continuation<*>): Any? {
        val o = (delegate as sq3).n(u50(f, 1), continuation)
        // The suspension marker is passed through unchanged. Otherwise the result is replaced by
        // Unit.
        if (o === s90.COROUTINE_SUSPENDED) {
            return o
        }
        return Unit
    }

    override fun d(i: Int, i1: Int) {
        val em3 = delegate as em3
        em3.a.f(i, i1)
    }

    override fun f(i: Int, i1: Int) {
        val em3 = delegate as em3
        em3.a.c(i, i1)
    }

    override fun k(view: View, p: p27): p27 {
        val b = delegate as aq
        val old = b.n
        // The previous zp is removed before a new one is registered, so b.f holds at most one from
        // this wrapper.
        if (old != null) {
            b.f.W.remove(old)
        }
        val created = zp(b.i, p)
        b.n = created
        created.e(b.window)
        b.f.r(b.n)
        return p
    }

    companion object {
        @JvmField val sharedPool = oe2(19)
    }

    override fun p(i: Int, i1: Int) {
        val em3 = delegate as em3
        em3.a.e(i, i1)
    }

    override fun o() = delegate as ContentInfo

    @Throws(IOException::class)
    fun readComposition(context: Context, s: String, stream: InputStream, s1: String?, s2: String?): tf2 {
        val b = delegate as ps2
        // A null mime counts as JSON. The path is checked without its query, for example
        // "a.lottie?x=1" is read as zip.
        val zipStream = (s1 ?: "application/json").let { mime ->
            mime.contains("application/zip") || mime.contains("application/x-zip") ||
                mime.contains("application/x-zip-compressed") || s.split("?")[0].endsWith(".lottie")
        }
        uc2.a()
        val y = if (zipStream) y21.ZIP else y21.JSON
        val tf = if (zipStream) {
            // With s2 set, the stream is first written to a cache file through b.t and parsed from
            // that file. Otherwise it is parsed directly and nothing is cached.
            if (s2 != null) {
                ff2.f(context, ZipInputStream(FileInputStream(b.t(s, stream, y))), s)
            } else {
                ff2.f(context, ZipInputStream(stream), null)
            }
        } else {
            if (s2 != null) {
                ff2.c(FileInputStream(b.t(s, stream, y).absolutePath), s)
            } else {
                ff2.c(stream, null)
            }
        }
        // The cache file is renamed without ".temp" only after a successful parse. A failed rename
        // is only logged.
        if (s2 != null && tf.a != null) {
            val s3 = ps2.k(s, y, true)
            val file = File(b.q(), s3)
            val file1 = File(file.absolutePath.replace(".temp", ""))
            val renameTo = file.renameTo(file1)
            file1.toString()
            uc2.a()
            if (!renameTo) {
                uc2.b("Unable to rename cache file ${file.absolutePath} to ${file1.absolutePath}.")
            }
        }
        return tf
    }

    override fun h(body: Any?): Any? {
        when (kind) {
            22 -> {
                val vq = body as vq3
                val y = y52(vq.charStream())
                // Strict mode: any h0() result other than 10 after read counts as unconsumed input
                // and throws. The body is closed in every case.
                y.b = false
                try {
                    val o = (delegate as a76).read(y)
                    if (y.h0() != 10) throw e52("JSON document was not fully consumed.")
                    return o
                } finally {
                    vq.close()
                }
            }
            else -> {
                val vq = body as vq3
                // A null result becomes an empty Optional.
                return Optional.ofNullable((delegate as v80).h(vq))
            }
        }
    }

    fun toJson(o: Any?): String {
        val writer = StringWriter()
        try {
            val r = delegate as r42
            val k = k62(writer, r.a, r.b, r.c, r.d)
            k.h(o)
            k.j()
            k.b.flush()
        } catch (_: IOException) {
        }
        return writer.toString()
    }

    override fun i() = delegate as Type
}
