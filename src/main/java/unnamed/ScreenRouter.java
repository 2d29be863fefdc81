package unnamed;

import java.util.UUID;

/** Opens the screen of an item by its id with the given intent flags (DispatchedAction 8). */
public interface ScreenRouter {
    void open(UUID id, int flags);
}
