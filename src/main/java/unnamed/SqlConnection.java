package unnamed;

/**
 * An open connection to the local database that prepares SQL statements.
 */
public interface SqlConnection extends AutoCloseable {
    boolean isOpen();

    /**
     * OutboxFunction closes the returned cursor in a finally block.
     */
    StatementCursor prepareStatement(String sql);
}
