package unnamed;

/**
 * One row of the today and to-do task list widgets, as TaskListRemoteViewsFactory reads it.
 */
public interface WidgetTaskRow {
    String getId();

    boolean isEnabled();

    String getTitle();

    String getDescription();

    String getLabel();

    WeekStartSnapshot getRecurrence();

    Integer getPriority();

    Integer getSortOrder();

    boolean isChecked();
}
