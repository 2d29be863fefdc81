package unnamed;

import androidx.room.migration.Migration;

/**
 * A schema migration from start to end; step tells the migrations apart.
 */
public final class IntTriple extends Migration {
    public final int step;
    public final int start;
    public final int end;

    /**
     * Values are stored as given; nothing checks their order or that step is nonzero.
     */
    public IntTriple(int start, int end, int step) {
        super(start, end);
        this.step = step;
        this.start = start;
        this.end = end;
    }
}
