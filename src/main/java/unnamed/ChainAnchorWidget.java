/*
 * Places a barrier-style widget at one position along one axis, using a single start anchor inside
 * the parent's layout runs. applyConstraints links that anchor to the parent's start or end
 * anchor, on the horizontal run when mode is 1 and on the vertical run otherwise, and makes the
 * widget's own start and end anchors depend on it. apply then fills the anchor from a percentage
 * of its first target, and reset copies the settled value into the widget's x or y.
 */
package unnamed;

public final class ChainAnchorWidget extends ConstraintWidgetRun {
    @Override
    public final boolean isResolved() {
        // Always false, whatever state the anchor is in.
        return false;
    }

    @Override
    public final void addToSolver() {
        // Only clears the anchor; nothing is added to a solver here.
        this.startAnchor.clear();
    }

    public ChainAnchorWidget(LayoutWidget widget) {
        super(widget);
    }

    /**
     * The link is recorded on both sides: node joins the anchor's dependents, and the anchor joins
     * node's targets.
     */
    public final void addDependency(AnchorNode node) {
        this.startAnchor.dependents.add(node);
        node.targets.add(this.startAnchor);
    }

    @Override
    public final void reset() {
        LayoutWidget widget = this.widget;
        // Mode 1 is the horizontal axis, as in applyConstraints; any other mode writes y.
        if (((BarrierHelper) widget).mode == 1) {
            widget.x = this.startAnchor.value;
        } else {
            widget.y = this.startAnchor.value;
        }
    }

    @Override
    public final void apply(NodeDependency dependency) {
        // Acts only once the anchor is ready and not yet resolved. The value is the first target's
        // value times percent, rounded half up; e.g. a target of 402 with percent 0.25 gives
        // (int)(100.5 + 0.5) = 101. applyConstraints adds that first target.
        if (this.startAnchor.ready) {
            if (!this.startAnchor.resolved) {
                float f = ((BarrierHelper) this.widget).percent;
                AnchorNode node = (AnchorNode) this.startAnchor.targets.get(0);
                this.startAnchor.resolve((int) ((((float) node.value) * f) + 0.5f));
            }
        }
    }

    @Override
    public final void applyConstraints() {
        LayoutWidget widget = this.widget;
        BarrierHelper barrierHelper = (BarrierHelper) widget;
        int startMargin = barrierHelper.startMargin;
        int endMargin = barrierHelper.endMargin;
        int mode = barrierHelper.mode;
        if (mode == 1) {
            // A start margin other than -1 anchors to the parent's start with that margin.
            // Otherwise an end margin anchors to the parent's end with the margin negated. With
            // neither set, the anchor is marked delegated and tied to the parent's end with no
            // margin.
            if (startMargin != -1) {
                this.startAnchor.targets.add(widget.parent.horizontalRun.startAnchor);
                this.widget.parent.horizontalRun.startAnchor.dependents.add(this.startAnchor);
                this.startAnchor.margin = startMargin;
            } else if (endMargin != -1) {
                this.startAnchor.targets.add(widget.parent.horizontalRun.endAnchor);
                this.widget.parent.horizontalRun.endAnchor.dependents.add(this.startAnchor);
                this.startAnchor.margin = -endMargin;
            } else {
                this.startAnchor.delegated = true;
                this.startAnchor.targets.add(widget.parent.horizontalRun.endAnchor);
                this.widget.parent.horizontalRun.endAnchor.dependents.add(this.startAnchor);
            }
            // Both ends of the widget's own horizontal run become dependents of this one anchor.
            addDependency(this.widget.horizontalRun.startAnchor);
            addDependency(this.widget.horizontalRun.endAnchor);
            // Returning here keeps the vertical branch below from also running.
            return;
        }
        // The same three cases as above, against the parent's vertical run, for every mode other
        // than 1.
        if (startMargin != -1) {
            this.startAnchor.targets.add(widget.parent.verticalRun.startAnchor);
            this.widget.parent.verticalRun.startAnchor.dependents.add(this.startAnchor);
            this.startAnchor.margin = startMargin;
        } else if (endMargin != -1) {
            this.startAnchor.targets.add(widget.parent.verticalRun.endAnchor);
            this.widget.parent.verticalRun.endAnchor.dependents.add(this.startAnchor);
            this.startAnchor.margin = -endMargin;
        } else {
            this.startAnchor.delegated = true;
            this.startAnchor.targets.add(widget.parent.verticalRun.endAnchor);
            this.widget.parent.verticalRun.endAnchor.dependents.add(this.startAnchor);
        }
        addDependency(this.widget.verticalRun.startAnchor);
        addDependency(this.widget.verticalRun.endAnchor);
    }
}
