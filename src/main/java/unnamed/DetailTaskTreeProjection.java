/*
 * Pairs a detail task with its child list and offers six labels, each computed on first access by
 * a ProjectionFactory that holds this object. Equality, hash and text use only the task and
 * children, so computing a label never changes comparison.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;
import java.util.ArrayList;

public final class DetailTaskTreeProjection {
    public final ArrayList children;
    public final TaskData detailTask;
    public final Lazy childrenLabel;
    public final Lazy depthLabel;
    public final Lazy progressLabel;
    public final Lazy statusLabel;
    public final Lazy stateLabel;
    public final Lazy detailTaskLabel;

    /**
     * Each label is a Lazy over a ProjectionFactory with kinds 0 to 5, one per label. These
     * objects receive this before construction finishes.
     */
    public DetailTaskTreeProjection(TaskData taskGoalLink, ArrayList arrayList) {
        // Both fields are set before any factory is created, so every label, whenever it is first
        // computed, finds them assigned.
        this.detailTask = taskGoalLink;
        this.children = arrayList;
        ProjectionFactory nodeQueryTask = new ProjectionFactory(this, 0);
        this.detailTaskLabel = LazyKt.lazy(nodeQueryTask);
        this.childrenLabel = LazyKt.lazy(new ProjectionFactory(this, 1));
        this.depthLabel = LazyKt.lazy(new ProjectionFactory(this, 2));
        this.stateLabel = LazyKt.lazy(new ProjectionFactory(this, 3));
        this.progressLabel = LazyKt.lazy(new ProjectionFactory(this, 4));
        this.statusLabel = LazyKt.lazy(new ProjectionFactory(this, 5));
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if ((obj instanceof DetailTaskTreeProjection) && this.detailTask.equals(((DetailTaskTreeProjection) obj).detailTask) && this.children.equals(((DetailTaskTreeProjection) obj).children)) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        // Task hash times 31 plus children hash; e.g. task hash 2 and children hash 5 give 67.
        return this.children.hashCode() + (this.detailTask.hashCode() * 31);
    }

    public final String toString() {
        // Renders DetailTaskTreeProjection(detailTask=..., children=...), with the last call
        // taking the children and the closing parenthesis.
        return HashCombiner.appendAndClose(new StringBuilder("DetailTaskTreeProjection(detailTask=").append(this.detailTask).append(", children="), this.children, ')');
    }
}
