/*
 * Function value of arity three that builds a WidgetTodayTodoTasksPersistedTaskItems from a
 * String, a List and an Integer.
 */
package unnamed;

import com.fenlania.relax.feature.widgets.today_todo_tasks.WidgetTodayTodoTasksPersistedTaskItems;

import java.util.List;

import kotlin.jvm.functions.Function3;

public final class WidgetTodayTodoTasksPersistedTaskItemsFactory extends NoReceiverFunctionReference implements Function3 {
    /**
     * Single shared instance. Its constructor arguments record arity 3, the target class, the name
     * <init> and the JVM signature of the three-argument constructor.
     */
    public static final WidgetTodayTodoTasksPersistedTaskItemsFactory INSTANCE = new WidgetTodayTodoTasksPersistedTaskItemsFactory(3, WidgetTodayTodoTasksPersistedTaskItems.class, "<init>", "<init>(Ljava/lang/String;Ljava/util/List;Ljava/lang/Integer;)V", 0);

    @Override
    public final Object invoke(Object first, Object second, Object third) {
        // Arguments are cast in order, so a value of the wrong type fails with ClassCastException,
        // while a null passes through each cast unchanged.
        String str = (String) first;
        List list = (List) second;
        Integer num = (Integer) third;
        return new WidgetTodayTodoTasksPersistedTaskItems(str, list, num);
    }

    public WidgetTodayTodoTasksPersistedTaskItemsFactory(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
