/*
 * Models a widget with exactly one anchor, chosen by orientation. The only entry of R and every
 * slot of Q point at that anchor. b hands the solver one placement rule, tried in this order: a
 * preset position from resolvePosition, then beginOffset, then endOffset, then percent. A value of
 * -1 marks the offsets and percent as unset. Q afterwards writes the anchor's position into Y or
 * Z, depending on orientation.
 */
package unnamed;

public final class BarrierHelper extends ConstraintWidget {
    /**
     * -1 means unset; b uses percent only when neither offset is set and no preset position is
     * pending.
     */
    public float percent;
    /**
     * -1 means unset; beginOffset wins over endOffset and percent when b picks a rule.
     */
    public int beginOffset;
    public int endOffset;
    public ConstraintAnchor anchor;
    public int orientation;
    /**
     * Set by resolvePosition and cleared by b once the preset position has been passed on, so a
     * preset is used for one b call only; A and B report it.
     */
    public boolean resolved;

    public BarrierHelper() {
        float f = -1.0f;
        this.percent = f;
        this.beginOffset = -1;
        this.endOffset = -1;
        this.anchor = J;
        this.orientation = 0;
        this.resolved = false;
        // Starts with the orientation-0 anchor J in R and in every Q slot, so every lookup reaches
        // the same anchor.
        this.R.clear();
        this.R.add(this.anchor);
        int length = this.Q.length;
        for (int i = 0; i < length; i++) {
            this.Q[i] = this.anchor;
        }
    }

    @Override // unnamed.ConstraintWidget
    public final boolean c() {
        return true;
    }

    @Override // unnamed.ConstraintWidget
    public final ConstraintAnchor i(int i) {
        // The case from HashCombiner.A(i) decides the result: cases 1 and 3 return the anchor only
        // at orientation 1, cases 2 and 4 only at orientation 0, and any other case returns null.
        switch (HashCombiner.A(i)) {
            case 1:
            case 3:
                if (this.orientation == 1) {
                    return this.anchor;
                }
                return null;
            case 2:
            case 4:
                if (this.orientation == 0) {
                    return this.anchor;
                }
                return null;
            default:
                return null;
        }
    }

    @Override // unnamed.ConstraintWidget
    public final void Q(LinearSystem linearSystem, boolean flag) {
        // The code below reads T.k() or T.q(), so a null T must stop here before those calls.
        if (this.T == null) {
            return;
        }
        // Copies the solved anchor position into this widget's coordinates.
        int position = LinearSystem.n(this.anchor);
        // Orientation 1 puts the position in Y and takes L from T.k(). Other orientations put it
        // in Z and take O from T.q(). The unused side is zeroed.
        if (this.orientation == 1) {
            this.Y = position;
            this.Z = 0;
            L(this.T.k());
            O(0);
            return;
        }
        this.Y = 0;
        this.Z = position;
        O(this.T.q());
        L(0);
    }

    @Override
    public final boolean A() {
        return this.resolved;
    }

    @Override
    public final boolean B() {
        return this.resolved;
    }

    /**
     * Stores the position on the anchor and raises the flag. The next b call then uses the preset
     * instead of the offset or percent rules, provided anchor.c is also true.
     */
    public final void resolvePosition(int position) {
        this.anchor.l(position);
        this.resolved = true;
    }

    public final void setOrientation(int orientation) {
        // Calling with the current value changes nothing. Otherwise R and every Q slot are rebuilt
        // around the new anchor so they stay identical.
        if (this.orientation != orientation) {
            this.orientation = orientation;
            this.R.clear();
            if (this.orientation == 1) {
                this.anchor = I;
            } else {
                this.anchor = J;
            }
            this.R.add(this.anchor);
            ConstraintAnchor[] anchors = this.Q;
            int length = anchors.length;
            for (int index = 0; index < length; index++) {
                anchors[index] = this.anchor;
            }
        }
    }

    @Override // unnamed.ConstraintWidget
    public final void b(LinearSystem linearSystem, boolean flag) {
        boolean constrainToParent;
        ConstraintWidget constraintWidget = this.T;
        // A null parent skips every constraint below; a non-null parent that is not a container
        // throws ClassCastException at this cast.
        ConstraintWidgetContainer constraintWidgetContainer = (ConstraintWidgetContainer) constraintWidget;
        if (constraintWidgetContainer != null) {
            ConstraintAnchor startAnchor = constraintWidgetContainer.i(2);
            ConstraintAnchor endAnchor = constraintWidgetContainer.i(4);
            ConstraintWidget parent = this.T;
            // constrainToParent is true only when the parent's p0 entry for this axis equals 2; it
            // decides whether the extra f calls are made.
            if (parent == null || parent.p0[0] != 2) {
                constrainToParent = false;
            } else {
                constrainToParent = true;
            }
            // Orientation 0 swaps to the parent's anchors 3 and 5 and checks p0[1] instead of
            // p0[0].
            if (this.orientation == 0) {
                startAnchor = constraintWidgetContainer.i(3);
                endAnchor = constraintWidgetContainer.i(5);
                ConstraintWidget verticalParent = this.T;
                constrainToParent = verticalParent != null && verticalParent.p0[1] == 2;
            }
            // A preset counts only when resolvePosition has run and anchor.c is also true;
            // otherwise the offset and percent checks below apply.
            if (this.resolved && this.anchor.c) {
                SolverVariable guide = linearSystem.k(this.anchor);
                linearSystem.d(guide, this.anchor.d());
                if (this.beginOffset != -1) {
                    if (constrainToParent) {
                        linearSystem.f(linearSystem.k(endAnchor), guide, 0, 5);
                    }
                } else if (this.endOffset != -1 && constrainToParent) {
                    SolverVariable end = linearSystem.k(endAnchor);
                    linearSystem.f(guide, linearSystem.k(startAnchor), 0, 5);
                    linearSystem.f(end, guide, 0, 5);
                }
                // Clearing the flag makes the preset a one-time rule; later b calls fall back to
                // the offsets or percent.
                this.resolved = false;
            } else if (this.beginOffset != -1) {
                SolverVariable guide = linearSystem.k(this.anchor);
                linearSystem.e(guide, linearSystem.k(startAnchor), this.beginOffset, 8);
                if (constrainToParent) {
                    linearSystem.f(linearSystem.k(endAnchor), guide, 0, 5);
                }
            } else if (this.endOffset != -1) {
                SolverVariable guide = linearSystem.k(this.anchor);
                SolverVariable end = linearSystem.k(endAnchor);
                // endOffset is negated against the end variable, so an endOffset of 16 is passed
                // to e as -16.
                linearSystem.e(guide, end, -this.endOffset, 8);
                if (constrainToParent) {
                    linearSystem.f(guide, linearSystem.k(startAnchor), 0, 5);
                    linearSystem.f(end, guide, 0, 5);
                }
            } else if (this.percent != -1.0f) {
                // Places the guide at the given fraction of the end anchor.
                SolverVariable guide = linearSystem.k(this.anchor);
                SolverVariable end = linearSystem.k(endAnchor);
                // With percent 0.25 the row gets coefficient -1 on the guide variable and 0.25 on
                // the end variable.
                float f = this.percent;
                ArrayRow row = linearSystem.l();
                row.d.g(guide, -1.0f);
                row.d.g(end, f);
                linearSystem.c(row);
            }
        }
    }
}
