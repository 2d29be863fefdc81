/*
 * Wraps one task name as a DayInsight; a null name is stored unchecked.
 */
package unnamed;

/** The day's featured task. */
public final class FeaturedInsight implements DayInsight {
    public final String taskName;

    public FeaturedInsight(String taskName) {
        this.taskName = taskName;
    }
}
