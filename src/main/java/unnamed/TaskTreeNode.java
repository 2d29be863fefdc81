/*
 * A mutable tree of tasks, where each node wraps one DetailTaskTree and an ordered list of child
 * nodes. summarize computes the metrics of each subtree bottom-up. collectTaskIds gathers ids
 * depth-first. buildRows flattens the tree in pre-order into rows with their depth level, looking
 * up metrics that have already been computed by task id. equals and hashCode compare the whole
 * structure recursively.
 */
package unnamed;

import kotlin.collections.MapsKt;
import kotlin.collections.EmptyList;
import kotlin.collections.CollectionsKt;

import com.fenlania.relax.domain.model.Task;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;

public final class TaskTreeNode {
    public final List<TaskTreeNode> children;
    public final DetailTaskTree detailTaskTree;

    public TaskTreeNode(DetailTaskTree a) {
        // Children start out empty and mutable; callers attach nodes by adding to this list.
        ArrayList<TaskTreeNode> children = new ArrayList();
        this.detailTaskTree = a;
        this.children = children;
    }

    /**
     * Pre-order walk that adds this node's id before those of its subtree. A LinkedHashSet keeps
     * that order and drops repeated ids.
     */
    public final void collectTaskIds(LinkedHashSet<UUID> linkedHashSet) {
        linkedHashSet.add(this.detailTaskTree.task.getId());
        for (TaskTreeNode next : this.children) {
            next.collectTaskIds(linkedHashSet);
        }
    }

    /**
     * Example: two leaf children with times 30 and 50, one of them done, and 20 seconds of this
     * node's own time. Each leaf gives (0,0,0,t). This node then gets count 2, done 1, depth 1 and
     * time 100. The node's own done state is not counted in its own metrics.
     */
    public final Metrics summarize() {
        List<TaskTreeNode> list = this.children;
        ArrayList arrayList = new ArrayList(CollectionSizes.collectionSizeOrDefault(list, 10));
        Iterator it = list.iterator();
        while (it.hasNext()) {
            arrayList.add(((TaskTreeNode) ((TaskTreeNode) it.next())).summarize());
        }
        Iterator it2 = arrayList.iterator();
        Integer num = null;
        int i = 0;
        while (it2.hasNext()) {
            Metrics metrics = (Metrics) it2.next();
            // Each child adds itself plus all of its descendants, so the count covers the whole
            // subtree.
            i += metrics.descendantCount + 1;
        }
        List pairs = CollectionsKt.zip(list, arrayList);
        Iterator it3 = pairs.iterator();
        int numOfDone = 0;
        while (it3.hasNext()) {
            ObjectPair objectPair = (ObjectPair) it3.next();
            TaskTreeNode child = (TaskTreeNode) objectPair.first;
            // A child adds 1 to the done count when its isDone() is true.
            numOfDone += ((Metrics) objectPair.second).doneDescendantCount + (child.detailTaskTree.isDone() ? 1 : 0);
        }
        Iterator it4 = arrayList.iterator();
        if (it4.hasNext()) {
            // The depth is the longest path, counted in edges, down to a leaf. A leaf has no
            // children, so num stays null and its depth is 0.
            int depth = ((Metrics) it4.next()).descendantDepth + 1;
            while (it4.hasNext()) {
                int depth2 = ((Metrics) it4.next()).descendantDepth + 1;
                if (Integer.valueOf(depth).compareTo(Integer.valueOf(depth2)) < 0) {
                    depth = depth2;
                }
            }
            num = Integer.valueOf(depth);
        }
        int depth3 = num != null ? num.intValue() : 0;
        int totalLoggedTimeInSeconds = this.detailTaskTree.totalTime();
        Iterator it5 = arrayList.iterator();
        while (it5.hasNext()) {
            Metrics childMetrics = (Metrics) it5.next();
            totalLoggedTimeInSeconds += childMetrics.totalLoggedTimeInSeconds;
        }
        return new Metrics(i, numOfDone, depth3, totalLoggedTimeInSeconds);
    }

    /**
     * i is the row's indent level, and children get i + 1. Ids in linkedHashSet hide their whole
     * subtree. The metrics map must hold every id that is not hidden, or getValue throws
     * NoSuchElementException. Rows whose ids are in set get their flag set, and the row whose id
     * equals uuid is marked.
     */
    public final List<TaskDetailsItem> buildRows(int i, LinkedHashSet<UUID> linkedHashSet, LinkedHashMap<UUID, Metrics> linkedHashMap, Set<UUID> set, UUID uuid) {
        List tasks;
        set.getClass();
        Task task = this.detailTaskTree.task;
        Task task2 = this.detailTaskTree.task;
        if (linkedHashSet.contains(task.getId())) {
            return EmptyList.INSTANCE;
        }
        Metrics metrics = (Metrics) MapsKt.getValue(linkedHashMap, task2.getId());
        int descendantCount = metrics.descendantCount;
        int doneDescendantCount = metrics.doneDescendantCount;
        int descendantDepth = metrics.descendantDepth;
        int totalLoggedTimeInSeconds = metrics.totalLoggedTimeInSeconds;
        List listOf = TaskSupport.listOf(new TaskDetailsItem(this.detailTaskTree, i, descendantCount, doneDescendantCount, descendantDepth, totalLoggedTimeInSeconds, false, set.contains(this.detailTaskTree.task.getId()), ObjectEquality.equalsNullSafe(task2.getId(), uuid)));
        List<TaskTreeNode> list = this.children;
        ArrayList arrayList = new ArrayList();
        for (TaskTreeNode child : list) {
            tasks = child.buildRows(i + 1, linkedHashSet, linkedHashMap, set, uuid);
            CollectionsKt.addAll(arrayList, tasks);
        }
        // The node's own row comes first, followed by each child's rows in child order.
        return CollectionsKt.plus(listOf, arrayList);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TaskTreeNode)) {
            return false;
        }
        TaskTreeNode other = (TaskTreeNode) obj;
        // Both the task tree and the child lists must match. List equality recurses into the child
        // nodes element by element.
        if (!ObjectEquality.equalsNullSafe(this.detailTaskTree, other.detailTaskTree)) {
            return false;
        }
        if (!ObjectEquality.equalsNullSafe(this.children, other.children)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Uses the same two fields as equals, combined as 31 × tree hash + children hash.
        int hashCode = this.detailTaskTree.hashCode() * 31;
        return this.children.hashCode() + hashCode;
    }

    @Override
    public final String toString() {
        StringBuilder append = new StringBuilder("MutableTreeNode(detailTaskTree=").append(this.detailTaskTree).append(", children=");
        return ErrorReporter.appendAndBuild(append, this.children, ')');
    }
}
