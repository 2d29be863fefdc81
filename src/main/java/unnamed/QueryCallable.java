/*
 * When invoked, opens a connection through CallbackDispatcher for the given string. Mode 0 also
 * switches the new connection to query-only before returning it; any other mode returns the
 * connection as opened.
 */
package unnamed;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import kotlin.jvm.functions.Function0;

public final class QueryCallable implements Function0 {
    public final int mode;

    public final CallbackDispatcher database;

    public final String sql;

    public QueryCallable(CallbackDispatcher database, String sql, int i) {
        this.mode = i;
        this.database = database;
        this.sql = sql;
    }

    @Override
    public final Object invoke() {
        int mode = this.mode;
        final String sql = this.sql;
        final CallbackDispatcher database = this.database;
        switch (mode) {
            case 0:
                // Mode 0 opens the connection in query-only mode.
                SQLiteConnection sqlConnection = database.open(sql);
                // With query_only set, SQLite rejects statements that would change the database on
                // this connection.
                TaskSupport.useAndClose(sqlConnection, "PRAGMA query_only = 1");
                return sqlConnection;
            default:
                return database.open(sql);
        }
    }
}
