/*
 * Maps a PlanNode to a result whose shape depends on mode: modes 0 and 1 wrap a TreeCollector over
 * the node and the id set, and other modes flatten the node's subtree into a
 * TimerDistributionTreeNodePlan. The id set is held by reference, checked with contains and passed
 * to TreeCollector.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.UUID;

/**
 * Modes 0 and 1 behave identically and expect a PlanNode. Any other mode expects a PlanNode and
 * builds a plan for its subtree.
 */
public final class GoalTaskMapper implements ResultMapper {

    public final int mode;
    public final Set ids;

    @Override
    public final Object invoke(final Object p1) {
        switch (this.mode) {
            case 0: {
                final PlanNode receiver = (PlanNode) p1;
                return new MultiIterable(3, new TreeCollector(receiver, (Set) this.ids, null));
            }
            case 1: {
                final PlanNode receiver = (PlanNode) p1;
                return new MultiIterable(3, new TreeCollector(receiver, (Set) this.ids, null));
            }
            default: {
                PlanNode receiver = (PlanNode) p1;
                PlanNode[] nodes = new PlanNode[1];
                nodes[0] = receiver;
                UUID id = receiver.id;
                // shouldMerge is true only when the root's own id is in ids; descendant ids play
                // no part in it.
                boolean shouldMerge = this.ids.contains(id);
                ArrayList collectedIds = new ArrayList();
                // Popping from the end makes the list a stack, so the last child pushed is visited
                // first: root R with children A then B, where A has child C, is collected as R, B,
                // A, C.
                ArrayList stack = ListFactory.toArrayListFromArray(nodes);
                // Depth-first walk collecting the ids of the node and all its descendants
                while (!stack.isEmpty()) {
                    PlanNode current = (PlanNode) stack.remove(stack.size() - 1);
                    collectedIds.add(current.id);
                    CollectionsKt.addAll(stack, current.children);
                }
                // The root is always popped first, so dropping one element leaves only
                // descendants, B, A, C in that example; a childless node gives an empty list.
                List descendantIds = CollectionsKt.drop(collectedIds, 1);
                return new TimerDistributionTreeNodePlan(id, receiver.title, receiver.themeColor, receiver.level, receiver.totalSeconds, receiver.percentage, shouldMerge, descendantIds);
            }
        }
    }

    // Constructors

    public GoalTaskMapper(final Set ids, final int mode) {
            this.mode = mode;
            this.ids = ids;
    }
}
