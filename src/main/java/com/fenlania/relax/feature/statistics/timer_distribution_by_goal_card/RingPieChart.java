/*
 * Draws a ring-shaped pie chart in which each segment is a filled path with rounded corners,
 * separated from its neighbours by a small angular gap. setSegments replaces the shared segments
 * list, keeping only finite positive percentages and falling back to one theme-coloured
 * placeholder segment, then calls invalidate. onDraw reads that list, turns percentages into sweep
 * angles that fill the circle minus the gaps, and traces each segment clockwise from the top. A
 * list of one segment is drawn as a single stroked circle with no gaps or corners.
 */
package com.fenlania.relax.feature.statistics.timer_distribution_by_goal_card;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import com.fenlania.relax.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

import kotlin.collections.CollectionsKt;

import unnamed.AndroidUtils;
import unnamed.CollectionSizes;
import unnamed.TaskSupport;
import unnamed.PieChartSegment;

public final class RingPieChart extends View {
    /**
     * Filled only by setSegments and read by onDraw; the order of entries is the clockwise drawing
     * order starting at the top.
     */
    public final ArrayList<PieChartSegment> segments = new ArrayList<>();
    public final Paint paint;
    public final float ringWidth;
    public final float cornerRadius;
    public final float gapAngle;
    /**
     * The center point and path are reused on every draw and reset before use rather than
     * allocated each frame.
     */
    public final PointF center = new PointF();
    public final Path path = new Path();

    public RingPieChart(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        this.paint = new Paint();
        paint.setAntiAlias(true);
        // dp to px, rounded
        ringWidth = 32f * Resources.getSystem().getDisplayMetrics().density + 0.5f;
        cornerRadius = 2.5f * Resources.getSystem().getDisplayMetrics().density + 0.5f;
        // Gap between segments in degrees, not pixels.
        gapAngle = 1.5f;
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (segments.isEmpty()) {
            return;
        }
        float width = getWidth();
        float height = getHeight();
        center.set(width / 2f, height / 2f);
        // The outer edge touches the shorter side of the view, and middleRadius is the inner edge
        // of the ring, ringWidth pixels further in.
        float radius = Math.min(width, height) / 2f;
        float middleRadius = radius - ringWidth;
        if (segments.size() == 1) {
            PieChartSegment segment = segments.get(0);
            paint.setColor(segment.color);
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(ringWidth);
            // A stroke is centred on its circle, so a radius halfway across the ring with stroke
            // width ringWidth covers exactly middleRadius to radius.
            canvas.drawCircle(center.x, center.y, middleRadius + ringWidth / 2f, paint);
            return;
        }

        paint.setStyle(Paint.Style.FILL);

        // Gaps together never take more than 36 degrees
        float gap = Math.min(gapAngle, 36f / segments.size());
        float availableAngle = 360 - segments.size() * gap;
        Iterator<PieChartSegment> iterator = segments.iterator();
        if (!iterator.hasNext()) {
            throw new NoSuchElementException();
        }
        float maxPercentage = iterator.next().percentage;
        while (iterator.hasNext()) {
            maxPercentage = Math.max(maxPercentage, iterator.next().percentage);
        }
        double max = maxPercentage;
        ArrayList<Double> relatives = new ArrayList<>(CollectionSizes.sizeOrDefault(segments, 10));
        for (PieChartSegment segment : segments) {
            relatives.add(segment.percentage / max);
        }
        // Dividing by max and then by the sum cancels out, so each sweep is proportional to its
        // percentage: 50, 30, 20 give relatives 1, 0.6, 0.4 with sum 2, and sweeps 177.75, 106.65
        // and 71.1 degrees.
        double sum = CollectionsKt.sumOfDouble(relatives);
        ArrayList<Float> fixedPercentages = new ArrayList<>(CollectionSizes.sizeOrDefault(relatives, 10));
        for (Double relative : relatives) {
            fixedPercentages.add((float) (availableAngle * relative / sum));
        }

        // Android angles run clockwise from the positive x axis, so -90 degrees is the top of the
        // circle.
        float previousAngle = -90f;
        int index = 0;
        for (PieChartSegment segment : segments) {
            int nextIndex = index + 1;
            if (index < 0) {
                TaskSupport.throwIndexOverflow();
                throw null;
            }
            float sweepAngle = fixedPercentages.get(index);

            paint.setColor(segment.color);
            // rewind empties the path so each segment gets its own path and colour.
            path.rewind();

            // Half the arc length of the segment along the inner edge, so two corners always fit
            // along it: a 2 degree sweep at a 100 px inner radius allows about 1.75 px.
            float maxCornerRadius = (float) (middleRadius * sweepAngle * Math.PI / 180.0 / 2.0);
            float resolvedCornerRadius = Math.min(cornerRadius, maxCornerRadius);

            // Corner circles on the inner edge have their centres one corner radius outside
            // middleRadius, and those on the outer edge one corner radius inside radius.
            double outerRadius = middleRadius + (double) resolvedCornerRadius;
            // The angle by which a corner circle's centre is moved in from the segment edge so
            // that a circle of the corner radius at that distance just touches the edge.
            double outerAngle = Math.asin(resolvedCornerRadius / outerRadius) * 180 / Math.PI;
            double innerRadius = radius - (double) resolvedCornerRadius;
            double innerAngle = Math.asin(resolvedCornerRadius / innerRadius) * 180 / Math.PI;

            double startAngle = previousAngle;
            double endAngle = startAngle + sweepAngle;

            double outerStartAngle = startAngle + outerAngle;
            double outerEndAngle = endAngle - outerAngle;

            double innerStartAngleYAxisMirrored = startAngle + innerAngle;

            // The first arc starts a new contour (forceMoveTo true) with the starting corner on
            // the inner edge; the next arcs run clockwise along the inner edge, round the inner
            // end corner and the outer end corner, back counter-clockwise along the outer edge
            // (negative sweep), and round the outer start corner.
            path.arcTo(
                    AndroidUtils.rectAroundPolarPoint(
                            center,
                            resolvedCornerRadius,
                            outerRadius,
                            outerStartAngle * Math.PI / 180f
                    ),
                    previousAngle - 90f,
                    (float)(outerAngle - 90),
                    true
            );
            path.arcTo(
                    new RectF(
                            center.x - middleRadius,
                            center.y - middleRadius,
                            center.x + middleRadius,
                            center.y + middleRadius
                    ),
                    (float)outerStartAngle,
                    (float)(sweepAngle - 2 * outerAngle),
                    false
            );
            path.arcTo(
                    AndroidUtils.rectAroundPolarPoint(
                            center,
                            resolvedCornerRadius,
                            outerRadius,
                            outerEndAngle * Math.PI / 180f
                    ),
                    (float)(outerEndAngle + 180),
                    (float)(outerAngle - 90),
                    false
            );
            path.arcTo(
                    AndroidUtils.rectAroundPolarPoint(
                            center,
                            resolvedCornerRadius,
                            innerRadius,
                            (endAngle - innerAngle) * Math.PI / 180f
                    ),
                    (float)(endAngle + 90),
                    (float)-(innerAngle + 90),
                    false
            );
            path.arcTo(
                    new RectF(
                            center.x - radius,
                            center.y - radius,
                            center.x + radius,
                            center.y + radius
                    ),
                    (float)(endAngle - innerAngle),
                    (float)(-(sweepAngle - 2 * innerAngle)),
                    false
            );
            path.arcTo(
                    AndroidUtils.rectAroundPolarPoint(
                            center,
                            resolvedCornerRadius,
                            innerRadius,
                            innerStartAngleYAxisMirrored * Math.PI / 180f
                    ),
                    (float)innerStartAngleYAxisMirrored,
                    (float)-(innerAngle + 90),
                    false
            );
            // close joins the last corner arc back to the start of the first one.
            path.close();
            canvas.drawPath(path, paint);

            // The next segment starts after this sweep plus one gap, so the last gap ends back at
            // the top.
            previousAngle += sweepAngle + gap;
            index = nextIndex;
        }
    }
    public final void setSegments(List<PieChartSegment> segments) {
        this.segments.clear();
        ArrayList<PieChartSegment> filtered = new ArrayList<>();
        for (PieChartSegment it : segments) {
            // The absolute value check drops infinite values, and NaN fails both comparisons, so
            // only finite percentages above zero are kept.
            if (Math.abs(it.percentage) <= Float.MAX_VALUE && it.percentage > 0f) {
                filtered.add(it);
            }
        }
        if (!filtered.isEmpty()) {
            this.segments.addAll(filtered);
        } else {
            // With no usable segment a single segment in the theme's progress bar background
            // colour is drawn instead, which onDraw renders as a full ring.
            TypedValue value = new TypedValue();
            getContext().getTheme().resolveAttribute(
                    R.attr.statisticsTimerDistributionByGoalProgressBarBackground,
                    value,
                    true
            );
            int backgroundColor = value.data;
            this.segments.add(new PieChartSegment(backgroundColor, 1f));
        }
        // invalidate schedules onDraw so the new list is drawn.
        invalidate();
    }
}
