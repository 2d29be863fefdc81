/*
 * Puts several callback roles and a set of throw helpers in one class. The kind of an instance
 * only steers create, which hands a dependency container a component chosen per kind. The
 * formatter, failure listener, clock source and result callback act the same for every kind. The
 * static helpers build a message by joining their arguments and then throw, so none of them
 * returns normally.
 */
package unnamed;

import android.os.SystemClock;
import android.util.Log;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import unnamed.ErrorThrowerTypes.ExecutorsRegistrar;
import unnamed.ErrorThrowerTypes.FirebaseInstallationsRegistrar;
import unnamed.ErrorThrowerTypes.FirebaseSessionsRegistrar;

import java.io.IOException;
import java.util.Calendar;
import java.util.NoSuchElementException;
import java.util.concurrent.ScheduledExecutorService;

public final class ErrorThrower implements ComponentFactory, android.widget.NumberPicker.Formatter, com.google.android.gms.tasks.OnFailureListener, DeadlineClockSource, ResultCallback2 {

    /**
     * Read only by create; set once in the constructor.
     */
    public final int kind;

    public ErrorThrower(int kind) {
        this.kind = kind;
    }

    @Override
    public void onResult(ResultPayload payload) {
    }

    public static void throwDefault(){
        throw new ErrorContextException(false);
    }

    public static void throwIllegalState(Object obj){
        throw new IllegalStateException(obj.toString());
    }

    /**
     * IOException is checked, so it goes through rethrow, which throws it unchanged without this
     * method declaring it. Callers get the IOException itself, not a wrapper.
     */
    public static void throwIoError(String msg){
        try {
            throw new IOException(msg);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * The message is message followed by value, e.g. ("Bad id: ", 7) gives "Bad id: 7"; a null
     * value appends "null".
     */
    public static void throwStateWithValue(String message, Object value){
        String msg = new StringBuilder(message).append(value).toString();
        throw new IllegalStateException(msg.toString());
    }

    /**
     * Arguments are joined with no separators, so ("x", 1, 2) gives "x12"; any spacing must
     * already be in the strings.
     */
    public static void throwArgumentWithValues(String s1, Object s2, Object s3){
        throw new IllegalArgumentException(new StringBuilder(s1).append(s2).append(s3).toString());
    }

    public static void throwStateWithFourValues(String msg, Object o, Object o2, Object o3, Object o4){
        throw new IllegalStateException(new StringBuilder(msg).append(o).append(o2).append(o3).append(o4).toString());
    }

    public static void throwNoSuchElement(String message) {
        throw new NoSuchElementException(message);
    }

    public static void throwStateWithMessage(String message, Object o2) {
        throw new IllegalStateException(new StringBuilder(message).append(o2).toString());
    }

    public static void throwStateWithTwoValues(String message, Object o2, Object o3) {
        throw new IllegalStateException(new StringBuilder(message).append(o2).append(o3).toString());
    }

    public static void throwStateWithFourValuesTagged(String message, Object o2, Object o3, Object o4, Object o5) {
        throw new IllegalStateException(new StringBuilder(message).append(o2).append(o3).append(o4).append(o5).toString());
    }

    public static void throwStateWithPrefix(String s1, Object b2) {
        throw new IllegalStateException(new StringBuilder(s1).append(b2).toString());
    }

    /**
     * Unlike the other helpers, this one inserts a separator: ("Expected int but was ", "abc",
     * "$.age") gives "Expected int but was abc at path $.age".
     */
    public static void throwMetaWithPath(String message, Object value, Object path) {
        String msg = new StringBuilder(message).append(value).append(" at path ").append(path).toString();
        throw new ErrorContextException(msg, 3);
    }

    public static void throwArgumentWithValue(String s1, Object o) {
        String msg = new StringBuilder(s1).append(o).toString();
        throw new IllegalArgumentException(msg.toString());
    }

    /**
     * Kinds 1, 2 and 3 call get() on ExecutorsRegistrar fields a, c and b and cast the result to
     * ScheduledExecutorService. Kind 4 returns the coroutine DefaultExecutor. Kinds 10 and 12 pass
     * the container to the matching registrar call. Every other kind, 0 included, falls to
     * FirebaseSessionsRegistrar.a, so a new kind without its own case silently gets that.
     */
    @Override
    public Object create(ComponentContainer c) {
        switch (this.kind) {
            case 1:
                return (ScheduledExecutorService) ExecutorsRegistrar.a.get();
            case 2:
                return (ScheduledExecutorService) ExecutorsRegistrar.c.get();
            case 3:
                return (ScheduledExecutorService) ExecutorsRegistrar.b.get();
            case 4: {
                // Reading the field makes sure ExecutorsRegistrar is initialised.
                Object executor = ExecutorsRegistrar.a;
                return kotlinx.coroutines.DefaultExecutor.INSTANCE;
            }
            case 10:
                return FirebaseInstallationsRegistrar.a(c);
            case 12:
                return FirebaseSessionsRegistrar.b(c);
            default:
                return FirebaseSessionsRegistrar.a(c);
        }
    }

    /**
     * Shows a year as its offset from 2000: 2024 gives "24", 2005 gives "5" with no leading zero.
     */
    @Override
    public String format(int i2) {
        Calendar calendar = CalendarColors.calendar;
        return String.valueOf(i2 - 2000);
    }

    /**
     * Captures wall-clock millis and millis since boot at the same moment; the second keeps
     * counting steadily when the wall clock is changed.
     */
    @Override
    public DeadlineClock getState() {
        return new DeadlineClock(System.currentTimeMillis(), SystemClock.elapsedRealtime());
    }

    /**
     * Only logs under the FirebaseCrashlytics tag; the exception is not rethrown.
     */
    @Override
    public void onFailure(Exception exc) {
        Log.e("FirebaseCrashlytics", "Error fetching settings.", exc);
    }

    // Lets a checked exception pass through a method that does not declare it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
