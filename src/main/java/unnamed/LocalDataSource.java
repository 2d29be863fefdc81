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
        PreferencesMigrationTask preferencesMigrationTask = new PreferencesMigrationTask(resultMapper, null, 4);
        AppDataBase appDataBase = this.database;
        return MiscHelpers.runInTransactionOnExecutor(new DatabaseTransactionBlock(1, preferencesMigrationTask, appDataBase, null), appDataBase, continuation);
    }
}
