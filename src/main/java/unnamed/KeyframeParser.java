package unnamed;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.animation.keyframe.PathKeyframe;
import com.airbnb.lottie.parser.KeyframeParserAccess;
import com.airbnb.lottie.parser.moshi.JsonReader;
import com.airbnb.lottie.value.Keyframe;

import java.io.IOException;
import java.util.ArrayList;

public abstract class KeyframeParser {

  public static final JsonReader.Options KEY_NAMES = JsonReader.Options.of("k");

  // peek() tells the value apart: BEGIN_ARRAY opens an array, STRING is a string, NUMBER is a number.
  public static ArrayList parseKeyframes(JsonReader reader, LottieComposition composition,
      float scale, Closeable3 valueParser, boolean multiDimensional) throws IOException {
    ArrayList keyframes = new ArrayList<>();

    // A string where the keyframe object should be is an expression. A warning is logged and an
    // empty list is returned.
    if (reader.peek() == JsonReader.Token.STRING) {
      composition.addWarning("Lottie doesn't support expressions.");
      return keyframes;
    }

    reader.beginObject();
    while (reader.hasNext()) {
      int header = reader.selectName(KEY_NAMES);
      // Only the "k" name is read. Every other name is skipped whole.
      if (header != 0) {
        reader.skipValue();
        continue;
      }

      if (reader.peek() == JsonReader.Token.BEGIN_ARRAY) {
        reader.beginArray();
        // When the array's first element is a number, the array is one static value, not a list of
        // keyframes.
        if (reader.peek() == JsonReader.Token.NUMBER) {
          // For properties in which the static value is an array of numbers.
          keyframes.add(KeyframeParserAccess.parse(reader, composition,
            scale, valueParser, false, multiDimensional));
        } else {
          while (reader.hasNext()) {
            keyframes.add(KeyframeParserAccess.parse(reader, composition, scale, valueParser, true, multiDimensional));
          }
        }
        reader.endArray();
      } else {
        keyframes.add(KeyframeParserAccess.parse(reader, composition, scale, valueParser, false, multiDimensional));
      }
    }
    reader.endObject();

    linkKeyframes(keyframes);
    return keyframes;
  }

  /**
   * Make a runtime pass through the list of keyframes and populate the endFrame and endValues if
   * we were unable to do so during json deserialization.
   */
  public static void linkKeyframes(ArrayList keyframes) {
    int i = 0;
    int size = keyframes.size();
    // Each keyframe ends at the next one's startFrame. Its endValue is copied from the next
    // startValue only when it was not set.
    while (i < size - 1) {
      Keyframe keyframe = (Keyframe) keyframes.get(i);
      Keyframe nextKeyframe = (Keyframe) keyframes.get(i + 1);
      keyframe.endFrame = nextKeyframe.startFrame;
      if (keyframe.endValue == null && nextKeyframe.startValue != null) {
        keyframe.endValue = nextKeyframe.startValue;
        // Path keyframes are re-initialized whenever endValue has just been filled in.
        if (keyframe instanceof PathKeyframe) {
          ((PathKeyframe) keyframe).createPath();
        }
      }
      i++;
    }
    Keyframe lastKeyframe = (Keyframe) keyframes.get(size - 1);
    // The last keyframe is dropped when its start or end value is missing, but never when it is
    // the only keyframe.
    if ((lastKeyframe.startValue == null || lastKeyframe.endValue == null)
        && keyframes.size() > 1) {
      keyframes.remove(lastKeyframe);
    }
  }
}
