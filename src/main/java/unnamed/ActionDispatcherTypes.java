package unnamed;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.framework.FrameworkSQLiteDatabase;

/**
 * The plain types that ActionDispatcher's unbuilt kinds 6, 12, 14 and 16 read (a database opener, the
 * goal to-do screen in the form kind 12 calls it, a database's framework open helper, and the task
 * card whose width kind 16 measures). Nothing
 * in the program builds these kinds; each type holds only what ActionDispatcher uses.
 */
public final class ActionDispatcherTypes {

    private ActionDispatcherTypes() {
    }

    /** Kind 6: opens the database at a path (kind 6 passes the in-memory name). */
    public interface LogPrinter {
        Object open(String path);
    }

    /** Kind 12: the goal to-do screen's view model, context and fragment manager. */
    public interface GoalDetailsFragment {
        GoalDetailsViewModel getViewModel();

        Context requireHost();

        FragmentManager viewLifecycleOwner();
    }

    /** Kind 14: what a database's open helper is made from. */
    public static final class DatabaseParams {
        public final Context context;
        public final String name;
        public final SupportSQLiteOpenHelper.Callback callback;
        public final boolean writeAheadLoggingEnabled;

        public DatabaseParams(Context context, String name, SupportSQLiteOpenHelper.Callback callback, boolean writeAheadLoggingEnabled) {
            this.context = context;
            this.name = name;
            this.callback = callback;
            this.writeAheadLoggingEnabled = writeAheadLoggingEnabled;
        }
    }

    /** Kind 14: a framework open helper that hands creation and upgrades to the callback. */
    public static final class DatabaseOpenHelper extends SQLiteOpenHelper {
        public final OptionsHolder dbRef;
        public final SupportSQLiteOpenHelper.Callback callback;

        public DatabaseOpenHelper(Context context, String name, OptionsHolder dbRef, SupportSQLiteOpenHelper.Callback callback) {
            super(context, name, null, callback.version);
            this.dbRef = dbRef;
            this.callback = callback;
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            this.callback.onCreate(new FrameworkSQLiteDatabase(db));
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            this.callback.onUpgrade(new FrameworkSQLiteDatabase(db), oldVersion, newVersion);
        }
    }

    /** Kind 16: a task card, measured by the width of its binding's root. */
    public static final class TaskCardViewHolder {
        public final CardBinding binding;

        public TaskCardViewHolder(CardBinding binding) {
            this.binding = binding;
        }
    }

    /** Kind 16: the card's views; only the root is read. */
    public static final class CardBinding {
        public final View root;

        public CardBinding(View root) {
            this.root = root;
        }
    }

    /**
     * Kind 22 (nothing builds it either): the connection manager whose database it asks whether it is
     * open and in a transaction. Imported by name, so SuspendStepTypes' RoomConnectionManager (another
     * role) keeps its meaning elsewhere.
     */
    public abstract static class RoomConnectionManager {
        public ManagedDatabase database;
    }

    /** Kind 22: the manager's database. */
    public interface ManagedDatabase {
        boolean isOpen();

        boolean isInTransaction();
    }
}
