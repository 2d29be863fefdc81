/*
 * Keeps a reusable two-coordinate point: callers take one from the shared pool with obtain and
 * give it back with recycle, and obtain overwrites both coordinates.
 */
package unnamed;

/**
 * Double-precision 2D point, obtained from and recycled to a shared pool.
 */
public final class PointD extends PoolItem
{

    public double xCoord = 0.0, yCoord = 0.0;

    public static final PointPool pool = PointPool.create(64, new PointD());

    static {
        pool.refillFraction = 0.5F;
    }

    public static PointD obtain(double x, double y) {
        PointD result = (PointD) pool.get();
        result.xCoord = x;
        result.yCoord = y;
        return result;
    }

    public static void recycle(PointD instance) {
        pool.put(instance);
    }

    /**
     * Returns a new point with both coordinates at 0.0.
     */
    @Override
    public PoolItem instantiate() {
        return new PointD();
    }

    @Override
    public String toString() {
        return "MPPointD, x: " + xCoord + ", y: " + yCoord;
    }
}
