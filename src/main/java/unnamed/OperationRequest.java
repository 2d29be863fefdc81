package unnamed;

public final class OperationRequest {
   public final SessionPermissionGate request;
   public final OperationCallback callback;

   public OperationRequest(SessionPermissionGate request, OperationCallback callback) {
	  super();
	  request.getClass();
	  callback.getClass();
	  this.request = request;
	  this.callback = callback;
   }
}
