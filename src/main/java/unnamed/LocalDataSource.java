/*
 * Wraps the app's Room database and runs a given suspending block inside one database transaction,
 * handing the block's result back through the continuation.
 */
package unnamed;

import com.fenlania.relax.data.db.AppDataBase;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

public final class LocalDataSource {
    public final AppDataBase database;

    public LocalDataSource(AppDataBase appDataBase) {
        this.database = appDataBase;
    }

    public final Object fetchFromDatabase(Function1 resultMapper, Continuation continuation) {
        return androidx.room.RoomDatabaseKt.withTransaction(this.database, resultMapper, continuation);
    }
}
