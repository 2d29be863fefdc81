package unnamed;

import java.util.List;

/**
 * The task ids a widget config list has checked. An IdListSelection is the plain id list the
 * screen starts from (the ids the widget was saved with), not yet checked against the tasks on
 * offer; an ItemsSnapshot is that selection cut down to the offered tasks, which is complete.
 */
public interface IdSelection {
    /** The checked ids, in the order they were chosen. */
    List getNodes();

    /** The summary of a complete selection (what saving would store); null while it is not complete. */
    SelectionSummary getSummary();

    /** Whether the selection has been checked against the offered tasks (the list is loaded). */
    boolean isComplete();
}
