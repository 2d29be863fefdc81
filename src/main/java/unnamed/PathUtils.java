/*
 * Static drawing helpers for paths. trimPath cuts a Path to a fraction of its length, with an
 * offset that can wrap past either end. Other helpers read a Matrix's scale, save a canvas layer,
 * read display density and close a stream while swallowing checked exceptions. Scratch
 * PathMeasure, Path and float-array objects come from the shared ThreadLocalFactory fields and are
 * reused across calls, so results are copied out before returning.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.RectF;

import java.io.Closeable;

public abstract class PathUtils {
    public static final ThreadLocalFactory threadPathMeasure = new ThreadLocalFactory(2);
    public static final ThreadLocalFactory threadPath1 = new ThreadLocalFactory(3);
    public static final ThreadLocalFactory threadPath2 = new ThreadLocalFactory(4);
    public static final ThreadLocalFactory threadFloatBuffer = new ThreadLocalFactory(5);
    /**
     * Both coordinates of a unit-length vector at 45 degrees, which getMatrixScale maps.
     */
    public static final float HALF_SQRT2 = (float) (Math.sqrt(2.0) / 2.0);

    /**
     * Trims path in place. Start and end are fractions of the measured length and may come in
     * either order, and offset shifts both. Example: length 100 with start 0.2, end 0.5 and offset
     * 0.7 gives 90 to 120, so 90 to 100 is taken and 0 to 20 appended.
     */
    public static void trimPath(Path path, float startFraction, float endFraction, float offsetFraction) {
        PathMeasure pathMeasure = (PathMeasure) threadPathMeasure.get();
        Path trimmedPath = (Path) threadPath1.get();
        Path segmentPath = (Path) threadPath2.get();
        pathMeasure.setPath(path, false);
        float pathLength = pathMeasure.getLength();
        // A start of 1 with an end of 0 leaves the path untouched.
        if (startFraction == 1.0F && endFraction == 0.0F) {
            SectionTracer.endSection();
            return;
        }
        // Paths shorter than one unit, or spans within 0.01 of the full length, are also left as
        // they are.
        if (!(pathLength < 1.0F) && !(Math.abs(endFraction - startFraction - 1.0F) < 0.01)) {
            float startD = startFraction * pathLength;
            float endD = endFraction * pathLength;
            float minD = Math.min(startD, endD);
            float maxD = Math.max(startD, endD);
            float offset = offsetFraction * pathLength;
            float trimStart = minD + offset;
            float trimEnd = maxD + offset;
            // Both ends are folded back modulo the length only when both are at or past it.
            if (trimStart >= pathLength && trimEnd >= pathLength) {
                trimStart = MathUtils.floorMod(trimStart, pathLength);
                trimEnd = MathUtils.floorMod(trimEnd, pathLength);
            }
            if (trimStart < 0.0F) {
                trimStart = MathUtils.floorMod(trimStart, pathLength);
            }
            if (trimEnd < 0.0F) {
                trimEnd = MathUtils.floorMod(trimEnd, pathLength);
            }
            // Equal ends mean an empty segment, so the path is cleared.
            if (trimStart == trimEnd) {
                path.reset();
                SectionTracer.endSection();
                return;
            }
            // A start after the end is moved one length back, so the segment wraps through zero.
            if (trimStart >= trimEnd) {
                trimStart -= pathLength;
            }
            trimmedPath.reset();
            // getSegment clamps to 0 and the length, so only the in-bounds part is taken here.
            pathMeasure.getSegment(trimStart, trimEnd, trimmedPath, true);
            // Add the part that wraps around the start or end of the path.
            if (trimEnd > pathLength) {
                segmentPath.reset();
                pathMeasure.getSegment(0.0F, trimEnd % pathLength, segmentPath, true);
                trimmedPath.addPath(segmentPath);
            } else if (trimStart < 0.0F) {
                segmentPath.reset();
                pathMeasure.getSegment(trimStart + pathLength, pathLength, segmentPath, true);
                trimmedPath.addPath(segmentPath);
            }
            // Copies the result into the caller's path because the scratch Path is reused.
            path.set(trimmedPath);
            SectionTracer.endSection();
            return;
        }
        SectionTracer.endSection();
    }

    /**
     * Ignores null and swallows checked exceptions from close, but rethrows RuntimeException.
     */
    public static void closeQuietly(Closeable stream) {
        if (stream != null) {
            try {
                stream.close();
            } catch (RuntimeException e) {
                throw e;
            } catch (Exception e) {}
            return;
        }
    }

    public static float getDisplayDensity() {
        return Resources.getSystem().getDisplayMetrics().density;
    }

    /**
     * Returns the mapped vector's length, so a uniform scale of 2 gives 2, and translation cancels
     * out. The buffer needs at least four floats.
     */
    public static float getMatrixScale(Matrix matrix) {
        float[] points = (float[]) threadFloatBuffer.get();
        points[0] = 0.0F;
        points[1] = 0.0F;
        points[3] = points[2] = HALF_SQRT2;
        matrix.mapPoints(points);
        return (float) Math.hypot(points[2] - points[0], points[3] - points[1]);
    }

    public static void saveLayerWithPaint(Canvas canvas, RectF bounds, Paint paint) {
        // saveLayer pushes a layer that a later restore on the canvas must pop.
        canvas.saveLayer(bounds, paint);
        SectionTracer.endSection();
    }
}
