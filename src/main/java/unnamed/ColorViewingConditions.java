/*
 * Computes one shared set of colour viewing conditions once, in a static initializer, and exposes
 * it as DEFAULT. The work starts from the white point and matrix in y12. It derives white
 * responses, an adaptation degree, per-channel factors, a luminance-level response and an
 * achromatic value, then stores them in the constructor's ten slots. The constructor only assigns,
 * so every derived number comes from the static block.
 */
package unnamed;

public final class ColorViewingConditions {
    public static final ColorViewingConditions DEFAULT;
    public final float adaptingLuminance;
    public final float achromaticResponse;
    public final float surroundFactor;
    public final float chromaticInduction;
    public final float degreeOfAdaptation;
    public final float nc;
    public final float[] rgbFactors;
    public final float baseResponse;
    public final float fourthRootN;
    public final float nbbFactor;

    public ColorViewingConditions(
            float adaptingLuminance,
            float achromaticResponse,
            float surroundFactor,
            float chromaticInduction,
            float degreeOfAdaptation,
            float nc,
            float[] rgbFactors,
            float baseResponse,
            float fourthRootN,
            float nbbFactor
    ) {
        this.adaptingLuminance = adaptingLuminance;
        this.achromaticResponse = achromaticResponse;
        this.surroundFactor = surroundFactor;
        this.chromaticInduction = chromaticInduction;
        this.degreeOfAdaptation = degreeOfAdaptation;
        this.nc = nc;
        this.rgbFactors = rgbFactors;
        this.baseResponse = baseResponse;
        this.fourthRootN = fourthRootN;
        this.nbbFactor = nbbFactor;
    }

    static {
        float[] whitePoint = y12.e;
        // The adapting luminance scales y12.w() by a fixed constant and divides by 100. Every
        // later step depends on this value.
        float adaptingLuminance = (float) (y12.w() * 63.66197723675813 / 100.0);
        float[][] mat = y12.c;
        float[] row = mat[0];
        // Each of rW, gW and bW is the dot product of one matrix row with the white point, giving
        // three channel responses to white.
        float rW = whitePoint[0] * row[0] + whitePoint[1] * row[1] + whitePoint[2] * row[2];
        row = mat[1];
        float gW = whitePoint[0] * row[0] + whitePoint[1] * row[1] + whitePoint[2] * row[2];
        row = mat[2];
        float bW = whitePoint[0] * row[0] + whitePoint[1] * row[1] + whitePoint[2] * row[2];
        // The degree falls as luminance drops. For example, at luminance 0 the exponential is
        // about 0.6335, times 0.2778 gives 0.176, so the degree is about 0.824. The clamp below
        // keeps it within [0, 1].
        float degree = (1.0f - (float) Math.exp((-adaptingLuminance - 42.0f) / 92.0f) * 0.2777778f) * 1.0f;
        if ((double) degree > 1.0D) {
            degree = 1.0f;
        } else if ((double) degree < 0.0D) {
            degree = 0.0f;
        }
        // Each factor blends 100 divided by the channel's white response with 1, weighted by the
        // degree. A white response of exactly 100 gives a factor of 1 whatever the degree is.
        float fRgbD = 100.0f / rW * degree + 1.0f - degree;
        float gRgbD = 100.0f / gW * degree + 1.0f - degree;
        float fBD = 100.0f / bW * degree + 1.0f - degree;
        float[] rgbDFactors = new float[]{fRgbD, gRgbD, fBD};
        // As a worked case, an adapting luminance of 0.2 gives k = 1/2, so fLa4 = 0.0625. The base
        // response then mixes a cube-root term weighted by (1 - fLa4)^2 with fLa4 times the
        // luminance.
        float k = 1.0f / (5.0f * adaptingLuminance + 1.0f);
        float fLa4 = k * k * k * k;
        float oneMinusLa4 = 1.0f - fLa4;
        float baseResponse = 0.1f * oneMinusLa4 * oneMinusLa4 * (float) Math.cbrt(adaptingLuminance * 5.0D) + fLa4 * adaptingLuminance;
        // n2 is y12.w() divided by the white point's second component. It feeds both z (its square
        // root plus 1.48) and nc (0.725 over its 0.2 power).
        float n2 = y12.w() / whitePoint[1];
        float z = (float) Math.sqrt((double) n2) + 1.48f;
        float nc = 0.725f / (float) Math.pow((double) n2, 0.2d);
        // Each channel's adapted white goes through a 0.42 power and then the 400·x/(x + 27.13)
        // compression below. That compression stays under 400 for any non-negative input.
        float rFl = (float) Math.pow(rgbDFactors[0] * baseResponse * rW / 100.0D, 0.42d);
        float gFl = (float) Math.pow(rgbDFactors[1] * baseResponse * gW / 100.0D, 0.42d);
        float bFl = (float) Math.pow(rgbDFactors[2] * baseResponse * bW / 100.0D, 0.42d);
        float adapt = 400.0f * rFl / (rFl + 27.13f);
        float gAdapt = 400.0f * gFl / (gFl + 27.13f);
        float bAdapt = 400.0f * bFl / (bFl + 27.13f);
        // The red response is doubled, blue is weighted by 0.05, and the sum is scaled by nc.
        float a = ((2.0f * adapt + gAdapt) + 0.05f * bAdapt) * nc;

        // The arguments fill the slots in order. The first slot takes n2, the second takes a, the
        // next two both take nc, then come the constants 0.69 and 1.0, then the factor array, the
        // base response, its fourth root, and z last.
        DEFAULT = new ColorViewingConditions(
                n2, a, nc, nc, 0.69f,
                1.0f, rgbDFactors, baseResponse,
                (float) Math.pow(baseResponse, 0.25d), z);
    }
}
