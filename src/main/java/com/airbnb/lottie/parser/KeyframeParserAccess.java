package com.airbnb.lottie.parser;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.parser.moshi.JsonReader;
import com.airbnb.lottie.value.Keyframe;

import java.io.IOException;

import unnamed.Closeable3;

/**
 * Accessor for lottie's package-private keyframe parser, read by the app's copy of its keyframes
 * parser (unnamed.KeyframeParser). The copy's value parser (Closeable3) is lottie's package-private
 * ValueParser under another name, so it is handed on as one.
 */
public final class KeyframeParserAccess {

    private KeyframeParserAccess() {
    }

    public static Keyframe<Object> parse(JsonReader reader, LottieComposition composition, float scale,
            Closeable3 valueParser, boolean animated, boolean multiDimensional) throws IOException {
        ValueParser<Object> parser = (jsonReader, valueScale) -> valueParser.scale(jsonReader, valueScale);
        return KeyframeParser.parse(reader, composition, scale, parser, animated, multiDimensional);
    }
}
