/*
 * Holds a group of layout widgets that form one chain along an orientation. It can fold itself
 * into another chain, and it can measure its widgets by solving constraints. mergeInto uses
 * assignChain to move every widget into the chain whose id matches mergedId, then drops itself
 * from the list once it has no widgets. measure loads the parent and each widget into the equation
 * system, minimizes, and stores each widget's solved edges in bounds. It returns the parent's
 * extent along the orientation.
 */
package unnamed;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public final class ConstraintChain {
    /**
     * Replaced by a new list on each measure call, with one MeasureResult per widget in widget
     * order.
     */
    public ArrayList bounds;
    public int chainId;
    public ArrayList widgets;
    public static int idCounter = 0;
    /**
     * 0 is horizontal and 1 is vertical. toString also names 2 as "Both"; any other value prints
     * "Unknown".
     */
    public int orientation;
    /**
     * Holds the id of the chain this one was merged into. The value -1 means no target, and
     * mergeInto then does nothing with a non-empty chain.
     */
    public int mergedId;

    public final void mergeInto(ArrayList chains) {
        int count = widgets.size();
        // An empty chain skips merging and is only removed. A non-empty chain is never removed
        // here, even after its widgets have been copied to the target.
        if (mergedId != -1 && count > 0) {
            for (int i = 0; i < chains.size(); i++) {
                ConstraintChain other = (ConstraintChain) chains.get(i);
                if (mergedId == other.chainId) {
                    assignChain(orientation, other);
                }
            }
        }
        if (count == 0) {
            chains.remove(this);
        }
    }

    public final int measure(EquationSystem system, int orientation) {
        if (widgets.size() == 0) {
            return 0;
        }

        // The first widget's parent stands for the whole chain. Its anchors give the extent
        // returned at the end.
        ConstraintContainer parent = (ConstraintContainer) ((LayoutWidget) widgets.get(0)).parent;

        // The system is cleared so equations from an earlier measure do not mix with this chain's.
        system.reset();
        parent.addToSolver(system, false);

        for (int i = 0; i < widgets.size(); i++) {
            ((LayoutWidget) widgets.get(i)).addToSolver(system, false);
        }

        // Chain constraints are added only when the parent reports chains in the requested
        // orientation.
        if (orientation == 0 && parent.horizontalChainCount > 0) {
            WidgetUtils.solveChainConstraints(parent, system, widgets, 0);
        }
        if (orientation == 1 && parent.verticalChainCount > 0) {
            WidgetUtils.solveChainConstraints(parent, system, widgets, 1);
        }

        // A failing minimize is only printed. The anchor values below are read anyway.
        try {
            system.minimize();
        } catch (Exception e) {
            e.printStackTrace();
        }

        bounds = new ArrayList();
        for (int i = 0; i < widgets.size(); i++) {
            LayoutWidget widget = (LayoutWidget) widgets.get(i);
            MeasureResult box = new MeasureResult(orientation);
            // The widget is held weakly, so keeping bounds does not keep the widget alive.
            WeakReference weakRef = new WeakReference(widget);
            box.widget = weakRef;

            box.left = EquationSystem.getValue(widget.leftAnchor);
            box.top = EquationSystem.getValue(widget.topAnchor);
            box.right = EquationSystem.getValue(widget.rightAnchor);
            box.bottom = EquationSystem.getValue(widget.bottomAnchor);
            box.baseline = EquationSystem.getValue(widget.baselineAnchor);

            bounds.add(box);
        }

        int start;
        int end;

        // Any orientation other than 0 measures with the parent's top and bottom anchors.
        if (orientation == 0) {
            start = EquationSystem.getValue(parent.leftAnchor);
            end = EquationSystem.getValue(parent.rightAnchor);
            system.reset();
        } else {
            start = EquationSystem.getValue(parent.topAnchor);
            end = EquationSystem.getValue(parent.bottomAnchor);
            system.reset();
        }
        // For example, a parent solved to left 0 and right 320 returns 320 for orientation 0.
        return end - start;
    }

    /**
     * Copies each widget into other, skipping widgets already there, and retags its group with
     * other's id. Orientation 0 sets horizontalGroup; any other value, including 2, sets
     * verticalGroup.
     */
    public final void assignChain(int orientation, ConstraintChain other) {
        int newChainId = other.chainId;
        for (Object item : widgets) {
            LayoutWidget widget = (LayoutWidget) item;
            if (!other.widgets.contains(widget)) {
                other.widgets.add(widget);
            }
            if (orientation == 0) {
                widget.horizontalGroup = newChainId;
            } else {
                widget.verticalGroup = newChainId;
            }
        }
        mergedId = newChainId;
    }

    @Override
    public final String toString() {
        String orientationStr = "Horizontal";
        if (orientation != 0) {
            if (orientation == 1) {
                orientationStr = "Vertical";
            } else if (orientation == 2) {
                orientationStr = "Both";
            } else {
                orientationStr = "Unknown";
            }
        }
        StringBuilder sb = new StringBuilder();
        // For example, a vertical chain with id 3 and widgets named a and b prints "Vertical [3] <
        // a b >".
        sb.append(orientationStr).append(" [").append(chainId).append("] <");
        String str = sb.toString();
        for (Object item : widgets) {
            str = str + " " + ((LayoutWidget) item).debugName;
        }
        return str + " >";
    }

    /**
     * One bounds entry: a widget's solved edges and baseline, and the orientation it was measured
     * along. The widget is held weakly.
     */
    public static final class MeasureResult {
        public WeakReference widget;
        public int left;
        public int top;
        public int right;
        public int bottom;
        public int baseline;
        public final int orientation;

        public MeasureResult(int orientation) {
            this.orientation = orientation;
        }
    }
}
