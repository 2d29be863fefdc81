package unnamed;

import java.util.List;

public final class RoundedCornersContent implements io, t70 {
    public final of2 lottieDrawable;
    public final mo roundedCorners;
    public i94 shapeData;

    /**
     * Takes roundedCorners from model.a, hands it to the layer, then passes this to roundedCorners.a.
     */
    public RoundedCornersContent(of2 drawable, oo layer, ct3 model) {
        this.lottieDrawable = drawable;
        this.roundedCorners = model.a.f();
        layer.e(this.roundedCorners);
        this.roundedCorners.a(this);
    }

    // Floor modulus: the result takes the sign of the divisor.
    public static int floorMod(int dividend, int divisor) {
        int quotient = dividend / divisor;
        // Example: floorMod(-7, 3) truncates to -2, steps down to -3 and returns 2. A zero divisor
        // throws.
        if (((dividend ^ divisor) < 0) && quotient * divisor != dividend) {
            quotient--;
        }
        return dividend - (divisor * quotient);
    }

    @Override
    public void b() {
        this.lottieDrawable.invalidateSelf();
    }

    @Override
    public void d(List oldRows, List newRows) {
    }
}
