/*
 * Serial descriptor for JSON unquoted literals, built on the string serializer.
 */
package unnamed;

public abstract class JsonUnquotedLiteralHolder {
    public static final InlineSerialDescriptor JSON_UNQUOTED_LITERAL = RelaxUtils.wrapWithName(StringSerializer.INSTANCE, "kotlinx.serialization.json.JsonUnquotedLiteral");
}
