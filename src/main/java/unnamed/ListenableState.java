/*
 * Resolution node with type 2 for a horizontal run and 3 otherwise; on its first resolve it stores
 * the value and notifies each dependent.
 */
package unnamed;

import java.util.ArrayList;

public class ListenableState extends ResolutionNode {
    public int measuredValue;

    public ListenableState(ConstraintWidgetRun ownerRun) {
        super(ownerRun);
        if (ownerRun instanceof HorizontalRun) {
            this.nodeType = 2;
        } else {
            this.nodeType = 3;
        }
    }

    @Override
    public final void resolve(int value) {
        // Later resolve calls are ignored. The dependent count is read once, so listeners added
        // during notification are not visited.
        if (!this.resolved) {
            this.resolved = true;
            this.value = value;
            ArrayList dependents = this.dependents;
            int size = dependents.size();
            int i = 0;
            while (i < size) {
                Object o = dependents.get(i);
                i++;
                NodeListener listener = (NodeListener) o;
                listener.update(listener);
            }
        }
    }
}
