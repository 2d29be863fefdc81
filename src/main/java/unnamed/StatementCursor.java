/*
 * Prepared statement that binds parameters by index, steps through rows and reads typed columns;
 * being AutoCloseable, it fits try-with-resources.
 */
package unnamed;

public interface StatementCursor extends AutoCloseable
{
    void bindLong(final int p0,final long p1);

    void bindDouble(final int p0,final double p1);

    double getDouble(final int p0);

    String getColumnName(final int p0);

    int getColumnCount();

    void clearBindings();

    void bindNull(final int p0);

    long getLong(final int p0);

    void reset();

    boolean moveToNext();

    void bindString(final int p0,final String p1);

    String getString(final int p0);

    boolean isNull(final int p0);

    default boolean getBoolean() {
        // Column 0 is read as a long, so 1 or −1 gives true and only 0 gives false.
        return this.getLong(0) != 0L;
    }
}
