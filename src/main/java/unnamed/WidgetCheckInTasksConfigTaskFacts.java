/*
 * Describes one task by id, title and two flags (loop task and quantity task), with value
 * equality, hashing and a text form.
 */
package unnamed;

import java.util.UUID;

public final class WidgetCheckInTasksConfigTaskFacts
{
    public final UUID id;
    /**
     * Required, since equals and hashCode use it directly.
     */
    public final String title;
    public final boolean isLoopTask;
    public final boolean isQuantityTask;
    
    public WidgetCheckInTasksConfigTaskFacts(final UUID id, final String title, final boolean isLoopTask, final boolean isQuantityTask) {
        this.id = id;
        this.title = title;
        this.isLoopTask = isLoopTask;
        this.isQuantityTask = isQuantityTask;
    }
    
    @Override
    public final boolean equals(final Object o) {
        boolean b = true;
        if (this != o) {
            if (o instanceof WidgetCheckInTasksConfigTaskFacts) {
                final WidgetCheckInTasksConfigTaskFacts widgetCheckInTasksConfigTaskFacts = (WidgetCheckInTasksConfigTaskFacts)o;
                // id is compared null-safely and title with equals, and both flags must match.
                if (!ObjectEquality.equalsNullSafe(this.id, widgetCheckInTasksConfigTaskFacts.id) || !this.title.equals(widgetCheckInTasksConfigTaskFacts.title) || this.isLoopTask != widgetCheckInTasksConfigTaskFacts.isLoopTask || this.isQuantityTask != widgetCheckInTasksConfigTaskFacts.isQuantityTask) {
                    b = false;
                }
                return b;
            }
            return false;
        }
        return true;
    }
    
    @Override
    public final int hashCode() {
        // Starts from the id hash times 31, folds in the title with hashString and then isLoopTask
        // with hashBoolean, and finally adds Boolean.hashCode(isQuantityTask), which is 1231 or
        // 1237.
        return Boolean.hashCode(this.isQuantityTask) + HashCombiner.hashBoolean(StringBuilders.hashString(this.title, this.id.hashCode() * 31, 31), 31, this.isLoopTask);
    }
    
    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder("WidgetCheckInTasksConfigTaskFacts(id=");
        sb.append(this.id);
        sb.append(", title=");
        sb.append(this.title);
        sb.append(", isLoopTask=");
        sb.append(this.isLoopTask);
        sb.append(", isQuantityTask=");
        // appendBooleanAndClose writes the last flag and the closing parenthesis.
        return ErrorReporter.appendBooleanAndClose(sb, this.isQuantityTask, ')');
    }
}
