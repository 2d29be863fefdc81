package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The path a corner treatment draws (SearchRouteHelpers.drawAt): its path operations, the shadow
 * operations drawn with it, its end point and the shadow angles at its start and end.
 */
public final class CornerPath {
    public final List operations = new ArrayList();
    public final List shadowOperations = new ArrayList();
    public float startY;
    public float endX;
    public float endY;
    public float currentShadowAngle;
    public float endShadowAngle;

    /**
     * Starts the path again at (0, startY) with no operations; the shadow starts at
     * startShadowAngle and ends shadowSweep further on.
     */
    public final void reset(float startY, float startShadowAngle, float shadowSweep) {
        this.startY = startY;
        this.endX = 0.0F;
        this.endY = startY;
        this.currentShadowAngle = startShadowAngle;
        this.endShadowAngle = (startShadowAngle + shadowSweep) % 360.0F;
        this.operations.clear();
        this.shadowOperations.clear();
    }
}
