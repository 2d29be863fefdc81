package unnamed;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

/**
 * Maps a RelationMap to one presenter load call. kind picks the method, and every call gets the
 * same scope. Any kind outside 0..8 runs loadTaskQuantityRelations.
 */
public final class EditorActionCallback implements ResultMapper {
    public final int kind;
    public final TaskRelationDao presenter;
    public final SQLiteConnection scope;

    public EditorActionCallback(TaskRelationDao taskRelationDao, SQLiteConnection sqlConnection, int kind) {
        this.kind = kind;
        this.presenter = taskRelationDao;
        this.scope = sqlConnection;
    }

    @Override
    public final Object invoke(Object obj) {
        // Every branch returns this same instance, so callers get no load result from here.
        UnitValue unitValue = UnitValue.INSTANCE;
        switch (this.kind) {
            case 0:
                RelationMap relationMap = (RelationMap) obj;
                // Each branch rejects a null map before calling the presenter.
                relationMap.getClass();
                this.presenter.loadTaskGoalInstances(this.scope, relationMap);
                return unitValue;
            case 1:
                RelationMap relationMap2 = (RelationMap) obj;
                relationMap2.getClass();
                this.presenter.loadTaskInstances(this.scope, relationMap2);
                return unitValue;
            case 2:
                RelationMap relationMap3 = (RelationMap) obj;
                relationMap3.getClass();
                this.presenter.loadTaskRelations(this.scope, relationMap3);
                return unitValue;
            case 3:
                RelationMap relationMap4 = (RelationMap) obj;
                relationMap4.getClass();
                this.presenter.loadRelatedTasks(this.scope, relationMap4);
                return unitValue;
            case 4:
                RelationMap relationMap5 = (RelationMap) obj;
                relationMap5.getClass();
                this.presenter.loadTaskActionInstances(this.scope, relationMap5);
                return unitValue;
            case 5:
                RelationMap relationMap6 = (RelationMap) obj;
                relationMap6.getClass();
                this.presenter.loadTaskTimers(this.scope, relationMap6);
                return unitValue;
            case 6:
                RelationMap relationMap7 = (RelationMap) obj;
                relationMap7.getClass();
                this.presenter.loadTaskQuantityInstances(this.scope, relationMap7);
                return unitValue;
            case 7:
                RelationMap relationMap8 = (RelationMap) obj;
                relationMap8.getClass();
                this.presenter.loadTaskGoalRelations(this.scope, relationMap8);
                return unitValue;
            case 8:
                RelationMap relationMap9 = (RelationMap) obj;
                relationMap9.getClass();
                this.presenter.loadRelatedInstances(this.scope, relationMap9);
                return unitValue;
            default:
                RelationMap relationMap10 = (RelationMap) obj;
                relationMap10.getClass();
                this.presenter.loadTaskQuantityRelations(this.scope, relationMap10);
                return unitValue;
        }
    }
}
