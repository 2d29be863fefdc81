package unnamed;

/**
 * No readable notification effect journal: a write is still pending, or the stored text does not
 * decode. The counterpart of EnvelopeWrapper; use the shared INSTANCE.
 */
public final class EmptyEnvelope {
    public static final EmptyEnvelope INSTANCE = new EmptyEnvelope();

    private EmptyEnvelope() {
    }

    @Override
    public final String toString() {
        return "EmptyEnvelope";
    }
}
