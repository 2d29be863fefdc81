package unnamed;

public final class ClassIdConsumer implements SessionCallback {
    public static final ClassIdConsumer INSTANCE = new ClassIdConsumer();

    static {
        // Runs once when the class loads. The returned key is discarded.
        EncodingKey.of("clsId");
    }

    @Override
    public final void accept(Object t, Object u) {
        // No value is ever of the expected type here.
        throw new ClassCastException();
    }
}
