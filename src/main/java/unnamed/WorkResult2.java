package unnamed;

// Result codes, each with its int value.
public enum WorkResult2 {

    UNKNOWN(0),
    SUCCESS(1),
    FAILURE(2),
    BACKOFF(3);

    /**
     * Int code for each constant, from 0 to 3 in declaration order.
     */
    public final int value;

    WorkResult2(int value) {
        this.value = value;
    }
}
