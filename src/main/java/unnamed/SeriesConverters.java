package unnamed;

import com.airbnb.lottie.parser.FloatParser;

/**
 * The value parsers ParcelUtils2's keyframe builders hand to KeyframeParser.
 */
public final class SeriesConverters {

    private SeriesConverters() {
    }

    /** Reads one float, multiplied by the scale. */
    public static final Closeable3 barConverter = FloatParser.INSTANCE::parse;
}
