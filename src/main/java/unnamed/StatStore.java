package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Builds a goal's task projections (GoalModel.rootProjections, DerivedStateComputer 2) from its task
 * rows grouped by parent id.
 */
public final class StatStore {

    private StatStore() {
    }

    /**
     * The projection of one task with its children, each built the same way from the rows whose
     * parent is that task, in the map's (input) order. A task without children gets an empty list.
     */
    public static DetailTaskTreeProjection buildTree(Map childrenByParent, TaskData task) {
        ArrayList children = new ArrayList();
        List rows = (List) childrenByParent.get(task.task.id);
        if (rows != null) {
            for (Object row : rows) {
                children.add(buildTree(childrenByParent, (TaskData) row));
            }
        }
        return new DetailTaskTreeProjection(task, children);
    }
}
