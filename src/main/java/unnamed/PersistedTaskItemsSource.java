package unnamed;

import java.util.List;

/**
 * A widget's stored rows with the owner they were saved for and the task count.
 */
public interface PersistedTaskItemsSource {
    List getItems();

    String getOwnerUserId();

    Integer getTaskCount();
}
