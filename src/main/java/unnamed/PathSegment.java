/*
 * Turns a list of path commands into calls on an android.graphics.Path, where each command is a
 * letter with a flat array of numbers. toPath walks the segments in order. It carries the pen
 * position, the last control point and the current subpath start from one segment to the next, so
 * the array must be replayed from its first segment. Arc commands go through addArc, which finds
 * the ellipse's center and sweep and hands them to arcToBezier to be drawn as cubic curves.
 */
package unnamed;

import android.graphics.Path;
import android.util.Log;
import java.util.Arrays;

public final class PathSegment {
    public char command;
    public final float[] points;

    /**
     * Copies the points array, so changing one segment's numbers afterwards leaves the other
     * segment untouched.
     */
    public PathSegment(PathSegment s) {
        this.command = s.command;
        float[] pts = s.points;
        this.points = Arrays.copyOf(pts, pts.length);
    }
    /**
     * Appends an elliptical arc from (x0, y0) to (x1, y1) with radii a and b, rotated by theta
     * degrees. The two flags pick which of the two possible centers to use and which way to sweep.
     * The curves only connect properly when the path's pen already sits at (x0, y0), because
     * arcToBezier computes its control points from that start but draws from the path's current
     * point.
     */
    public static void addArc(Path p, float x0, float y0,
                              float x1, float y1, float a, float b, float theta,
                              boolean isMoreThanHalf, boolean isPositiveArc) {

        double thetaD = Math.toRadians(theta);
        double cosTheta = Math.cos(thetaD);
        double sinTheta = Math.sin(thetaD);
        // Rotate and scale the end points into the ellipse's frame
        double x0p = (x0 * cosTheta + y0 * sinTheta) / a;
        double y0p = (-x0 * sinTheta + y0 * cosTheta) / b;
        double x1p = (x1 * cosTheta + y1 * sinTheta) / a;
        double y1p = (-x1 * sinTheta + y1 * cosTheta) / b;
        // Find the center from the chord between the end points
        double dx = x0p - x1p;
        double dy = y0p - y1p;
        double xm = (x0p + x1p) / 2;
        double ym = (y0p + y1p) / 2;
        double dsq = dx * dx + dy * dy;
        // Coincident end points give no unique ellipse, so nothing is drawn and the path is left
        // as it was.
        if (dsq == 0.0) {
            Log.w("PathParser", " Points are coincident");
            return; // Points are coincident
        }
        // In the unit-circle frame the chord length d must not exceed the diameter 2, and disc =
        // 1/d² − 1/4 goes negative exactly when it does. Example: dsq = 9 (d = 3) gives 1/9 − 0.25
        // < 0, so both radii are scaled by 3 / 1.99999 ≈ 1.5. The retry then sees a chord just
        // under 2, and disc is slightly positive.
        double disc = 1.0 / dsq - 1.0 / 4.0;
        if (disc < 0.0) {
            Log.w("PathParser", "Points are too far apart " + dsq);
            float adjust = (float) (Math.sqrt(dsq) / 1.99999);
            addArc(p, x0, y0, x1, y1, a * adjust,
                    b * adjust, theta, isMoreThanHalf, isPositiveArc);
            return; // Points are too far apart
        }
        // The center lies on the chord's perpendicular bisector at distance sqrt(1 − d²/4) = d·s
        // from the midpoint, and the vector (−dy, dx)·s has exactly that length.
        double s = Math.sqrt(disc);
        double sdx = s * dx;
        double sdy = s * dy;
        double cx;
        double cy;
        // There are two candidate centers, one on each side of the chord; equal flags take one
        // side and differing flags take the other.
        if (isMoreThanHalf == isPositiveArc) {
            cx = xm - sdy;
            cy = ym + sdx;
        } else {
            cx = xm + sdy;
            cy = ym - sdx;
        }

        // These are the angles of the two end points around the center in the unit-circle frame,
        // which are the ellipse's parametric angles.
        double eta0 = Math.atan2((y0p - cy), (x0p - cx));

        double eta1 = Math.atan2((y1p - cy), (x1p - cx));

        double sweep = (eta1 - eta0);
        // Makes the sign of the sweep follow isPositiveArc by going the other way round. Example:
        // eta0 = 0 and eta1 = π/2 give a sweep of π/2; with isPositiveArc false it becomes π/2 −
        // 2π = −3π/2.
        if (isPositiveArc != (sweep >= 0)) {
            if (sweep > 0) {
                sweep -= 2 * Math.PI;
            } else {
                sweep += 2 * Math.PI;
            }
        }

        // Maps the center back to drawing coordinates: scale it by the radii, then rotate by
        // theta. tcx keeps the x from before the rotation, because cx is overwritten before cy
        // needs it.
        cx *= a;
        cy *= b;
        double tcx = cx;
        cx = cx * cosTheta - cy * sinTheta;
        cy = tcx * sinTheta + cy * cosTheta;

        arcToBezier(p, cx, cy, a, b, x0, y0, thetaD, eta0, sweep);
    }
    /**
     * Draws the arc as cubic curves, each spanning at most π/4 (45°). (e1x, e1y) must be the arc's
     * start point, and ep1 is the ellipse's derivative there, which sets the direction of the
     * first control point.
     */
    private static void arcToBezier(Path p, double cx, double cy, double a, double b, double e1x,
                                    double e1y, double theta, double start, double sweep) {
        // Example: a sweep of −3π/2 gives ceil(6) = 6 segments of −π/4 each. A zero sweep gives no
        // segments, and nothing is drawn.
        int numSegments = (int) Math.ceil(Math.abs(sweep * 4 / Math.PI));

        double eta1 = start;
        double cosTheta = Math.cos(theta);
        double sinTheta = Math.sin(theta);
        double cosEta1 = Math.cos(eta1);
        double sinEta1 = Math.sin(eta1);
        double ep1x = (-a * cosTheta * sinEta1) - (b * sinTheta * cosEta1);
        double ep1y = (-a * sinTheta * sinEta1) + (b * cosTheta * cosEta1);

        double anglePerSegment = sweep / numSegments;
        for (int i = 0; i < numSegments; i++) {
            double eta2 = eta1 + anglePerSegment;
            double sinEta2 = Math.sin(eta2);
            double cosEta2 = Math.cos(eta2);
            double e2x = cx + (a * cosTheta * cosEta2) - (b * sinTheta * sinEta2);
            double e2y = cy + (a * sinTheta * cosEta2) + (b * cosTheta * sinEta2);
            double ep2x = -a * cosTheta * sinEta2 - b * sinTheta * cosEta2;
            double ep2y = -a * sinTheta * sinEta2 + b * cosTheta * cosEta2;
            double tanDiff2 = Math.tan((eta2 - eta1) / 2);
            // alpha scales the end tangents into control-point offsets so that each cubic closely
            // follows its elliptic segment; a smaller step gives a smaller alpha.
            double alpha =
                    Math.sin(eta2 - eta1) * (Math.sqrt(4 + (3 * tanDiff2 * tanDiff2)) - 1) / 3;
            // The first control point leaves the start along its tangent, and the second
            // approaches the end against its tangent.
            double q1x = e1x + alpha * ep1x;
            double q1y = e1y + alpha * ep1y;
            double q2x = e2x - alpha * ep2x;
            double q2y = e2y - alpha * ep2y;

            p.rLineTo(0, 0);

            p.cubicTo((float) q1x,
                    (float) q1y,
                    (float) q2x,
                    (float) q2y,
                    (float) e2x,
                    (float) e2y);
            // Each segment's end point and tangent become the next segment's start, so consecutive
            // curves join smoothly.
            eta1 = eta2;
            e1x = e2x;
            e1y = e2y;
            ep1x = ep2x;
            ep1y = ep2y;
        }
    }

    /**
     * Keeps the caller's array itself rather than a copy, unlike the copy constructor, so later
     * changes to that array show up in this segment.
     */
    public PathSegment(char command, float[] points) {
        this.command = command;
        this.points = points;

    }

    /**
     * Replays the segments onto target. current holds, in order: pen x and y, the last control
     * point x and y, and the start of the current subpath x and y. previousCommand starts as 'm',
     * so a leading S or T finds no curve to reflect.
     */
    public static void toPath(PathSegment[] source, Path target) {

        float[] current = new float[6];
        char previousCommand = 'm';
        for (PathSegment seg : source) {
            char cmd = seg.command;

            float[] pts = seg.points;
            float currentX = current[0];
            float currentY = current[1];
            float ctrlPointX = current[2];
            float ctrlPointY = current[3];
            float currentSegmentStartX = current[4];
            float currentSegmentStartY = current[5];
            // incr is how many numbers one use of the command consumes, and a longer array repeats
            // the command; for example, 'L' with four numbers draws two lines. The array should
            // hold only whole groups, because a short last group would be read past its end.
            int incr;
            switch (cmd) {
                case 'A':
                case 'a':
                    incr = 7;
                    break;

                case 'C':
                case 'c':
                    incr = 6;
                    break;

                case 'H':
                case 'V':
                case 'h':
                case 'v':
                    incr = 1;
                    break;

                case 'L':
                case 'M':
                case 'T':
                case 't':
                case 'l':
                case 'm':
                    incr = 2;
                    break;

                case 'Q':
                case 'S':
                case 'q':
                case 's':
                    incr = 4;
                    break;

                case 'Z':
                case 'z':
                    // Closing moves the pen and the control point back to the subpath start, so a
                    // following relative command is measured from there. The case then falls
                    // through only to pick a group size, and an empty points array makes the inner
                    // loop do nothing.
                    target.close();

                    target.moveTo(currentSegmentStartX, currentSegmentStartY);
                    currentX = currentSegmentStartX;
                    ctrlPointX = currentSegmentStartX;
                    currentY = currentSegmentStartY;
                    ctrlPointY = currentSegmentStartY;
                    // fall through
                default:
                    // Unknown letters are also read in groups of two, but the inner switch ignores
                    // them; they still become previousCommand.
                    incr = 2;
                    break;
            }

            for (int k1 = 0; k1 < pts.length; k1 += incr) {

                switch (cmd) {

                    default:
                        break;

                    case 'A':
                        // The absolute arc numbers are rx, ry, rotation, large-arc flag, sweep
                        // flag, end x and end y, and a nonzero flag counts as true. The control
                        // point is reset to the end point.
                        addArc(target,
                                currentX, currentY,
                                pts[k1 + 5], pts[k1 + 6],
                                pts[k1 + 0], pts[k1 + 1], pts[k1 + 2], pts[k1 + 3] != 0, pts[k1 + 4] != 0);
                        currentX = pts[k1 + 5];
                        currentY = pts[k1 + 6];
                        ctrlPointX = currentX;
                        ctrlPointY = currentY;
                        break;

                    case 'C':
                        target.cubicTo(pts[k1 + 0], pts[k1 + 1],
                                pts[k1 + 2], pts[k1 + 3],
                                pts[k1 + 4], pts[k1 + 5]);
                        currentX = pts[k1 + 4];
                        currentY = pts[k1 + 5];
                        // The second control point is kept so that a following S can mirror it.
                        ctrlPointX = pts[k1 + 2];
                        ctrlPointY = pts[k1 + 3];
                        break;

                    case 'H':
                        target.lineTo(pts[k1 + 0], currentY);
                        currentX = pts[k1 + 0];
                        break;

                    case 'L':
                        target.lineTo(pts[k1 + 0], pts[k1 + 1]);
                        currentX = pts[k1 + 0];
                        currentY = pts[k1 + 1];
                        break;

                    case 'M':
                        currentX = pts[k1 + 0];
                        currentY = pts[k1 + 1];
                        // Only the first pair starts a new subpath and records its start; later
                        // pairs in the same segment are drawn as lines.
                        if (k1 > 0) {
                            target.lineTo(pts[k1 + 0], pts[k1 + 1]);
                        } else {
                            target.moveTo(pts[k1 + 0], pts[k1 + 1]);
                            currentSegmentStartX = currentX;
                            currentSegmentStartY = currentY;
                        }
                        break;

                    case 'Q':
                        target.quadTo(pts[k1 + 0], pts[k1 + 1],
                                pts[k1 + 2], pts[k1 + 3]);
                        ctrlPointX = pts[k1 + 0];
                        ctrlPointY = pts[k1 + 1];
                        currentX = pts[k1 + 2];
                        currentY = pts[k1 + 3];
                        break;

                    case 'S':
                        if (previousCommand == 'c' || previousCommand == 's'
                                || previousCommand == 'C' || previousCommand == 'S') {
                            // Mirrors the last control point about the pen to get the first
                            // control point, which is held for a moment in currentX and currentY.
                            // Example: pen (10, 10) and control (8, 6) give (12, 14). After any
                            // other command, the pen itself is used.
                            currentX = 2 * currentX - ctrlPointX;
                            currentY = 2 * currentY - ctrlPointY;
                        }
                        target.cubicTo(currentX, currentY,
                                pts[k1 + 0], pts[k1 + 1],
                                pts[k1 + 2], pts[k1 + 3]);
                        ctrlPointX = pts[k1 + 0];
                        ctrlPointY = pts[k1 + 1];
                        currentX = pts[k1 + 2];
                        currentY = pts[k1 + 3];
                        break;

                    case 'T':
                        if (previousCommand == 'q' || previousCommand == 't'
                                || previousCommand == 'Q' || previousCommand == 'T') {
                            currentX = 2 * currentX - ctrlPointX;
                            currentY = 2 * currentY - ctrlPointY;
                        }
                        target.quadTo(currentX, currentY,
                                pts[k1 + 0], pts[k1 + 1]);
                        // The mirrored point, or the pen, becomes the new control point, so a
                        // chain of T commands keeps reflecting.
                        ctrlPointX = currentX;
                        ctrlPointY = currentY;
                        currentX = pts[k1 + 0];
                        currentY = pts[k1 + 1];
                        break;

                    case 'V':
                        target.lineTo(currentX, pts[k1 + 0]);
                        currentY = pts[k1 + 0];
                        break;

                    case 'a': {
                        // The relative arc offsets are turned into an absolute end point, since
                        // addArc works in absolute coordinates.
                        float endX = pts[k1 + 5] + currentX;
                        float endY = pts[k1 + 6] + currentY;
                        boolean bool1;
                        if (pts[k1 + 3] != 0) {
                            bool1 = true;
                        } else {
                            bool1 = false;
                        }
                        addArc(target, currentX, currentY, endX, endY, pts[k1 + 0], pts[k1 + 1],
                                pts[k1 + 2], bool1, pts[k1 + 4] != 0);
                        currentX += pts[k1 + 5];
                        currentY += pts[k1 + 6];
                        ctrlPointX = currentX;
                        ctrlPointY = currentY;
                        break;
                    }

                    case 'c':
                        target.rCubicTo(pts[k1 + 0], pts[k1 + 1],
                                pts[k1 + 2], pts[k1 + 3],
                                pts[k1 + 4], pts[k1 + 5]);
                        // The control point is stored in absolute terms. It must be computed
                        // before the pen moves, because both offsets are relative to the old pen.
                        ctrlPointX = pts[k1 + 2] + currentX;
                        ctrlPointY = pts[k1 + 3] + currentY;
                        currentX += pts[k1 + 4];
                        currentY += pts[k1 + 5];
                        break;

                    case 'h':
                        target.rLineTo(pts[k1 + 0], 0f);
                        currentX += pts[k1];
                        break;

                    case 'l':
                        target.rLineTo(pts[k1 + 0], pts[k1 + 1]);
                        currentX += pts[k1 + 0];
                        currentY += pts[k1 + 1];
                        break;

                    case 'm':
                        currentX += pts[k1 + 0];
                        currentY += pts[k1 + 1];
                        // As with M, pairs after the first are relative lines rather than new
                        // subpaths.
                        if (k1 > 0) {
                            target.rLineTo(pts[k1 + 0], pts[k1 + 1]);

                        } else {
                            target.rMoveTo(pts[k1 + 0], pts[k1 + 1]);
                            currentSegmentStartX = currentX;
                            currentSegmentStartY = currentY;
                        }
                        break;

                    case 'q':
                        target.rQuadTo(pts[k1 + 0], pts[k1 + 1],
                                pts[k1 + 2], pts[k1 + 3]);
                        ctrlPointX = pts[k1 + 0] + currentX;
                        ctrlPointY = pts[k1 + 1] + currentY;
                        currentX += pts[k1 + 2];
                        currentY += pts[k1 + 3];
                        break;

                    case 's': {
                        float dx = 0.0f;
                        float dy = 0.0f;
                        // For rCubicTo the mirrored control point is given as the offset pen −
                        // control. After a command that is not a cubic it stays (0, 0), which
                        // means the pen itself.
                        if (previousCommand == 'c' || previousCommand == 's'
                                || previousCommand == 'C' || previousCommand == 'S') {
                            dy = currentY - ctrlPointY;
                            dx = currentX - ctrlPointX;
                        }
                        target.rCubicTo(dx, dy,
                                pts[k1 + 0], pts[k1 + 1], pts[k1 + 2], pts[k1 + 3]);
                        ctrlPointX = currentX + pts[k1 + 0];
                        ctrlPointY = currentY + pts[k1 + 1];
                        currentX += pts[k1 + 2];
                        currentY += pts[k1 + 3];
                        break;
                    }

                    case 't': {
                        float dx = 0.0f;
                        float dy = dx;
                        if (previousCommand == 'q' || previousCommand == 't'
                                || previousCommand == 'Q' || previousCommand == 'T') {
                            dx = currentX - ctrlPointX;
                            dy = currentY - ctrlPointY;
                        }
                        // ctrlPoint stores the absolute mirrored point so that a following t can
                        // mirror it again.
                        target.rQuadTo(dx, dy, pts[k1 + 0], pts[k1 + 1]);
                        ctrlPointX = dx + currentX;
                        ctrlPointY = dy + currentY;
                        currentX += pts[k1 + 0];
                        currentY += pts[k1 + 1];
                        break;
                    }

                    case 'v':
                        target.rLineTo(0f, pts[k1 + 0]);
                        currentY = pts[k1 + 0] + currentY;
                        break;
                }
                // Updated for each group, so repeated S or T groups within one segment reflect off
                // each other.
                previousCommand = cmd;
            }
            // Saved back so the next segment starts from this segment's state.
            current[0] = currentX;
            current[1] = currentY;
            current[2] = ctrlPointX;
            current[3] = ctrlPointY;
            current[4] = currentSegmentStartX;
            current[5] = currentSegmentStartY;
            // Also set when the points array is empty, so a closing segment still counts as the
            // previous command.
            previousCommand = seg.command;
        }
    }

}
