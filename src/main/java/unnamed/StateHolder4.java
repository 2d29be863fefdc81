package unnamed;

public final class StateHolder4 extends BaseTaskCardPresenter
{
    public final TaskCardBinding state;
    
    public StateHolder4(final TaskCardBinding state) {
        super(state.root);
        this.state = state;
    }
}
