/*
 * Ties a task id to the list of its occurrences, with equality and hashing over both fields.
 * earliestStart scans the occurrences for the smallest facts.start value.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

public final class SlotSegment {
    public final String taskId;
    public final ArrayList occurrences;

    public SlotSegment(String taskId, ArrayList occurrences) {
        this.taskId = taskId;
        this.occurrences = occurrences;
    }

    /** Smallest start over all occurrences; fails when there are none. */
    public final int earliestStart() {
        // With starts of 30, 10 and 20 the result is 10. An empty list goes to
        // ErrorHelper.throwNoSuchElement, and the return of 0 below it is reached only if that
        // call returns.
        Iterator iterator = this.occurrences.iterator();
        if (iterator.hasNext()) {
            int earliest = ((SlotOccurrence) iterator.next()).facts.start;
            while (iterator.hasNext()) {
                int start = ((SlotOccurrence) iterator.next()).facts.start;
                if (earliest > start) {
                    earliest = start;
                }
            }
            return earliest;
        }
        ErrorHelper.throwNoSuchElement();
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof SlotSegment) {
                SlotSegment other = (SlotSegment) o;
                // ArrayList.equals compares elements in order, so the same occurrences in a
                // different order are not equal.
                if (this.taskId.equals(other.taskId) && this.occurrences.equals(other.occurrences)) {
                    return true;
                }

                return false;
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        // The hash is the taskId hash times 31 plus the occurrences hash, built from the same two
        // fields that equals uses.
        return occurrences.hashCode() + taskId.hashCode() * 31;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("SlotSegment(taskId=");
        builder.append(taskId);
        builder.append(", occurrences=");
        return HashCombiner.appendAndClose(builder, occurrences, ')');
    }
}
