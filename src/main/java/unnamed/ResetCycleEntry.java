/*
 * Chart axis entry that turns an integer into a task quantity reset cycle and builds that cycle's
 * reset window once, during construction. The window is stored in resetCycleValue and getCache
 * returns it for every cycleIndex.
 */
package unnamed;

import com.fenlania.relax.domain.model.TaskQuantityResetCycle;

public final class ResetCycleEntry extends ChartAxisProvider {
    public final int cycleIndex;
    public final ResetWindow resetCycleValue;

    public ResetCycleEntry(ResetRequest params, int cycle) {
        // The fixed value 5 and the request's source go to ChartAxisProvider before the window is
        // built.
        super(5, params.source);
        this.cycleIndex = cycle;
        // Cycle 1 maps to None, 2 to Monthly and 3 to Weekly. Any other value, including 0 or a
        // negative number, maps to Daily, so cycle 7 builds a Daily window.
        switch (cycle) {
            case 1:
                TaskQuantityResetCycle resetCycleFilter = TaskQuantityResetCycle.None;
                this.resetCycleValue = ResetWindowFactory.buildWindow(params, resetCycleFilter);
                return;
            case 2:
                TaskQuantityResetCycle resetCycleFilter2 = TaskQuantityResetCycle.Monthly;
                this.resetCycleValue = ResetWindowFactory.buildWindow(params, resetCycleFilter2);
                return;
            case 3:
                TaskQuantityResetCycle resetCycleFilter3 = TaskQuantityResetCycle.Weekly;
                this.resetCycleValue = ResetWindowFactory.buildWindow(params, resetCycleFilter3);
                return;
            default:
                TaskQuantityResetCycle resetCycleFilter4 = TaskQuantityResetCycle.Daily;
                this.resetCycleValue = ResetWindowFactory.buildWindow(params, resetCycleFilter4);
                return;
        }
    }

    @Override
    public final ResetWindow getCache() {
        int cycle = this.cycleIndex;
        switch (cycle) {
            case 0:
                return this.resetCycleValue;
            case 1:
                return this.resetCycleValue;
            case 2:
                return this.resetCycleValue;
            default:
                return this.resetCycleValue;
        }
    }
}
