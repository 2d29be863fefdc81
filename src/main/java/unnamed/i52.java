/*
 * Serializer for JsonLiteral values held as EscapableText. Reading accepts only literal elements.
 * Writing passes the literal's text on by the first form it parses as. c returns b, the primitive
 * descriptor named after JsonLiteral.
 */
package unnamed;

import kotlin.jvm.internal.Reflection;
import kotlinx.serialization.KSerializer;

public final class i52 implements KSerializer {
   public static final i52 a = new i52();
   public static final z93 b = CollectionTypeDescriptors.createPrimitiveDescriptor("kotlinx.serialization.json.JsonLiteral");

   @Override
   public final Object a(tk0 decoder) {
      x42 element = JsonElementUtils.asJsonDecoder(decoder).decodeJsonElement();
      // Any other element kind fails with an error that names its class and carries its text.
      if (!(element instanceof EscapableText)) {
         String message = "Unexpected JSON element, expected JsonLiteral, had " + Reflection.getOrCreateKotlinClass(element.getClass());
         throw AppUtilsKt.unexpectedTokenError(-1, element.toString(), message);
      }
      return (EscapableText) element;
   }

   @Override
   public final f14 c() {
      return b;
   }

   @Override
   public final void d(oj4 encoder, Object value) {
      EscapableText literal = (EscapableText) value;
      String text = literal.text;
      JsonElementUtils.asJsonEncoder(encoder);
      // An escaped literal's text goes to t unchanged, skipping every parse below.
      if (literal.escape) {
         encoder.t(text);
         return;
      }
      // Parses are tried in a fixed order: long, then parseUnsigned, then double, then boolean,
      // with t as the fallback. Because long comes first, "42" reaches m as an integer rather than
      // 42.0, while "1.5" fails the first two and reaches f.
      Number longValue = kotlin.text.StringsKt.toLongOrNull(text);
      if (longValue != null) {
         encoder.m(longValue.longValue());
         return;
      }
      UnsignedLongValue unsigned = TimeoutUtilsKt.parseUnsigned(text);
      if (unsigned != null) {
         long raw = unsigned.value;
         encoder.i(UnsignedDescriptors.DESCRIPTOR).m(raw);
         return;
      }
      Number doubleValue = NumberParser.parseDoubleOrNull(text);
      if (doubleValue != null) {
         encoder.f(doubleValue.doubleValue());
         return;
      }
      Boolean bool;
      // Only the exact lower-case words match, so "TRUE" or "True" falls through to t.
      if (text.equals("true")) {
         bool = Boolean.TRUE;
      } else if (text.equals("false")) {
         bool = Boolean.FALSE;
      } else {
         bool = null;
      }
      if (bool != null) {
         encoder.b(bool);
         return;
      }
      encoder.t(text);
   }
}
