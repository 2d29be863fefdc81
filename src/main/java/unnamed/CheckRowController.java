package unnamed;

/**
 * A checkable row's parts that DispatchedAction 2 and 3 read: its RenderGate, its CheckRowBinding
 * and the Context the feedback plays in.
 */
public final class CheckRowController {
    public final Object gate;
    public final Object binding;
    public final Object context;

    public CheckRowController(Object gate, Object binding, Object context) {
        this.gate = gate;
        this.binding = binding;
        this.context = context;
    }
}
