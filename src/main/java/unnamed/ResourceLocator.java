package unnamed;

import android.content.Context;

import java.time.LocalDate;
import java.util.UUID;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Context-bound actions by kind: 0 the context's resources (CurrencyFormatter); for the goal-details
 * effects (createTodoDependencies): 1 open the quantity-log editor for (task id, date), 4 confirm
 * completing the goal, 5 confirm taking a done goal back to to-do; both confirmations run the given
 * callback on confirm. Kinds 2 (a task row's action request, TaskActionCoordinator) and 3 (the task
 * prompt) are not written: what they show is not known.
 */
public final class ResourceLocator implements Function0, Function2 {
    public final Context context;
    public final int kind;

    public ResourceLocator(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        return this.context.getResources();
    }

    @Override
    public final Object invoke(Object first, Object second) {
        Context context = this.context;
        switch (this.kind) {
            case 1:
                AppHelpers.openQuantityLogForDate(context, (LocalDate) second, (UUID) first);
                return UnitValue.INSTANCE;
            case 4:
                GoalDialogs.showActionDialog(context, (Function0) second);
                return UnitValue.INSTANCE;
            case 5:
                GoalDialogs.showAlertDialog(context, (Function0) second);
                return UnitValue.INSTANCE;
            default:
                ErrorThrower.throwDefault();
                return null;
        }
    }
}
