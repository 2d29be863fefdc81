// Kept out of the build (excluded-sources.txt): members of TaggedDelegate.kt, an R8-merged class, that nothing in the
// project calls: library internals (appcompat menu-panel callbacks, Material window insets, Crashlytics' uncaught-exception
// handler, Lottie's network cache reader, protobuf group writer, Firebase JSON encoder) and a coroutine state machine.
// Moved here unchanged so that TaggedDelegate.kt compiles without them (README names this file).
package unnamed

import android.content.ClipData
import android.content.Context
import android.util.Log
import android.util.TypedValue
import android.view.ContentInfo
import android.view.View
import android.widget.Button
import android.widget.TextView

import androidx.appcompat.view.menu.MenuBuilder
import androidx.appcompat.view.menu.MenuPresenter
import androidx.core.content.ContextCompat
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat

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

import okhttp3.ResponseBody

import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Converter

object TaggedDelegateUncalled {
    /**
     * Reuses h when it is an h03 whose c has the sign bit set, clearing that bit, and otherwise
     * wraps s in a new h03. The label c is 0 on first entry and is set to 1 just before holder.n
     * is called. A later resume therefore finds 1 and hands the stored result a to v21.f, while
     * any other nonzero label reaches zg.k.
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
        if (c1 != 0) {
            if (c1 == 1) throw v21.f(a)
            zg.k("call to 'resume' before 'invoke' with coroutine")
            return
        }
        CommonUtils5.throwIfFailed(a)
        val holder = delegate as qg4
        h.c = 1
        holder.n(qw1, h)
    }

    /**
     * Each constructor fixes the kind that picks the branch in a and s: 0 for a ps2 (ys3 is not
     * stored), 9 for a uz, 18 for a TextView wrapped in fx0, and 27 for an IntArray of the given
     * size passed to li0.a.
     */
    constructor(b: ps2, ys: ys3) : this(0, b)

    constructor(b: uz) : this(9, b) {
        p22.a("output", b)
        b.a = this
    }

    constructor(view: TextView) : this(18, fx0(view))

    constructor(size: Int) : this(27, li0.a(IntArray(size)))

    // Writes a group: start tag, message body, end tag.
    @Throws(IOException::class)
    fun writeMessage(i: Int, o: Any?, rz: rz3<Any?>) {
        val out = delegate as uz
        val m = o as m0
        // Field i is written with wire type 3 before the body and wire type 4 after it, the
        // start-group and end-group types of the protobuf wire format.
        out.B(i, 3)
        rz.h(m, out.a)
        out.B(i, 4)
    }

    /**
     * Kind 2 calls c(false) on an.z.k() when an is a jk4, then forwards to the z2's e if it is
     * set. Any other kind searches b.W for the entry whose h is an.k() when that differs from an,
     * and an itself otherwise.
     */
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
                    // When an.k() is another object, b.s runs with the entry's a, the entry and
                    // an.k(), and b.u then gets true whatever z is; otherwise z is passed on.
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

    fun handleUncaughtException(kl1: kl, thread: Thread, e: Throwable) {
        val ga = delegate as ga0
        // The lock on the ga0 delegate makes uncaught exceptions from several threads go through
        // here one at a time. The debug line is logged only when the FirebaseCrashlytics tag is
        // loggable at level 3, Log.DEBUG.
        synchronized(ga) {
            val s = "Handling uncaught exception \"$e\" from thread ${thread.name}"
            if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                Log.d("FirebaseCrashlytics", s, null)
            }
            y12.p()
            val currentTimeMillis = System.currentTimeMillis()
            // The time, exception, thread and kl1 are captured in an ea0 task handed to yb0.b. The
            // task it returns goes to bc6.a, and a TimeoutException or any other Exception from
            // that call is logged, not rethrown.
            val t = (ga.e.b as yb0).b(ea0(ga, currentTimeMillis, e, thread, kl1))
            try {
                bc6.a(t)
            } catch (_: TimeoutException) {
                Log.e("FirebaseCrashlytics", "Cannot send reports. Timed out while fetching settings.", null)
            } catch (exception: Exception) {
                Log.e("FirebaseCrashlytics", "Error handling uncaught exception", exception)
            }
        }
    }

    /**
     * Kind 2 answers false for the z2's own c and otherwise asks its e, giving false when e is
     * null. Any other kind always answers true, first calling onMenuOpened(108, an) on
     * b.l.callback when an is its own k(), b.E is set and b.b0 is not.
     */
    override fun s(an: an2): Boolean {
        return when (kind) {
            2 -> {
                val z = delegate as z2
                if (an !== z.c) {
                    z.e?.s(an) ?: false
                } else false
            }
            else -> {
                val b = delegate as kb
                if (an === an.k() && b.E) {
                    b.l.callback?.takeIf { !b.b0 }?.onMenuOpened(108, an)
                }
                true
            }
        }
    }

    fun notifyDelegate() {
        (delegate as d91).e.P()
    }

    /**
     * The previous zp, if any, is removed from b.f.W before a new one is built from b.i and p,
     * given b.window and added through b.f.r; p is returned as received.
     */
    override fun k(view: View, p: p27): p27 {
        val b = delegate as aq
        val old = b.n
        if (old != null) {
            b.f.W.remove(old)
        }
        val created = zp(b.i, p)
        b.n = created
        created.e(b.window)
        b.f.r(b.n)
        return p
    }

    @Throws(IOException::class)
    fun readComposition(context: Context, s: String, stream: InputStream, s1: String?, s2: String?): tf2 {
        val b = delegate as ps2
        // The stream counts as a zip when the MIME type s1 (application/json when null) names a
        // zip type, or when s up to its first '?' ends in .lottie. For example, "x/a.lottie?v=2"
        // is cut to "x/a.lottie" and is read as a zip.
        val zipStream = (s1 ?: "application/json").let { mime ->
            mime.contains("application/zip") || mime.contains("application/x-zip") ||
                mime.contains("application/x-zip-compressed") || s.split("?")[0].endsWith(".lottie")
        }
        uc2.a()
        val y = if (zipStream) y21.ZIP else y21.JSON
        val tf = if (zipStream) {
            // With s2 set, the stream is first saved through b.t to a file that is then parsed;
            // without s2 the stream is parsed directly and no cache file is made.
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
        // Only a result whose a is non-null gets its cache file renamed to the name without
        // ".temp". A failed rename is only logged through uc2.b, and tf is still returned.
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

    fun toJson(o: Any?): String {
        val writer = StringWriter()
        // An IOException is swallowed, so the result holds whatever reached the writer before the
        // failure.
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
}
