package unnamed;

import com.airbnb.lottie.parser.GradientColorParser;
import com.airbnb.lottie.parser.PointFParser;
import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;

/**
 * The role types ParcelUtils2's keyframe builders read under names that other files use for other
 * roles (TaggedFactory, CacheFactory). Each is imported by a single-type import.
 */
public final class ParcelUtils2Types {

    private ParcelUtils2Types() {
    }

    /** The point value parser: buildAreaSeries reads its keyframes with eightKind. */
    public static final class TaggedFactory {
        public static final Closeable3 eightKind = PointFParser.INSTANCE::parse;

        private TaggedFactory() {
        }
    }

    /** Reads one gradient of initialize colour stops (buildMergedSeries' value parser). */
    public static final class CacheFactory implements Closeable3 {
        public int initialize;

        @Override
        public Object scale(JsonReader reader, float factor) throws IOException {
            return new GradientColorParser(this.initialize).parse(reader, factor);
        }
    }
}
