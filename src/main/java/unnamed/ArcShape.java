/*
 * Appends an elliptical arc, given by a bounding box and start and sweep angles in degrees, to a
 * path. applyToPath does this in the shape's own coordinates: it undoes the supplied matrix, adds
 * the arc, then applies the matrix again.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.RectF;

public final class ArcShape extends ShapePath {
    public static final RectF TEMP_RECT = new RectF();
    public final float bottom;
    public final float left;
    public final float right;
    public final float top;
    public float startAngle;
    public float sweepAngle;

    public ArcShape(float f, float f2, float f3, float f4) {
        this.left = f;
        this.top = f2;
        this.right = f3;
        this.bottom = f4;
    }

    @Override
    public final void applyToPath(Matrix matrix, Path path) {
        Matrix shapePathMatrix = this.renderMatrix;
        matrix.invert(shapePathMatrix);
        path.transform(shapePathMatrix);
        // TEMP_RECT is one static rectangle reused by every call, so no rectangle is allocated per
        // arc.
        RectF tempRectF = TEMP_RECT;
        float f = this.left;
        tempRectF.set(f, this.top, this.right, this.bottom);
        // With forceMoveTo false, a line joins the path's current point to the arc's start when
        // they differ.
        path.arcTo(tempRectF, this.startAngle, this.sweepAngle, false);
        path.transform(matrix);
    }
}
