/*
 * Dependency-graph run for a barrier widget, with three steps. apply() links the barrier's start
 * anchor to an anchor of each referenced widget, update() resolves that anchor from the targets'
 * values plus the margin, and applyToWidget() writes the result to the widget's x or y. Types 0
 * and 1 use the d anchors and x, while types 2 and 3 use the e anchors and y. apply() has to run
 * before update(), because update() only scans the targets that apply() added.
 */
package unnamed;

import java.util.ArrayList;

public final class BarrierAnchor extends ConstraintWidgetRun {
    public BarrierAnchor(ConstraintWidget constraintWidget) {
        super(constraintWidget);
    }

    @Override
    public final void update(NodeDependency dependency) {
        // min starts at -1 as an unset marker, and the first target's value replaces it; later
        // values are kept only if smaller. With target values 40, 10, 25, min goes 40, 10, 10.
        int min = -1;
        BarrierWidget barrier = (BarrierWidget) this.widget;
        int barrierType = barrier.barrierType;
        AnchorNode start = this.startAnchor;
        ArrayList targets = start.targets;
        int size = targets.size();
        int index = 0;
        while (index < size) {
            int value = ((AnchorNode) targets.get(index)).value;
            if (min != -1 && value >= min) {
                value = min;
            }
            index++;
            min = value;
        }
        // max starts at 0 and keeps the largest value seen, so with 40, 10, 25 it ends at 40, and
        // negative target values never raise it above 0.
        int max = 0;
        for (int position = 0; position < size; position++) {
            int value = ((AnchorNode) targets.get(position)).value;
            if (max >= value) {
                value = max;
            }
            max = value;
        }
        // Types 0 and 2 resolve to the smallest target plus margin, and any other type to the
        // largest; e.g. min 10, max 40 and margin 8 give 18 or 48.
        if (barrierType == 0 || barrierType == 2) {
            start.resolve(min + barrier.margin);
        } else {
            start.resolve(max + barrier.margin);
        }
    }

    @Override
    public final void apply() {
        ConstraintWidget constraintWidget = this.widget;
        // Nothing is wired for a widget that is not a BarrierWidget; a barrier type outside 0 to 3
        // still gets delegateToRun set but no targets.
        if (constraintWidget instanceof BarrierWidget) {
            AnchorNode start = this.startAnchor;
            start.delegateToRun = true;
            ArrayList targets = start.targets;
            BarrierWidget barrier = (BarrierWidget) constraintWidget;
            int barrierType = barrier.barrierType;
            boolean allowsGoneWidget = barrier.allowsGoneWidget;
            // Visibility 8 marks a gone widget.
            if (barrierType == 0) {
                start.type = 4;
                // Each referenced widget that is not gone, or every one when gone widgets are
                // allowed, gets a two-way link. The barrier's start anchor joins that widget's
                // anchor dependencies, and that anchor joins the barrier's targets, which update()
                // later scans.
                for (int i = 0; i < barrier.widgetsCount; i++) {
                    ConstraintWidget referenced = barrier.widgets[i];
                    if (allowsGoneWidget || referenced.mVisibility != 8) {
                        AnchorNode target = referenced.d.startAnchor;
                        target.dependencies.add(start);
                        targets.add(target);
                    }
                }
                // Unlike the loop above, addDependency puts the node into the start anchor's
                // dependencies and the start anchor into the node's targets.
                addDependency(this.widget.d.startAnchor);
                addDependency(this.widget.d.endAnchor);
                return;
            } else if (barrierType == 1) {
                start.type = 5;
                for (int i = 0; i < barrier.widgetsCount; i++) {
                    ConstraintWidget referenced = barrier.widgets[i];
                    if (allowsGoneWidget || referenced.mVisibility != 8) {
                        AnchorNode target = referenced.d.endAnchor;
                        target.dependencies.add(start);
                        targets.add(target);
                    }
                }
                addDependency(this.widget.d.startAnchor);
                addDependency(this.widget.d.endAnchor);
                return;
            } else if (barrierType == 2) {
                start.type = 6;
                for (int i = 0; i < barrier.widgetsCount; i++) {
                    ConstraintWidget referenced = barrier.widgets[i];
                    if (allowsGoneWidget || referenced.mVisibility != 8) {
                        AnchorNode target = referenced.e.startAnchor;
                        target.dependencies.add(start);
                        targets.add(target);
                    }
                }
                addDependency(this.widget.e.startAnchor);
                addDependency(this.widget.e.endAnchor);
                return;
            } else if (barrierType == 3) {
                start.type = 7;
                for (int i = 0; i < barrier.widgetsCount; i++) {
                    ConstraintWidget referenced = barrier.widgets[i];
                    if (allowsGoneWidget || referenced.mVisibility != 8) {
                        AnchorNode target = referenced.e.endAnchor;
                        target.dependencies.add(start);
                        targets.add(target);
                    }
                }
                addDependency(this.widget.e.startAnchor);
                addDependency(this.widget.e.endAnchor);
                return;
            }
        }
    }

    @Override
    public final void applyToWidget() {
        ConstraintWidget constraintWidget = this.widget;
        if (constraintWidget instanceof BarrierWidget) {
            BarrierWidget barrier = (BarrierWidget) constraintWidget;
            int barrierType = barrier.barrierType;
            AnchorNode start = this.startAnchor;
            if (barrierType != 0 && barrierType != 1) {
                // Types 0 and 1 place the barrier on x, and every other type on y.
                this.widget.mY = start.value;
            } else {
                this.widget.mX = start.value;
            }
        }
    }

    @Override
    public final void clear() {
        this.run = null;
        this.startAnchor.clear();
    }

    @Override
    public final boolean supportsWrapComputation() {
        // Reports that this run takes no part in wrap-size computation.
        return false;
    }

    /**
     * Links in the opposite direction to the referenced-widget loops in apply(): node becomes a
     * dependency of the start anchor, and the start anchor becomes a target of node.
     */
    public final void addDependency(AnchorNode node) {
        AnchorNode start = this.startAnchor;
        start.dependencies.add(node);
        node.targets.add(start);
    }
}
