/*
 * Gathers static helpers that build a message and throw a chosen exception, plus one object whose
 * behavior is picked by an integer kind. For kind 9, apply reads transport contexts from SQLite;
 * for other kinds it converts task details. getComponents uses the kind to pick a
 * TransportRegistrar entry. handleReportEnqueued logs the outcome of queuing a crash report and
 * deletes the report file once queuing succeeds. onFailure ignores errors, and transform and get
 * always throw.
 */
package unnamed;

import unnamed.ErrorHelperTypes.ComponentRegistrarRole;
import unnamed.ErrorHelperTypes.ProviderResultCallback;
import unnamed.ErrorHelperTypes.ReportEnqueuedContinuation;
import unnamed.ErrorHelperTypes.TaskDetailsConverters;
import unnamed.ErrorHelperTypes.TransportRegistrar;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Base64;
import android.util.Log;

import com.google.android.datatransport.runtime.TransportContext;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.NoSuchElementException;

public final class ErrorHelper implements ProviderResultCallback, FailureListener, ComponentRegistrarRole, ValueMapper, ValueFormatter, ReportEnqueuedContinuation, Transformer, ValueSupplier {
    /**
     * The kind drives the switches in apply and getComponents. The token constructor always sets
     * it to 16; the int constructor takes any value.
     */
    public final int kind;

    /**
     * The token is not read. Kind 16 sends apply to the task-details conversion and getComponents
     * to TransportRegistrar.a.
     */
    public ErrorHelper(ProviderToken token) {
        this.kind = 16;
    }

    public static void throwIllegalArgument() {
        throw new IllegalArgumentException();
    }

    /** The failure copyFloatArray reports for a negative new size. */
    public static void failNegative() {
        throw new NegativeArraySizeException();
    }

    /**
     * The message is the prefix followed directly by the index with no separator, so "bad index "
     * and 3 give "bad index 3".
     */
    public static void throwIllegalStateWithIndex(int index, String message) {
        StringBuilder sb = new StringBuilder(message);
        sb.append(index);
        String msg = sb.toString();
        throw new IllegalStateException(msg);
    }

    public static void throwIllegalState(Object arg) {
        String msg = arg.toString();
        throw new IllegalStateException(msg);
    }

    public static void throwIllegalStateWithPair(Object arg, Object param) {
        // Both values are joined with no separator; a null value becomes the text "null".
        String msg = "" + arg + param;
        throw new IllegalStateException(msg.toString());
    }

    /**
     * The three values are joined, and the cause is kept so the stack trace shows the original
     * failure.
     */
    public static void throwIllegalStateWithCause(Object arg, Object param, Object value, Throwable cause) {
        StringBuilder sb = new StringBuilder();
        sb.append(arg).append(param).append(value);
        String msg = sb.toString();
        throw new IllegalStateException(msg, cause);
    }

    public static void throwNullPointer(String message) {
        throw new NullPointerException(message);
    }

    public static void throwIllegalStateWithValue(String message, Object value) {
        StringBuilder sb = new StringBuilder(message);
        sb.append(value);
        String msg = sb.toString();
        String msgFinal = msg.toString();
        throw new IllegalStateException(msgFinal);
    }

    public static void throwFormatted(String message, Object arg, Object param) {
        StringBuilder sb = new StringBuilder(message);
        sb.append(arg).append(param);
        String msg = sb.toString();
        // This helper throws ErrorContextException rather than IllegalStateException; the second
        // constructor argument is fixed at 1.
        throw new ErrorContextException(msg, 1);
    }

    public static void throwIllegalStateFormatted(String message, Object arg, Object param, Object value) {
        StringBuilder sb = new StringBuilder(message);
        sb.append(arg).append(param).append(value);
        String msg = sb.toString();
        throw new IllegalStateException(msg);
    }

    public static void throwRuntimeWithCause(String message, Object arg, Throwable cause) {
        StringBuilder sb = new StringBuilder(message);
        sb.append(arg);
        String msg = sb.toString();
        throw new RuntimeException(msg, cause);
    }

    public static void throwRuntime(String message, Throwable cause) {
        throw new RuntimeException(message, cause);
    }

    /**
     * The caller's builder is appended to in place, so it still holds the full message after the
     * throw.
     */
    public static void throwIllegalArgumentAppended(StringBuilder sb, Object arg, Object param) {
        sb.append(arg);
        sb.append(param);
        String msg = sb.toString();
        throw new IllegalArgumentException(msg);
    }

    public static void throwNoSuchElement() {
        throw new NoSuchElementException();
    }

    public static void throwIllegalStateWithIndexText(int index, String message) {
        StringBuilder sb = new StringBuilder(message);
        sb.append(index);
        String msg = sb.toString();
        String msgFinal = msg.toString();
        throw new IllegalStateException(msgFinal);
    }

    public static void throwUnsupported(String message) {
        throw new UnsupportedOperationException(message);
    }

    public static void throwIllegalStateMessage(String message, Object value) {
        StringBuilder sb = new StringBuilder(message);
        sb.append(value);
        String msg = sb.toString();
        throw new IllegalStateException(msg.toString());
    }

    public static void throwIllegalArgumentWithValues(String message, Object arg, Object param) {
        StringBuilder sb = new StringBuilder(message);
        sb.append(arg).append(param);
        String msg = sb.toString();
        throw new IllegalArgumentException(msg);
    }

    public static void throwIllegalArgumentWithThreeValues(String message, Object arg, Object param, Object value) {
        StringBuilder sb = new StringBuilder(message);
        sb.append(arg).append(param).append(value);
        String msg = sb.toString();
        throw new IllegalArgumentException(msg);
    }

    @Override
    public void onResult(ValueProvider result) {
        // provide() runs, and its result is checked for null through getClass, before the
        // ClassCastException is thrown. This method has no normal return.
        result.provide().getClass();
        ClassCastException exception = new ClassCastException();
        throw exception;
    }

    @Override
    public Object apply(Object arg) {
        switch (this.kind) {
            case 9:
                SQLiteDatabase db = (SQLiteDatabase) arg;
                // The join keeps only contexts that at least one stored event refers to, and
                // distinct stops a context with many events from repeating. Column 0 (_id) is
                // selected but not read.
                Cursor cursor = db.rawQuery(
                        "SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id",
                        new String[0]
                );
                try {
                    ArrayList list = new ArrayList();
                    while (cursor.moveToNext()) {
                        TransportContext.Builder m = TransportContext.builder();
                        m.setBackendName(cursor.getString(1));
                        // The stored integer is turned back into a priority value through
                        // PriorityMapping.
                        m.setPriority(com.google.android.datatransport.runtime.util.PriorityMapping.valueOf(cursor.getInt(2)));
                        String extras = cursor.getString(3);
                        // Extras are stored as Base64 text; flag 0 is Base64.DEFAULT, and a null
                        // column stays null instead of being decoded.
                        m.setExtras((extras == null) ? null : Base64.decode(extras, 0));
                        TransportContext context = m.build();
                        list.add(context);
                    }
                    return list;
                } finally {
                    cursor.close();
                }
            default:
                // Every kind other than 9 must be given a TaskDetailsState here; any other type
                // fails the cast.
                TaskDetailsState state = (TaskDetailsState) arg;
                return TaskDetailsConverters.DEFAULT.convert(state);
        }
    }

    @Override
    public void onFailure(Exception e) {
    }

    @Override
    public Object getComponents(ComponentContainerHelper helper) {
        switch (this.kind) {
            // Kind 22 maps to c, kind 23 maps to b, and every other kind, including 16 from the
            // token constructor, maps to a.
            case 22:
                return TransportRegistrar.c(helper);
            case 23:
                return TransportRegistrar.b(helper);
            default:
                return TransportRegistrar.a(helper);
        }
    }

    @Override
    public String toDisplayValue(int value) {
        Calendar calendar = CalendarColors.calendar;
        // Each step above 2000 adds 5: 2003 gives 15. Inputs of 2000 or below give 0 or less,
        // which is raised to 1, so 1999 shows "1".
        int years = (value - 2000) * 5;
        return String.valueOf(years < 1 ? 1 : years);
    }

    @Override
    public Object handleReportEnqueued(com.google.android.gms.tasks.Task task) {
        boolean success;
        if (task.isSuccessful()) {
            ReportWithSessionId reportWithSession = (ReportWithSessionId) task.getResult();
            ComponentHolder helper = ComponentHolder.typeRequest;
            String id = reportWithSession.sessionId;
            helper.logDebug("Crashlytics report successfully enqueued to DataTransport: " + id);
            File file = reportWithSession.reportFile;
            // The file is deleted only after the report is queued, so a failed enqueue leaves it
            // on disk.
            boolean deleted = file.delete();
            if (deleted) {
                helper.logDebug("Deleted report file: " + file.getPath());
            } else {
                // A failed delete is only logged as a warning; the result stays true.
                helper.logWarning("Crashlytics could not delete report file: " + file.getPath(), null);
            }
            success = true;
        } else {
            String tag = "FirebaseCrashlytics";
            String message = "Crashlytics report could not be enqueued to DataTransport";
            // The task's exception goes to the log with the warning, and the method returns false.
            Log.w(tag, message, task.getException());
            success = false;
        }
        return success;
    }

    public ErrorHelper(int kind) {
        this.kind = kind;
    }

    /** No kind of this class is built as a transformer. */
    @Override
    public Object transform(kotlin.coroutines.Continuation continuation) {
        ErrorThrower.throwDefault();
        return null;
    }

    /** No kind of this class is built as a value supplier. */
    @Override
    public Object get() {
        ErrorThrower.throwDefault();
        return null;
    }
}
