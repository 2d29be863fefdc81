/*
 * Wraps a DAO and a database connection as a one-argument ResultMapper, so each relation-loading
 * call for a keyed map can be handed around as a callback.
 */
package unnamed;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

/**
 * Maps a androidx.collection.ArrayMap to one presenter load call. kind picks the method, and every call gets the
 * same scope. Any kind outside 0..8 runs loadTaskQuantityRelations.
 */
public final class EditorActionCallback implements ResultMapper {
    /**
     * Fixed at construction, so one instance always performs the same load.
     */
    public final int kind;
    public final TaskRelationDao presenter;
    /**
     * Passed unchanged to every load call; this class neither opens nor closes it.
     */
    public final SQLiteConnection scope;

    /**
     * Argument order differs from field order: the DAO comes first and kind last.
     */
    public EditorActionCallback(TaskRelationDao taskRelationDao, SQLiteConnection sqlConnection, int kind) {
        this.kind = kind;
        this.presenter = taskRelationDao;
        this.scope = sqlConnection;
    }

    @Override
    public final Object invoke(Object obj) {
        UnitValue unitValue = UnitValue.INSTANCE;
        switch (this.kind) {
            case 0:
                androidx.collection.ArrayMap relationMap = (androidx.collection.ArrayMap) obj;
                relationMap.getClass();
                this.presenter.loadTaskGoalInstances(this.scope, relationMap);
                return unitValue;
            case 1:
                androidx.collection.ArrayMap relationMap2 = (androidx.collection.ArrayMap) obj;
                relationMap2.getClass();
                this.presenter.loadTaskInstances(this.scope, relationMap2);
                return unitValue;
            case 2:
                androidx.collection.ArrayMap relationMap3 = (androidx.collection.ArrayMap) obj;
                relationMap3.getClass();
                this.presenter.loadTaskRelations(this.scope, relationMap3);
                return unitValue;
            case 3:
                androidx.collection.ArrayMap relationMap4 = (androidx.collection.ArrayMap) obj;
                relationMap4.getClass();
                this.presenter.loadRelatedTasks(this.scope, relationMap4);
                return unitValue;
            case 4:
                androidx.collection.ArrayMap relationMap5 = (androidx.collection.ArrayMap) obj;
                relationMap5.getClass();
                this.presenter.loadTaskActionInstances(this.scope, relationMap5);
                return unitValue;
            case 5:
                androidx.collection.ArrayMap relationMap6 = (androidx.collection.ArrayMap) obj;
                relationMap6.getClass();
                this.presenter.loadTaskTimers(this.scope, relationMap6);
                return unitValue;
            case 6:
                androidx.collection.ArrayMap relationMap7 = (androidx.collection.ArrayMap) obj;
                relationMap7.getClass();
                this.presenter.loadTaskQuantityInstances(this.scope, relationMap7);
                return unitValue;
            case 7:
                androidx.collection.ArrayMap relationMap8 = (androidx.collection.ArrayMap) obj;
                relationMap8.getClass();
                this.presenter.loadTaskGoalRelations(this.scope, relationMap8);
                return unitValue;
            case 8:
                androidx.collection.ArrayMap relationMap9 = (androidx.collection.ArrayMap) obj;
                relationMap9.getClass();
                this.presenter.loadRelatedInstances(this.scope, relationMap9);
                return unitValue;
            default:
                androidx.collection.ArrayMap relationMap10 = (androidx.collection.ArrayMap) obj;
                relationMap10.getClass();
                this.presenter.loadTaskQuantityRelations(this.scope, relationMap10);
                return unitValue;
        }
    }
}
