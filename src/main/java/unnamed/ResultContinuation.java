package unnamed;

public final class ResultContinuation extends s80 {
    public Object result;
    public int label;
    public final TaskEditorDomainAdapter adapter;

    public ResultContinuation(TaskEditorDomainAdapter adapter, s80 completion) {
        super(completion);
        this.adapter = adapter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.adapter.saveTask(null, this);
    }
}
