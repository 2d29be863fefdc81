package unnamed;

public final class FlowContinuation2 extends ContinuationImpl3 {
    public Object result;

    public int label;

    public boolean flag;

    public ConfigSource source;

    public final RequestPayload payload;

    public FlowContinuation2(RequestPayload requestPayload, ContinuationImpl3 continuation) {
        super(continuation);
        this.payload = requestPayload;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.payload.load(false, this);
    }
}
