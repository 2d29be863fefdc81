package unnamed;

import java.time.LocalDate;
import java.util.UUID;

/**
 * The task action the main screen opens with: the task's details (OpenDetails2) or adding a
 * quantity to it (OpenAddQuantity), on a date.
 */
public interface OpenDetailsContract {
    UUID getTaskId();

    LocalDate getDate();
}
