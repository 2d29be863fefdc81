/*
 * Builds an object bound to the given AppDataBase_Impl each time invoke runs, choosing the class
 * from kind.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import com.fenlania.relax.data.db.AppDataBase_Impl;

/**
 * Factory retorno una instancia del DAO solicitado.
 */
public final class DaoFactory implements Function0 {
    /**
     * Selects what invoke builds: the DAO read through the AppDataBase_Impl delegate of the same
     * index. 0 through 17 map to fixed types, and any other value builds a PairTransactionChecker.
     */
    public final int kind;
    public final AppDataBase_Impl database;

    public DaoFactory(AppDataBase_Impl appDataBase_Impl, int i) {
        this.kind = i;
        this.database = appDataBase_Impl;
    }

    /**
     * Nothing is cached here: every call constructs a new object, so two calls with the same kind
     * return distinct instances. A caller that needs one shared instance must keep the result.
     */
    @Override
    public final Object invoke() {
        int i = this.kind;
        final AppDataBase_Impl appDataBase_Impl = this.database;
        switch (i) {
            case 0:
                return new LocalStore(appDataBase_Impl);
            case 1:
                return new RemoteTaskService(appDataBase_Impl);
            case 2:
                return new PendingSyncResourceDao(appDataBase_Impl);
            case 3:
                return new CachedSourceHolder(appDataBase_Impl);
            case 4:
                return new SessionCoordinator(appDataBase_Impl);
            case 5:
                return new SessionFetcher(appDataBase_Impl);
            case 6:
                return new TaskRelationDao(appDataBase_Impl);
            case 7:
                return new GoalTreeLoader(appDataBase_Impl);
            case 8:
                return new CoroutineMessenger(appDataBase_Impl);
            case 9:
                return new GoalTaskRelationDao(appDataBase_Impl);
            case 10:
                return new TaskSyncController(appDataBase_Impl);
            case 11:
                return new ActionExecutor(appDataBase_Impl);
            case 12:
                return new PausedPeriodSyncDao(appDataBase_Impl);
            case 13:
                return new SessionStoreImpl(appDataBase_Impl);
            case 14:
                return new ActivityEventHandler(appDataBase_Impl);
            case 15:
                return new TaskQuantityInfoSyncDao(appDataBase_Impl);
            case 16:
                return new TaskActionLogDao(appDataBase_Impl);
            case 17:
                return new TaskTimeLogSyncDao(appDataBase_Impl);
            // Index 18 and out-of-range kinds land here.
            default:
                return new PairTransactionChecker(appDataBase_Impl);
        }
    }
}
