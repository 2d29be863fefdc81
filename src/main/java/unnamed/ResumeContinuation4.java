package unnamed;

public final class ResumeContinuation4 extends ContinuationImpl3 {

	public Object result;
	public int state;
	public final QuantityLogEditorDomainAdapter owner;

    public ResumeContinuation4(QuantityLogEditorDomainAdapter owner, ContinuationImpl3 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit and keeps the lower bits, then re-enters handle with this same frame.
        state |= 0x80000000;
        return owner.handle(null, null, this);
    }
}
