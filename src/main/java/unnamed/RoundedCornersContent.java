package unnamed;

import java.util.List;

public final class RoundedCornersContent implements io, t70 {
    public final of2 a;
    public final mo b;
    public i94 c;

    /**
     * Takes b from model.a, hands it to the layer, then passes this to b.a.
     */
    public RoundedCornersContent(of2 drawable, oo layer, ct3 model) {
        this.a = drawable;
        this.b = model.a.f();
        layer.e(this.b);
        this.b.a(this);
    }

    // Floor modulus: the result takes the sign of the divisor.
    public static int c(int dividend, int divisor) {
        int quotient = dividend / divisor;
        // Example: c(-7, 3) truncates to -2, steps down to -3 and returns 2. A zero divisor
        // throws.
        if (((dividend ^ divisor) < 0) && quotient * divisor != dividend) {
            quotient--;
        }
        return dividend - (divisor * quotient);
    }

    @Override
    public void b() {
        this.a.invalidateSelf();
    }

    @Override
    public void d(List oldRows, List newRows) {
    }
}
