package unnamed;

/** A checkable info row's RenderGate and its ToggleRowBinding (DispatchedAction 9). */
public final class InfoCardFactory {
    public final RenderGate gate;
    public final ToggleRowBinding binding;

    public InfoCardFactory(RenderGate gate, ToggleRowBinding binding) {
        this.gate = gate;
        this.binding = binding;
    }
}
