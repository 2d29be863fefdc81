package unnamed;

public final class SettingsBuilder extends AbstractFactory {
    public final void setPrimaryValue(int v) {
        ensureMutable();
        ((SettingsMessage3) message).setKind(v);
    }

    public final void setSecondaryValue(int v) {
        ensureMutable();
        ((SettingsMessage3) message).setMode(v);
    }

    public SettingsBuilder(GeneratedMessageBase defaultInstance) {
        super(defaultInstance);
    }
}
