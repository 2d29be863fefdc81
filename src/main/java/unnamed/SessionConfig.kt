/*
 * Gives SessionConfig a hand-written kotlinx.serialization serializer. The companion's
 * serializer() returns SessionConfigSerializer, whose descriptor lists the five values as optional
 * nullable elements at indexes 0 to 4. Serialize writes each value at its index; deserialize reads
 * indexes into locals until the decoder signals done, then builds the data class. The descriptor
 * order, the index numbers and the constructor order must stay aligned, because both directions
 * address elements by number.
 */
package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * The cached session settings that ComponentHolder reads and writes as JSON. Every value is
 * optional; DEFAULT_SESSION_CONFIG holds none. SessionConfigFetcher refuses a fetch while
 * cooldown has not passed since lastFetchTime.
 */
data class SessionConfig(
    val sessionsEnabled: Boolean?,
    val samplingRate: Double?,
    val sessionTimeout: Int?,
    val cooldown: Int?,
    val lastFetchTime: Long?,
) {
    companion object {
        /**
         * Callers that look up the serializer through the companion get the hand-written object. A
         * new constructor value therefore needs its own element, index and decode branch there.
         */
        fun serializer(): KSerializer<SessionConfig> = SessionConfigSerializer
    }
}

/**
 * JSON form of SessionConfig: one optional, nullable element per value, in constructor order.
 */
private object SessionConfigSerializer : KSerializer<SessionConfig> {
    /**
     * Each element serializer is wrapped with nullable, so a null value can be written and read
     * back as null.
     */
    private val booleanSerializer = Boolean.serializer().nullable
    private val doubleSerializer = Double.serializer().nullable
    private val intSerializer = Int.serializer().nullable
    private val longSerializer = Long.serializer().nullable

    /**
     * Every element is marked optional, so input that omits a key can still decode. That key's
     * local then keeps its initial null.
     */
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("unnamed.SessionConfig") {
        element("sessionsEnabled", booleanSerializer.descriptor, isOptional = true)
        element("samplingRate", doubleSerializer.descriptor, isOptional = true)
        element("sessionTimeout", intSerializer.descriptor, isOptional = true)
        element("cooldown", intSerializer.descriptor, isOptional = true)
        element("lastFetchTime", longSerializer.descriptor, isOptional = true)
    }

    /**
     * All five elements are handed to the encoder, null ones included. Whether a null is actually
     * written out is left to the format.
     */
    override fun serialize(encoder: Encoder, value: SessionConfig) {
        val output = encoder.beginStructure(descriptor)
        output.encodeNullableSerializableElement(descriptor, 0, booleanSerializer, value.sessionsEnabled)
        output.encodeNullableSerializableElement(descriptor, 1, doubleSerializer, value.samplingRate)
        output.encodeNullableSerializableElement(descriptor, 2, intSerializer, value.sessionTimeout)
        output.encodeNullableSerializableElement(descriptor, 3, intSerializer, value.cooldown)
        output.encodeNullableSerializableElement(descriptor, 4, longSerializer, value.lastFetchTime)
        output.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): SessionConfig {
        val input = decoder.beginStructure(descriptor)
        var sessionsEnabled: Boolean? = null
        var samplingRate: Double? = null
        var sessionTimeout: Int? = null
        var cooldown: Int? = null
        var lastFetchTime: Long? = null
        // Missing elements stay null; an index outside the five elements is a format error.
        while (true) {
            // Elements may arrive in any order. For example, input holding only cooldown 60 yields
            // index 3 and then DECODE_DONE, which builds a config with cooldown 60 and the other
            // four values null.
            when (val index = input.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> break
                0 -> sessionsEnabled = input.decodeNullableSerializableElement(descriptor, 0, booleanSerializer, sessionsEnabled)
                1 -> samplingRate = input.decodeNullableSerializableElement(descriptor, 1, doubleSerializer, samplingRate)
                2 -> sessionTimeout = input.decodeNullableSerializableElement(descriptor, 2, intSerializer, sessionTimeout)
                3 -> cooldown = input.decodeNullableSerializableElement(descriptor, 3, intSerializer, cooldown)
                4 -> lastFetchTime = input.decodeNullableSerializableElement(descriptor, 4, longSerializer, lastFetchTime)
                else -> throw kotlinx.serialization.SerializationException("Unknown index $index")
            }
        }
        // This must run after the loop, so that the decoder closes the structure that
        // beginStructure opened.
        input.endStructure(descriptor)
        return SessionConfig(sessionsEnabled, samplingRate, sessionTimeout, cooldown, lastFetchTime)
    }
}
