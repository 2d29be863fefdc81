package unnamed;

public final class ContextualRuntimeException extends RuntimeException {
    public final BaseFragment source;

    public ContextualRuntimeException(BaseFragment source, String msg) {
        super(msg);
        // getClass() throws NullPointerException for a null source before anything is stored.
        source.getClass();
        this.source = source;
    }
}
