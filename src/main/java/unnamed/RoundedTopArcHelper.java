/*
 * Draws a quarter arc sweeping from 180 to 270 degrees, with a size scaled by ratio times
 * progress. It adds both the arc and its shadow to the path and records where the arc ends.
 */
package unnamed;

import java.util.ArrayList;

public final class RoundedTopArcHelper extends SearchRouteHelpers {
    @Override
    public final void drawAt(CornerPath path, float progress, float ratio) {
        path.reset(ratio * progress, 180.0F, 90.0F);
        float diameter = ratio * 2.0F * progress;
        ArcShape arc = new ArcShape(0.0F, 0.0F, diameter, diameter);
        arc.startAngle = 180.0F;
        arc.sweepAngle = 90.0F;
        ((ArrayList) path.operations).add(arc);
        ArcShadow shadow = new ArcShadow(arc);
        path.addConnectingShadow(180.0F);
        ((ArrayList) path.shadowOperations).add(shadow);
        path.endShadowAngle = 270.0F;
        // The end point lies on the arc's circle at 270 degrees, where the cosine is about 0 and
        // the sine is -1. For example, ratio 4 and progress 1 give diameter 8, center 4 and radius
        // 4, so the arc ends at about (4, 0).
        float center = (0.0F + diameter) * 0.5F;
        float radius = (diameter - 0.0F) / 2.0F;
        path.endX = (float) Math.cos(Math.toRadians(270.0)) * radius + center;
        path.endY = radius * (float) Math.sin(Math.toRadians(270.0)) + center;
    }
}
