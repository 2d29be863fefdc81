/*
 * Reusable holder for two PositionLength values and a flags int, drawn from a shared pool of up to
 * 20. obtain does not reset the fields of a reused record.
 */
package unnamed;

public final class PooledRecord {

    public static final androidx.core.util.Pools.SimplePool pool = new androidx.core.util.Pools.SimplePool(20);

    public PositionLength preInfo;
    public PositionLength postInfo;
    public int flags;

    public static PooledRecord obtain() {
        PooledRecord record = (PooledRecord) pool.acquire();
        if (record != null) {
            return record;
        }
        return new PooledRecord();
    }
}
