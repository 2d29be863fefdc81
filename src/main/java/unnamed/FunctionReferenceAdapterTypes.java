package unnamed;

/**
 * The plain type that FunctionReferenceAdapter's unbuilt case 23 (an isOnline reference) reads; nothing
 * builds that case. Imported into FunctionReferenceAdapter, so the program's SessionTaskRunner (another
 * role: the goal-details load source, which has no online state) keeps its meaning elsewhere.
 */
public final class FunctionReferenceAdapterTypes {

    private FunctionReferenceAdapterTypes() {
    }

    /** Case 23: the receiver whose online state the reference reads. */
    public interface SessionTaskRunner {
        boolean isOnline();
    }

    /*
     * Case 22 (nothing builds it): the receiver closes its running jobs under its lock. Its receiver is
     * another role than the program's PaymentSessionManager (which holds none of these members), so this
     * type is imported into FunctionReferenceAdapter alone; the minified names are the ones case 22 calls.
     */

    /** Case 22's receiver: its lock, running jobs, context, completion and state. */
    public abstract static class PaymentSessionManager {
        public final Object lock = new Object();
        public final java.util.Collection jobs;
        public final ContextView baseContext;
        public final CompletionSignal completion;
        public final StateCell state;

        protected PaymentSessionManager(java.util.Collection jobs, ContextView baseContext, CompletionSignal completion, StateCell state) {
            this.jobs = jobs;
            this.baseContext = baseContext;
            this.completion = completion;
            this.state = state;
        }

        /** Puts the given context in place of the current one. */
        public abstract void replaceContext(Object context);
    }

    /** A running job; i cancels it with the given cause (null: no cause). */
    public interface u32 {
        void i(Object cause);
    }

    /** A context; c answers it without the element under the key. */
    public interface ContextView {
        Object c(Object key);
    }

    /** The key of the job element of a context. */
    public static final class vl4 {
        public static final vl4 a = new vl4();

        private vl4() {
        }
    }

    /** Signals completion with a value (Q). */
    public interface CompletionSignal {
        void Q(Object value);
    }

    /** A state read with j. */
    public interface StateCell {
        Object j();
    }

    /** The final form of the state. */
    public static final class tw {
    }
}
