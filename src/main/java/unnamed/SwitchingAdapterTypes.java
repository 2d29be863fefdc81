package unnamed;

import android.database.sqlite.SQLiteDatabase;

import com.google.android.datatransport.runtime.TransportContext;

/**
 * The file-local roles SwitchingAdapter's unbuilt kinds read (only kind 0, TimerActivity's segment listener,
 * is built). MoveContext and ClockSource are names other files use for other roles, so these are imported
 * into SwitchingAdapter alone.
 */
public final class SwitchingAdapterTypes {

    private SwitchingAdapterTypes() {
    }

    /** Kind 1: the holder of the session source the signed-in user is read from. */
    public static final class MoveContext {
        public final Object sessionSource;

        public MoveContext(Object sessionSource) {
            this.sessionSource = sessionSource;
        }
    }

    /** getState: the start and (if ended) end times a deadline clock is built from. */
    public interface ClockSource {
        long startTime();

        Long endTime();
    }

    /*
     * The default kind's and kind 2's roles: the transport runtime's event store and its work initializer
     * (minified names). Nothing builds those kinds.
     */

    /** The event store: a its database, b its wall clock, l a read of it run in one transaction. */
    public abstract static class yu3 {
        public final WallClock b;

        protected yu3(WallClock b) {
            this.b = b;
        }

        public abstract SQLiteDatabase a();

        /** The transport contexts that have pending events (the read l is handed). */
        public abstract Iterable<bm> l(xl3 read);
    }

    /** A clock that tells the time in milliseconds (f). */
    public interface WallClock {
        long f();
    }

    /** Kind 2's target: the event store (i) whose dropped-event counters are cleared. */
    public static final class kl {
        public final Object i;

        public kl(Object i) {
            this.i = i;
        }
    }

    /** The default kind's target: the work initializer, with its event store (c) and work scheduler (d). */
    public static final class ly2 {
        public final Object c;
        public final Object d;

        public ly2(Object c, Object d) {
            this.c = c;
            this.d = d;
        }
    }

    /** A transport context whose uploads are scheduled. */
    public abstract static class bm extends TransportContext {
    }

    /** Which read of the event store l runs. */
    public static final class xl3 {
        public final int kind;

        public xl3(int kind) {
            this.kind = kind;
        }
    }
}
