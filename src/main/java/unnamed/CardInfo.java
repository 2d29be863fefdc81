package unnamed;

/** A toggle row's RenderGate and ToggleRowBinding (DispatchedAction 11). */
public final class CardInfo {
    public final Object gate;
    public final Object binding;

    public CardInfo(Object gate, Object binding) {
        this.gate = gate;
        this.binding = binding;
    }
}
