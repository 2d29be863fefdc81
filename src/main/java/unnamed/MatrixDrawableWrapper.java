/*
 * Passes the wrapped content and matrix unchanged to MatrixWrapperBase and adds no behaviour of
 * its own.
 */
package unnamed;

import android.graphics.Matrix;

public final class MatrixDrawableWrapper extends MatrixWrapperBase {
    public MatrixDrawableWrapper(WrappedContent content, Matrix matrix) {
        super(content, matrix);
    }
}
