package unnamed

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
}
