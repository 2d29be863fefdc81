package unnamed;

public class RetryingErrorHandler extends p {
    @Override
    public final boolean H(Throwable cause) {
        ExceptionDispatch.handle(this.e, cause);
        return true;
    }

    public RetryingErrorHandler(h90 parentContext, boolean initParentJob) {
        super(parentContext, initParentJob);
    }
}
