/*
 * Function-reference object for
 * WidgetTodayTodoTasksService.rebuildWidgetTodayTodoTasksServiceCollection. Given a list and an
 * int, it builds a WidgetTodayTodoTasksCollection.
 */
package unnamed;

import com.fenlania.relax.feature.widgets.today_todo_tasks.WidgetTodayTodoTasksService;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.functions.Function2;
import java.util.List;

public final class WidgetTodayTodoCollectionBuilder extends FunctionReferenceImpl implements Function2 {
    /**
     * The arguments give the arity 2, owner class, name and JVM signature used for reflection and
     * printing. One shared instance is enough because the object holds no state.
     */
    public static final WidgetTodayTodoCollectionBuilder rebuildCollection = new WidgetTodayTodoCollectionBuilder(2, WidgetTodayTodoTasksService.class, "rebuildWidgetTodayTodoTasksServiceCollection", "rebuildWidgetTodayTodoTasksServiceCollection(Ljava/util/List;I)Lcom/fenlania/relax/feature/widgets/today_todo_tasks/WidgetTodayTodoTasksServiceCollection;", 1);

    @Override
    public final Object invoke(Object list, Object num) {
        List items = (List) list;
        int intValue = ((Number) num).intValue();
        // The int goes first here, then the list, which is the reverse of invoke's argument order.
        // A non-Number second argument fails the cast.
        return new WidgetTodayTodoTasksCollection(intValue, items);
    }

    public WidgetTodayTodoCollectionBuilder(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }
}
