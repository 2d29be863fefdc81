/*
 * Function that receives an ArrayMap and hands it, with the stored SQLite connection, to one
 * relation loader on GoalTreeLoader. The opcode fixed at construction chooses the loader, so one
 * class serves ten different loading callbacks.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.collection.ArrayMap;
import androidx.sqlite.SQLiteConnection;

public final class RelationLoadCallback implements Function1 {
    public final GoalTreeLoader owner;
    public final SQLiteConnection model;
    public final int opcode;


    /**
     * The opcode is stored unchecked, so any int is accepted here.
     */
    public RelationLoadCallback(GoalTreeLoader owner, SQLiteConnection model, int opcode) {
        this.opcode = opcode;
        this.owner = owner;
        this.model = model;
    }

    @Override
    public final Object invoke(Object value) {
        Unit unit = Unit.INSTANCE;
        // value must be an ArrayMap, else ClassCastException is thrown before any loader runs.
        ArrayMap map = (ArrayMap) value;

        // Opcodes 0 to 8 each select one named loader. Any other value, such as 9, 42 or -1, falls
        // to the default branch and loads task statuses, so adding a new loader needs a new case
        // placed before default.
        switch (opcode) {
            case 0:
                owner.loadTaskNotes(model, map);
                break;
            case 1:
                owner.loadTaskTimeLogs(model, map);
                break;
            case 2:
                owner.loadTaskQuantityLogs(model, map);
                break;
            case 3:
                owner.loadPausedPeriods(model, map);
                break;
            case 4:
                owner.loadTasks(model, map);
                break;
            case 5:
                owner.loadGoalStatuses(model, map);
                break;
            case 6:
                owner.loadTaskQuantityInfos(model, map);
                break;
            case 7:
                owner.loadTaskActionLogs(model, map);
                break;
            case 8:
                owner.loadTaskLoopInfos(model, map);
                break;
            default:
                owner.loadTaskStatuses(model, map);
                break;
        }

        // The same Unit.INSTANCE is returned whatever the opcode.
        return unit;
    }
}
