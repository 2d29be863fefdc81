package unnamed;

/**
 * A command that saves one quantity log: SaveQuantityLogCommand$Create adds a log and
 * SaveQuantityLogCommand$Update changes one.
 */
public interface SaveQuantityLogCommand {
}
