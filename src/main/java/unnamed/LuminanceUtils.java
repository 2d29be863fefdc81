package unnamed;

/**
 * sRGB helpers for judging how light a colour is.
 */
public final class LuminanceUtils {

    /**
     * Linearises one sRGB channel (0..255) to 0..1.
     */
    public static double channelToLinear(int channel) {
        double value = channel / 255.0d;
        return value <= 0.04045d ? value / 12.92d : Math.pow((value + 0.055d) / 1.055d, 2.4d);
    }
}
