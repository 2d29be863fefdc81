/*
 * Holds resumption state for AuthSession.performSignUp. invokeSuspend stores the result, sets
 * label's top bit and calls performSignUp again with a null request and itself.
 */
package unnamed;

public final class PerformSignUpContinuation extends BaseContinuation {
    public SignUpRequest context;
    public Object result;
    public int label;
    public final AuthSession owner;

    public PerformSignUpContinuation(AuthSession owner, BaseContinuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= 0x80000000;
        return owner.performSignUp(null, this);
    }
}
