/*
 * Two quantity actions, each tied to a fixed string key.
 */
package unnamed;

public enum QuantityAction {

   TaskAddQuantity("task_add_quantity"),
   CompleteTaskOrAddQuantity("complete_task_or_add_quantity");

   public final String key;

   QuantityAction(String key) {
      this.key = key;
   }
}
