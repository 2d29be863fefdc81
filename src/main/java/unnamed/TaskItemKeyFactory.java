package unnamed;

import com.fenlania.relax.feature.widgets.today_tasks.WidgetTodayTasksService;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.functions.Function2;
import java.util.List;

/**
 * A function reference to rebuildWidgetTodayTasksServiceCollection, taking a list and an int: the
 * today widget's rows as read back from its store (WidgetTodayTodoCollectionBuilder does the same
 * for the to-do widget).
 */
public final class TaskItemKeyFactory extends FunctionReferenceImpl implements Function2 {
    public static final TaskItemKeyFactory INSTANCE = new TaskItemKeyFactory(2, WidgetTodayTasksService.class, "rebuildWidgetTodayTasksServiceCollection", "rebuildWidgetTodayTasksServiceCollection(Ljava/util/List;I)Lcom/fenlania/relax/feature/widgets/today_tasks/WidgetTodayTasksServiceCollection;", 1);

    @Override
    public final Object invoke(Object list, Object num) {
        List items = (List) list;
        int intValue = ((Number) num).intValue();
        // The constructor takes the int first, while invoke receives the list first.
        return new WidgetTodayTasksCollection(intValue, items);
    }

    public TaskItemKeyFactory(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }
}
