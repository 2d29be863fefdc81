package unnamed;

public final class CachedSourceHolder {

    public final TransactionRunner runner;

    /**
     * Each holder builds its own insert adapter at construction time.
     */
    public final TableInsertAdapter insertAdapter = new TableInsertAdapter(9);

    public CachedSourceHolder(TransactionRunner runner) {
        this.runner = runner;
    }
}
