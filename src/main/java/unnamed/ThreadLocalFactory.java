/*
 * ThreadLocal whose kind, fixed at construction, picks the value built on a thread's first get: a
 * Random, a strict GMT date format, a PathMeasure, a Path, a four-float array, a ScratchHolder, a
 * zero Long, or a StateHolder5. Each thread gets its own instance, so mutable objects such as
 * SimpleDateFormat and Path are not shared between threads. Kinds 3 and 4 both yield a Path, but
 * separate ThreadLocal instances give separate objects.
 */
package unnamed;

import android.graphics.Path;
import android.graphics.PathMeasure;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.Random;
import java.util.WeakHashMap;

public final class ThreadLocalFactory extends ThreadLocal {
    public final int kind;

    public ThreadLocalFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object initialValue() {
        switch (kind) {
            case 0:
                return new Random();
            case 1:
                Locale locale = Locale.US;
                DateFormat format = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss 'GMT'", locale);
                // Lenient mode is off, so out-of-range fields such as a day of 32 fail to parse
                // instead of rolling over.
                format.setLenient(false);
                format.setTimeZone(ResponseCloser.GMT);
                return format;
            case 2:
                return new PathMeasure();
            case 3:
                return new Path();
            case 4:
                return new Path();
            case 5:
                return new float[4];
            case 6:
                ScratchHolder scratch = new ScratchHolder();
                scratch.value = 0;
                return scratch;
            case 7:
                return 0L;
            case 8:
                AppUtils.isMainThread(Thread.currentThread());
                StateHolder5 holder = new StateHolder5();
                holder.enabled = false;
                holder.current = null;
                Thread thread = Thread.currentThread();
                // Kind 8 also records the new holder in the shared ThreadStateRegistry.states map,
                // under that map's lock. WeakHashMap keys are weak, so entries for finished
                // threads can be collected.
                WeakHashMap states = ThreadStateRegistry.states;
                synchronized (states) {
                    states.put(thread, holder);
                    return holder;
                }
            // Kinds outside 0 to 8 fall back to a Random, the same as kind 0.
            default:
                return new Random();
        }
    }
}
