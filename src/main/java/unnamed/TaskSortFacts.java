package unnamed;

/**
 * How a goal's task titles are ordered when its inactive tasks are sorted: the text comparator and
 * the locale that TaskComparator2 takes. buildTaskSnapshot puts it into InactiveItemsFacts.
 */
public final class TaskSortFacts {
    public final TextComparator comparator;
    public final String locale;

    public TaskSortFacts(TextComparator comparator, String locale) {
        comparator.getClass();
        locale.getClass();
        this.comparator = comparator;
        this.locale = locale;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof TaskSortFacts)) return false;
        TaskSortFacts facts = (TaskSortFacts) other;
        return this.comparator.equals(facts.comparator) && this.locale.equals(facts.locale);
    }

    @Override
    public final int hashCode() {
        return this.locale.hashCode() + (this.comparator.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "TaskSortFacts(comparator=" + this.comparator + ", locale=" + this.locale + ')';
    }
}
