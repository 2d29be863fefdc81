package unnamed;

/**
 * Nested plain types of LongBitSetChain's case that nothing constructs (kind 2, the failure
 * callback), imported one by one.
 */
public final class LongBitSetChainTypes {
    private LongBitSetChainTypes() {
    }

    /** Kind 2's holder: on failure the chain's bits are stored in its tertiary AtomicLong. */
    public static final class TaggedHolder2 {
        public final Object tertiary;

        public TaggedHolder2(Object tertiary) {
            this.tertiary = tertiary;
        }
    }
}
