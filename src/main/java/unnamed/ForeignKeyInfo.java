package unnamed;

/**
 * One row of PRAGMA foreign_key_list as AppUtils4.readForeignKeys reads it. A compound key gives
 * several rows with the same id, ordered by seq.
 */
public final class ForeignKeyInfo implements Comparable<ForeignKeyInfo> {
    public final String from;
    public final int id;
    public final int seq;
    public final String to;

    public ForeignKeyInfo(String from, int id, int seq, String to) {
        this.from = from;
        this.id = id;
        this.seq = seq;
        this.to = to;
    }

    @Override
    public int compareTo(ForeignKeyInfo other) {
        // Rows of one key come together, and within a key in column order.
        int byId = Integer.compare(this.id, other.id);
        return byId != 0 ? byId : Integer.compare(this.seq, other.seq);
    }
}
