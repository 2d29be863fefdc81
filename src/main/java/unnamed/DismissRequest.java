package unnamed;

/**
 * A dismiss request to the goal editor; while editing the reducer reports it as an invalid command.
 */
public final class DismissRequest implements InitializeParams {
}
