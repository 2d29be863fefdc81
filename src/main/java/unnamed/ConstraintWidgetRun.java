/*
 * Resolves one widget's position and size along one axis from the anchors it is constrained to.
 * Each run owns a start node, an end node and a dimension node. The static helpers map a widget
 * anchor to the matching node of the widget it targets, and the connect methods record each edge
 * both ways, in the node's targets and in the other node's dependents. resolveConnection waits
 * until both target nodes are resolved, then settles the dimension by match-constraint mode and
 * places start and end by bias.
 */
package unnamed;

public abstract class ConstraintWidgetRun implements UpdateListener {
    public int matchConstraintMode;
    public RunChain run;
    public int resolutionState;
    public final ListenableState dimension = new ListenableState(this);
    public int orientation = 0;
    public boolean measured = false;
    public final ResolutionNode startAnchor = new ResolutionNode(this);
    public final ResolutionNode endAnchor = new ResolutionNode(this);
    public int weight = 1;
    public LayoutWidget widget;

    public ConstraintWidgetRun(LayoutWidget widget) {
        this.widget = widget;
    }

    public static void connectAnchors(ResolutionNode node, ResolutionNode target, int margin) {
        node.targets.add(target);
        node.margin = margin;
        target.dependents.add(node);
    }

    /**
     * Maps the anchor's target by type ordinal: 1 and 3 give the target widget's horizontal start
     * and end, 2 and 4 its vertical start and end, and 5 its vertical baseline. Any other ordinal,
     * or an anchor with no target, gives null.
     */
    public static ResolutionNode findTarget(WidgetAnchor constraintAnchor) {
        WidgetAnchor constraintAnchor2 = constraintAnchor.target;
        if (constraintAnchor2 == null) {
            return null;
        }
        LayoutWidget constraintWidget = constraintAnchor2.owner;
        int type = HashCombiner.ordinalOf(constraintAnchor2.type);
        if (type == 1) {
            return constraintWidget.horizontalRun.startAnchor;
        }
        if (type == 2) {
            return constraintWidget.verticalRun.startAnchor;
        }
        if (type == 3) {
            return constraintWidget.horizontalRun.endAnchor;
        }
        if (type == 4) {
            return constraintWidget.verticalRun.endAnchor;
        }
        if (type != 5) {
            return null;
        }
        return constraintWidget.verticalRun.baseline;
    }

    /**
     * Like findTarget, but the axis comes from i, with 0 meaning horizontal and anything else
     * vertical. Ordinals 1 or 2 give that run's start, 3 or 4 its end, and all others null.
     */
    public static ResolutionNode findTargetForSide(WidgetAnchor constraintAnchor, int i) {
        WidgetAnchor constraintAnchor2 = constraintAnchor.target;
        if (constraintAnchor2 == null) {
            return null;
        }
        LayoutWidget constraintWidget = constraintAnchor2.owner;
        ConstraintWidgetRun run = i == 0 ? constraintWidget.horizontalRun : constraintWidget.verticalRun;
        int type = HashCombiner.ordinalOf(constraintAnchor2.type);
        if (type == 1 || type == 2) {
            return run.startAnchor;
        }
        if (type == 3 || type == 4) {
            return run.endAnchor;
        }
        return null;
    }

    /**
     * Here the margin is a multiple of another node. node lists both target and this run's
     * dimension as targets, and it registers as a dependent of target and of source.
     */
    public final void connectWithMargin(ResolutionNode node, ResolutionNode target, int factor, ListenableState source) {
        node.targets.add(target);
        node.targets.add(this.dimension);
        node.marginFactor = factor;
        node.marginSource = source;
        target.dependents.add(node);
        source.dependents.add(node);
    }

    /**
     * Applies the widget's limits for the axis in i2: width for 0, height otherwise. The min goes
     * in first, but a positive max then sets the result to min(max, i) from the raw input, while a
     * max of zero or less skips that step. With min 10 and max 0, 5 becomes 10; with max 50, 80
     * becomes 50.
     */
    public final int clampToLimits(int i, int i2) {
        LayoutWidget constraintWidget = this.widget;
        if (i2 == 0) {
            int i4 = constraintWidget.maxWidth;
            int iMax = Math.max(constraintWidget.minWidth, i);
            if (i4 > 0) {
                iMax = Math.min(i4, i);
            }
            if (iMax != i) {
                return iMax;
            }
        } else {
            int i5 = constraintWidget.maxHeight;
            int iMax2 = Math.max(constraintWidget.minHeight, i);
            if (i5 > 0) {
                iMax2 = Math.min(i5, i);
            }
            if (iMax2 != i) {
                return iMax2;
            }
        }
        return i;
    }

    public long getResolvedDimension() {
        ResolutionNode dimension = this.dimension;
        if (dimension.resolved) {
            return dimension.value;
        }
        return 0L;
    }

    /**
     * Both anchors must have targets: findTarget returns null otherwise, and the resolved check
     * throws NullPointerException. Nothing happens until both targets are resolved.
     */
    public final void resolveConnection(WidgetAnchor constraintAnchor, WidgetAnchor constraintAnchor2, int i) {
        ResolutionNode startTarget = findTarget(constraintAnchor);
        ResolutionNode endTarget = findTarget(constraintAnchor2);
        if (!startTarget.resolved || !endTarget.resolved) {
            return;
        }
        int start = constraintAnchor.getMargin() + startTarget.value;
        int end = endTarget.value - constraintAnchor2.getMargin();
        int distance = end - start;
        ListenableState dimension = this.dimension;
        if (!dimension.resolved && this.resolutionState == 3) {
            int mode = this.matchConstraintMode;
            if (mode == 0) {
                dimension.complete(clampToLimits(distance, i));
            } else if (mode == 1) {
                dimension.complete(Math.min(clampToLimits(dimension.wrapValue, i), distance));
            } else if (mode == 2) {
                LayoutWidget constraintWidget = this.widget;
                LayoutWidget parent = constraintWidget.parent;
                if (parent != null) {
                    ResolutionNode parentDimension = (i == 0 ? parent.horizontalRun : parent.verticalRun).dimension;
                    if (parentDimension.resolved) {
                        float percent = i == 0 ? constraintWidget.percentWidth : constraintWidget.percentHeight;
                        // Adding 0.5 before the int cast rounds to nearest: a parent of 300 with
                        // percent 0.5 gives (int) 150.5 = 150.
                        dimension.complete(clampToLimits((int) (parentDimension.value * percent + 0.5F), i));
                    }
                }
            } else if (mode == 3) {
                LayoutWidget constraintWidget = this.widget;
                ConstraintWidgetRun horizontalRun = constraintWidget.horizontalRun;
                ConstraintWidgetRun verticalRun;
                // The ratio is applied only when the two axes are not both in state 3 with mode 3,
                // and only once the other axis's size is resolved.
                if (horizontalRun.resolutionState != 3 || horizontalRun.matchConstraintMode != 3
                        || (verticalRun = constraintWidget.verticalRun).resolutionState != 3
                        || verticalRun.matchConstraintMode != 3) {
                    ResolutionNode otherDimension = (i == 0 ? constraintWidget.verticalRun : horizontalRun).dimension;
                    if (otherDimension.resolved) {
                        float ratio = constraintWidget.dimensionRatio;
                        int otherValue = otherDimension.value;
                        // The vertical axis divides by the ratio and the horizontal axis
                        // multiplies: with ratio 2 and the other side 100, height gives 50 and
                        // width gives 200.
                        dimension.complete(i == 1 ? (int) (otherValue / ratio + 0.5F) : (int) (ratio * otherValue + 0.5F));
                    }
                }
            }
        }
        if (dimension.resolved) {
            int size = dimension.value;
            ResolutionNode endAnchor = this.endAnchor;
            ResolutionNode startAnchor = this.startAnchor;
            if (size == distance) {
                startAnchor.complete(start);
                endAnchor.complete(end);
                return;
            }
            LayoutWidget constraintWidget = this.widget;
            float bias = i == 0 ? constraintWidget.horizontalBias : constraintWidget.verticalBias;
            // Both sides are constrained to the same node, so the margins are dropped and the
            // widget is centred on that node with bias 0.5.
            if (startTarget == endTarget) {
                start = startTarget.value;
                end = endTarget.value;
                bias = 0.5F;
            }
            // Slack is spread by bias and rounded: start 0, end 100, size 40 and bias 0.5 give 60
            // × 0.5 + 0.5 = 30.5, so start is 30 and end is 70.
            startAnchor.complete((int) ((end - start - size) * bias + (start + 0.5F)));
            endAnchor.complete(startAnchor.value + dimension.value);
        }
    }

    public abstract void prepare();

    public abstract void commit();

    public abstract void reset();

    public abstract boolean supportsWrapMeasure();
}
