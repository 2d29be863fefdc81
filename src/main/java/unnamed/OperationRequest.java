/*
 * Pairs a permission-gate request with its settings callback; both are checked for null at
 * construction.
 */
package unnamed;

public final class OperationRequest {
   public final SessionPermissionGate request;
   public final SettingsContext callback;

   public OperationRequest(SessionPermissionGate request, SettingsContext callback) {
	  super();
	  request.getClass();
	  callback.getClass();
	  this.request = request;
	  this.callback = callback;
   }
}
