/*
 * Holds a Room database together with a TableInsertAdapter created with the argument 9.
 */
package unnamed;

import androidx.room.RoomDatabase;

public final class CachedSourceHolder {

    public final RoomDatabase runner;

    public final TableInsertAdapter insertAdapter = new TableInsertAdapter(9);

    public CachedSourceHolder(RoomDatabase runner) {
        this.runner = runner;
    }
}
