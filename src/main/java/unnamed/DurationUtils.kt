package unnamed

import android.graphics.PointF
import com.airbnb.lottie.parser.moshi.JsonReader

object DurationUtils {
    /** An animation value: a number, or the first number of an array whose other values are skipped. */
    @JvmStatic
    fun readFloat(reader: JsonReader): Float {
        val token = reader.peek()
        return when (token) {
            JsonReader.Token.NUMBER -> reader.nextDouble().toFloat()
            JsonReader.Token.BEGIN_ARRAY -> {
                reader.beginArray()
                val value = reader.nextDouble().toFloat()
                while (reader.hasNext()) {
                    reader.skipValue()
                }
                reader.endArray()
                value
            }
            else -> throw IllegalArgumentException("Unknown value for token of type $token")
        }
    }

    /** A point from an array [x, y] or an object {"x": .., "y": ..}, both values times scale. */
    @JvmStatic
    fun readPoint(reader: JsonTokenReader, scale: Float): PointF {
        if (reader.peekToken() == 1) {
            reader.beginArray()
            val x = reader.nextDouble().toFloat()
            val y = reader.nextDouble().toFloat()
            while (reader.hasNext()) {
                reader.skipValue()
            }
            reader.endArray()
            return PointF(x * scale, y * scale)
        }
        var x = 0f
        var y = 0f
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.nextName()) {
                "x" -> x = readFloat(reader.reader)
                "y" -> y = readFloat(reader.reader)
                else -> reader.skipValue()
            }
        }
        reader.endObject()
        return PointF(x * scale, y * scale)
    }
}
