/*
 * Builds the matrix that maps a view's local coordinates into those of an enclosing
 * CoordinatorLayout by walking up the parent chain.
 */
package unnamed;

import android.graphics.Matrix;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public abstract class CoordinatorMatrixUtils {
    public static final ThreadLocal matrixCache = new ThreadLocal<>();
    public static final ThreadLocal pointCache = new ThreadLocal<>();

    /**
     * The method recurses before translating, so the outermost ancestor's steps come first. For
     * example, a view at (10, 20) in a parent at (5, 0) that is scrolled 30 down gives a total
     * translation of (15, -10). Anything already in the matrix stays outermost.
     */
    public static void computeDescendantMatrix(CoordinatorLayout canvasCoordinatorLayout, View view, Matrix matrix) {
        Object object = view.getParent();
        if (object instanceof View && object != canvasCoordinatorLayout) {
            View view2 = (View)object;
            computeDescendantMatrix(canvasCoordinatorLayout, view2, matrix);
            matrix.preTranslate((float)(-view2.getScrollX()), (float)(-view2.getScrollY()));
        }
        matrix.preTranslate((float)view.getLeft(), (float)view.getTop());
        object = view.getMatrix();
        if (!((Matrix)object).isIdentity()) {
            matrix.preConcat((Matrix)object);
        }
    }
}
