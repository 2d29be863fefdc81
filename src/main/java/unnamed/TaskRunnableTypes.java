package unnamed;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.common.ConnectionResult;

/**
 * The plain types that TaskRunnable's library-copy cases read (2/18 sheet settling, 5 view transition end,
 * 23-25 client connections, 27 the measurement event table, 28 a cancelable pending task, 26/29 constructors).
 * Nothing in the program builds these cases; each type holds only what TaskRunnable uses.
 */
public final class TaskRunnableTypes {

    private TaskRunnableTypes() {
    }

    /** Kind 29: refreshes its repository. */
    public static final class Refresher {
        public final Repository repository;

        public Refresher(Repository repository) {
            this.repository = repository;
        }
    }

    public interface Repository {
        void refresh();
    }

    /** Kind 26's constructor arguments; nothing of them is kept but the result. */
    public static final class TaskOwner {
    }

    public static final class FontResult {
    }

    /** Case 2: a bottom sheet that settles towards targetState. */
    public static final class SheetWrapper {
        public final Object sheet;
        public boolean pendingExpand;
        public int targetState;

        public SheetWrapper(Object sheet) {
            this.sheet = sheet;
        }

        public void startSettling(int state) {
            this.targetState = state;
        }
    }

    public interface SheetDelegate {
        boolean continueSettling();

        void setDragState(int state);
    }

    /** Case 5: ends the transition of child in container once its animator is done. */
    public static final class ViewTransitionHolder {
        public final ViewGroup container;
        public final View child;
        public final Completable animator;

        public ViewTransitionHolder(ViewGroup container, View child, Completable animator) {
            this.container = container;
            this.child = child;
            this.animator = animator;
        }
    }

    public interface Completable {
        void complete();
    }

    /** Cases 23/24: a connection to a client service. */
    public abstract static class ClientConnection {
        public final ConnectionLogger connectionLogger;

        protected ClientConnection(ConnectionLogger connectionLogger) {
            this.connectionLogger = connectionLogger;
        }

        public abstract void disconnect();
    }

    public interface ConnectionLogger {
        void disconnect(String reason);
    }

    /** Case 25: tells the failure listener that the connection failed. */
    public static final class ConnectionHolder {
        public final FailureListener failureListener;

        public ConnectionHolder(FailureListener failureListener) {
            this.failureListener = failureListener;
        }
    }

    public interface FailureListener {
        void onFailure(ConnectionResult result);
    }

    /** Case 27: the measurement database with its raw_events table. */
    public static final class ConfigTable {
        public final SQLiteDatabase database;
        public final AnalyticsController host;
        /** The same host, under the name EventStore's raw-event reader reads it by. */
        public final AnalyticsController controller;

        public ConfigTable(SQLiteDatabase database, AnalyticsController host) {
            this.database = database;
            this.host = host;
            this.controller = host;
        }

        public SQLiteDatabase openDatabase() {
            return database;
        }

        /** The database, as EventStore's raw-event reader names it. */
        public SQLiteDatabase getDatabase() {
            return openDatabase();
        }

        /** The first column of the query's first row, or defaultValue when it gives no row. */
        public long queryForLong(String sql, String[] selectionArgs, long defaultValue) {
            Cursor cursor = null;
            try {
                cursor = openDatabase().rawQuery(sql, selectionArgs);
                return cursor.moveToFirst() ? cursor.getLong(0) : defaultValue;
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }
        }
    }

    /** Case 28: holds the task that may still be cancelled, under lock. */
    public static final class ResultListener {
        public final Object lock = new Object();
        public Object pendingTask;
    }

    public interface CancelableTask {
        void cancel();
    }
    /** Case 24: the sign-out callback of a client connection; target is the connection it disconnects. */
    public static final class MultiRoleAdapter {
        public final Object target;

        public MultiRoleAdapter(Object target) {
            this.target = target;
        }
    }
}
