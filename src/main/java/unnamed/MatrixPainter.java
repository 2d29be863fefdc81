package unnamed;

import android.graphics.Canvas;
import android.graphics.Matrix;

/**
 * Base for painters that draw onto a canvas through a matrix. Each instance owns its own Matrix,
 * and an identity matrix is available as a shared constant.
 */
public abstract class MatrixPainter {
    public static final Matrix IDENTITY_MATRIX = new Matrix();
    public final Matrix matrix;

    public abstract void draw(Matrix matrix, ShadowRenderer renderer, int i, Canvas canvas);

    public MatrixPainter() {
        Matrix matrix = new Matrix();
        this.matrix = matrix;
    }
}
