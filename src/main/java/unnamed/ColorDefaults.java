/*
 * Holds shared constants as interface fields: boxed Float sizes from 0 through 18 plus 12.1,
 * several PointF objects, a ScaleXY, a ColorFilter, an empty Integer array, the default Typeface,
 * a one-pixel bitmap and a text key. Each value is created once, when the interface is
 * initialized, and the same object is then handed to every reader.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.ColorFilter;
import android.graphics.PointF;
import android.graphics.Typeface;

import com.airbnb.lottie.value.ScaleXY;

public interface ColorDefaults {
    /**
     * PointF is mutable, so each shared point is a single object. Writing x or y into it changes
     * the value seen by every other user of that field.
     */
    public static final PointF firstPoint = new PointF();
    public static final PointF secondPoint = new PointF();
    public static final Float size15 = Float.valueOf(15.0f);
    public static final Float size16 = Float.valueOf(16.0f);
    public static final Float size17 = Float.valueOf(17.0f);
    public static final PointF thirdPoint = new PointF();
    public static final PointF fourthPoint = new PointF();
    public static final Float zeroFloat = Float.valueOf(0.0f);
    public static final PointF fifthPoint = new PointF();
    public static final ScaleXY sharedPathHolder = new ScaleXY();
    public static final Float unitFloat = Float.valueOf(1.0f);
    /**
     * The aliases refer to the same Float object as zeroFloat, so a reference comparison between
     * any of them is true.
     */
    public static final Float zeroFloatAlias = zeroFloat;
    public static final Float zeroFloatAlias2 = zeroFloatAlias;
    public static final Float size2 = Float.valueOf(2.0f);
    public static final Float size3 = Float.valueOf(3.0f);
    public static final Float size4 = Float.valueOf(4.0f);
    public static final Float size5 = Float.valueOf(5.0f);
    public static final Float size6 = Float.valueOf(6.0f);
    public static final Float size7 = Float.valueOf(7.0f);
    public static final Float size8 = Float.valueOf(8.0f);
    public static final Float size9 = Float.valueOf(9.0f);
    public static final Float size10 = Float.valueOf(10.0f);
    public static final Float size11 = Float.valueOf(11.0f);
    public static final Float size12 = Float.valueOf(12.0f);
    public static final Float size12Point1 = Float.valueOf(12.1f);
    public static final Float size13 = Float.valueOf(13.0f);
    public static final Float size14 = Float.valueOf(14.0f);
    /**
     * These aliases are likewise the same objects as size15, size16 and size17, not new boxes.
     */
    public static final Float size15Alias = size15;
    public static final Float size16Alias = size16;
    public static final Float size17Alias = size17;
    public static final Float size18 = Float.valueOf(18.0f);
    public static final ColorFilter emptyColorFilter = new ColorFilter();
    public static final Integer[] emptyIntegerArray = new Integer[0];
    public static final Typeface defaultTypeface = Typeface.DEFAULT;
    /**
     * Created during interface initialization. An ALPHA_8 bitmap stores only alpha, one byte per
     * pixel.
     */
    public static final Bitmap placeholderBitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.ALPHA_8);
    public static final String dynamicTextKey = createDynamicTextKey();

    /**
     * Returns a fixed literal, so dynamicTextKey always holds "dynamic_text".
     */
    static String createDynamicTextKey() {
        return "dynamic_text";
    }
}
