/*
 * Color helpers on packed ARGB ints: replacing the alpha byte, converting XYZ (Y on a 0–100 scale)
 * to sRGB, and compositing one color over another. blendArgb computes the combined alpha once and
 * passes it to compositeComponent for each of the red, green and blue channels.
 */
package unnamed;

import android.graphics.Color;

public abstract class ColorUtils {
    public static final ThreadLocal THREAD_STATE = new ThreadLocal();

    public static int withAlpha(int color, int alpha) {
        // Alpha outside 0–255 goes to CoroutineErrors.raise; 0 is returned only if that call
        // returns.
        if (alpha < 0 || alpha > 255) {
            CoroutineErrors.raise("alpha must be between 0 and 255.");
            return 0;
        }
        // Keeps the low 24 color bits and puts alpha in the top byte. For example,
        // withAlpha(0xFF336699, 128) gives 0x80336699.
        return (color & 16777215) | (alpha << 24);
    }

    public static int xyzToRgb(double x, double y, double z) {
        double green;
        double red;
        // These are rows of the XYZ-to-linear-sRGB matrix. Dividing by 100 maps Y=100 to 1.0.
        double linearGreen = (((y * 1.8758d) + (x * (-0.9689d))) + (0.0415d * z)) / 100.0d;
        double linearRed = (((x * 3.2406d) + (y * (-1.5372d))) + ((-0.4986d) * z)) / 100.0d;
        double linearBlue = (((x * 0.0557d) + (y * (-0.204d))) + (1.057d * z)) / 100.0d;
        // Standard sRGB encoding: at or below 0.0031308 the value is multiplied by 12.92, and
        // above it 1.055·v^(1/2.4)−0.055 is used.
        if (linearGreen > 0.0031308d) {
            green = (Math.pow(linearGreen, 0.4166666666666667d) * 1.055d) - 0.055d;
        } else {
            green = linearGreen * 12.92d;
        }
        if (linearRed > 0.0031308d) {
            red = (Math.pow(linearRed, 0.4166666666666667d) * 1.055d) - 0.055d;
        } else {
            red = linearRed * 12.92d;
        }
        double blue = linearBlue > 0.0031308d ? (Math.pow(linearBlue, 0.4166666666666667d) * 1.055d) - 0.055d : linearBlue * 12.92d;
        // Channels are scaled to 0–255, rounded and clamped, so out-of-gamut colors clip instead
        // of wrapping.
        int roundedRed = (int) Math.round(red * 255.0d);
        int blueByte = 0;
        int redByte = roundedRed < 0 ? 0 : Math.min(roundedRed, 255);
        int roundedGreen = (int) Math.round(green * 255.0d);
        int greenByte = roundedGreen < 0 ? 0 : Math.min(roundedGreen, 255);
        int roundedBlue = (int) Math.round(blue * 255.0d);
        if (roundedBlue >= 0) {
            blueByte = Math.min(roundedBlue, 255);
        }
        return Color.rgb(redByte, greenByte, blueByte);
    }

    public static int blendArgb(int foreground, int background) {
        int backgroundAlpha = Color.alpha(background);
        int foregroundAlpha = Color.alpha(foreground);
        // Integer source-over alpha. For example, fa=128 with ba=255 gives 255, and fa=ba=0 gives
        // 0.
        int alpha = 255 - (255 - foregroundAlpha) * (255 - backgroundAlpha) / 255;
        return Color.argb(alpha,
                compositeComponent(Color.red(foreground), foregroundAlpha, Color.red(background), backgroundAlpha, alpha),
                compositeComponent(Color.green(foreground), foregroundAlpha, Color.green(background), backgroundAlpha, alpha),
                compositeComponent(Color.blue(foreground), foregroundAlpha, Color.blue(background), backgroundAlpha, alpha));
    }

    public static int compositeComponent(int foregroundComponent, int foregroundAlpha, int backgroundComponent, int backgroundAlpha, int alpha) {
        // A zero combined alpha means both inputs are transparent; returning 0 avoids dividing by
        // zero.
        if (alpha == 0) {
            return 0;
        }
        // Example: red 255 at alpha 128 over red 0 at alpha 255 with combined alpha 255 gives
        // 255·255·128/(255·255) = 128.
        return ((255 - foregroundAlpha) * (backgroundComponent * backgroundAlpha) + foregroundComponent * 255 * foregroundAlpha) / (alpha * 255);
    }
}
