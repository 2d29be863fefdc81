/*
 * Value pair saying whether a widget's task is a loop task and whether it is a quantity task.
 * Equality compares both flags, and the hash and text form are built from them.
 */
package unnamed;

public final class WidgetTaskShapeFacts {
    public final boolean isLoopTask;
    public final boolean isQuantityTask;

    public WidgetTaskShapeFacts(boolean isLoopTask, boolean isQuantityTask) {
        this.isLoopTask = isLoopTask;
        this.isQuantityTask = isQuantityTask;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WidgetTaskShapeFacts)) {
            return false;
        }
        WidgetTaskShapeFacts widgetTaskShapeFacts = (WidgetTaskShapeFacts) obj;
        if (this.isLoopTask != widgetTaskShapeFacts.isLoopTask || this.isQuantityTask != widgetTaskShapeFacts.isQuantityTask) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Loop hash times 31 plus quantity hash. Boolean.hashCode gives 1231 for true and 1237 for
        // false, so (true, false) gives 1231*31 + 1237 = 39398.
        return Boolean.hashCode(this.isQuantityTask) + (Boolean.hashCode(this.isLoopTask) * 31);
    }

    @Override
    public final String toString() {
        boolean loopTask = this.isLoopTask;
        boolean quantityTask = this.isQuantityTask;
        return "WidgetTaskShapeFacts(isLoopTask=" + loopTask + ", isQuantityTask=" + quantityTask + ")";
    }
}
