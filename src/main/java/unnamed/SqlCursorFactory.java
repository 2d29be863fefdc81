/*
 * Cursor factory that binds the arguments of the BoundQuery held by the adapter's target onto the
 * SQLite query, then creates a cursor over that query.
 */
package unnamed;

import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteCursorDriver;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQuery;

import java.util.Objects;

public final class SqlCursorFactory implements SqlCursorFactoryBase {
    public final MultiRoleAdapter binder;

    public SqlCursorFactory(MultiRoleAdapter adapter) {
        this.binder = adapter;
    }

    @Override
    public final Object newCursor(Object databaseObj, Object driverObj, Object sqlObj, Object queryObj) {
        SQLiteDatabase database = (SQLiteDatabase) databaseObj;
        SQLiteCursorDriver driver = (SQLiteCursorDriver) driverObj;
        String sql = (String) sqlObj;
        SQLiteQuery query = (SQLiteQuery) queryObj;
        SqlProgram program = new QueryProgram(Objects.requireNonNull(query));
        BoundQuery boundQuery = (BoundQuery) this.binder.target;
        int length = boundQuery.argTypes.length;
        // Binding indices start at 1
        for (int i = 1; i < length; i++) {
            // Type codes: 1 long, 2 double, 3 string, 4 blob, 5 null; any other code leaves index
            // i unbound. Index 0 of each array is never read, so argTypes {0, 3, 1} binds a string
            // at 1 and a long at 2.
            int type = boundQuery.argTypes[i];
            if (type == 1) {
                program.bindLong(i, boundQuery.longArgs[i]);
            } else if (type == 2) {
                program.bindDouble(i, boundQuery.doubleArgs[i]);
            } else if (type == 3) {
                String value = boundQuery.stringArgs[i];
                // A null string or blob throws NullPointerException before binding.
                value.getClass();
                program.bindString(i, value);
            } else if (type == 4) {
                byte[] bytes = boundQuery.blobArgs[i];
                bytes.getClass();
                program.bindBlob(i, bytes);
            } else if (type == 5) {
                program.bindNull(i);
            }
        }
        return new SQLiteCursor(driver, sql, query);
    }
}
