package unnamed;

public final class ProcessSuspendContinuation extends ContinuationImpl3 {
   public Object result;
   public int label;
   public final SessionSyncUseCase useCase;

   public ProcessSuspendContinuation(SessionSyncUseCase useCase, ContinuationImpl3 continuation) {
	  super(continuation);
	  this.useCase = useCase;
   }

   @Override
   public final Object invokeSuspend(Object result) {
	  this.result = result;
	  this.label |= Integer.MIN_VALUE;
	  return this.useCase.migrateSession(null, null, this);
   }
}
