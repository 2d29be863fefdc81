/*
 * Constructor reference to WidgetTodayTasksPersistedTaskItems that is exposed as a three-argument
 * function for callers expecting a Function3. invoke casts the arguments to String, List and
 * Integer, in the order of the constructor descriptor, and builds a new instance. An argument of
 * the wrong type raises ClassCastException.
 */
package unnamed;

import kotlin.jvm.functions.Function3;
import com.fenlania.relax.feature.widgets.today_tasks.WidgetTodayTasksPersistedTaskItems;

import java.util.List;

public final class PersistedTaskItemsFactory extends NoReceiverFunctionReference implements Function3 {
    public static final PersistedTaskItemsFactory INSTANCE = new PersistedTaskItemsFactory(3, WidgetTodayTasksPersistedTaskItems.class, "<init>", "<init>(Ljava/lang/String;Ljava/util/List;Ljava/lang/Integer;)V", 0);

    public PersistedTaskItemsFactory(int arity, Class cls, String str, String str2, int flags) {
        super(arity, cls, str, str2, flags);
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        String str = (String) obj;
        List list = (List) obj2;
        Integer num = (Integer) obj3;
        return new WidgetTodayTasksPersistedTaskItems(str, list, num);
    }
}
