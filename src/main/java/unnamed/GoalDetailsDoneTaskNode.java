/*
 * Immutable value pairing a detail task tree with the total time, in seconds, logged against that
 * tree. Equality, hashing and text form are built from both fields.
 */
package unnamed;

public final class GoalDetailsDoneTaskNode {
    public final DetailTaskTree detailTaskTree;
    public final int taskTreeTotalLoggedTimeInSeconds;

    public GoalDetailsDoneTaskNode(DetailTaskTree detailTaskTree, int i) {
        this.detailTaskTree = detailTaskTree;
        this.taskTreeTotalLoggedTimeInSeconds = i;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof GoalDetailsDoneTaskNode) {
            GoalDetailsDoneTaskNode goalDetailsDoneTaskNode = (GoalDetailsDoneTaskNode) obj;
            // The tree must be non-null, because its equals is called directly; a null tree would
            // throw here.
            if (this.detailTaskTree.equals(goalDetailsDoneTaskNode.detailTaskTree) && this.taskTreeTotalLoggedTimeInSeconds == goalDetailsDoneTaskNode.taskTreeTotalLoggedTimeInSeconds) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Hash is tree hash × 31 + seconds; for example, a tree hash of 2 and 90 seconds gives 62
        // + 90 = 152.
        return Integer.hashCode(this.taskTreeTotalLoggedTimeInSeconds) + (this.detailTaskTree.hashCode() * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("GoalDetailsDoneTaskNode(detailTaskTree=");
        sb.append(this.detailTaskTree);
        sb.append(", taskTreeTotalLoggedTimeInSeconds=");
        // The seconds and the closing ')' are handed to StringBuilders.finish to end the text.
        return StringBuilders.finish(sb, this.taskTreeTotalLoggedTimeInSeconds, ')');
    }
}
