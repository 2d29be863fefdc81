package unnamed;

public final class ProtoNameAccessor extends AbstractFactory {
    public final String getName() {
        return ((ConfigMessage) this.message).getLabel();
    }

    public ProtoNameAccessor(GeneratedMessageBase generatedMessageBase) {
        super(generatedMessageBase);
    }
}
