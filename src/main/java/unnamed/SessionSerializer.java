/*
 * Converts session data to and from JSON text for a store. The write method encodes the value with
 * the default Json settings and writes its UTF-8 bytes in a single call. The read method takes the
 * whole stream, decodes it as UTF-8 and parses it back with the same generated serializer.
 */
package unnamed;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Stores the session data (LazySessionGenerator) as JSON text and builds a fresh session when nothing has been stored
 * yet.
 */
public final class SessionSerializer implements StoreSerializer {
   public final FallbackSessionGenerator store;

   public SessionSerializer(FallbackSessionGenerator store) {
      this.store = store;
   }

   @Override
   public void write(Object t, OutputSink output) throws IOException {
      // Only session-data values and file-backed outputs are accepted; any other type throws a
      // ClassCastException.
      LazySessionGenerator session = (LazySessionGenerator) t;
      kotlinx.serialization.json.Json json = kotlinx.serialization.json.Json.Default;
      kotlinx.serialization.KSerializer serializer = (kotlinx.serialization.KSerializer) LazySessionGenerator.Companion.serializer();
      ((FileOutputStream)output.stream).write(kotlin.text.StringsKt.encodeToByteArray(json.encodeToString(serializer, session)));
   }

   @Override
   public Object create() {
      // The generator's session fills the first constructor argument; the other two start as null.
      return new LazySessionGenerator(this.store.generateSession(null), null, null);
   }

   @Override
   public Object read(FileInputStream stream) throws CauseWrappingIOException {
      try {
         kotlinx.serialization.json.Json json = kotlinx.serialization.json.Json.Default;
         byte[] bytes = CommonUtils2.readAllBytes(stream);
         String text = new String(bytes, kotlin.text.Charsets.UTF_8);
         kotlinx.serialization.KSerializer serializer = (kotlinx.serialization.KSerializer) LazySessionGenerator.Companion.serializer();
         return (LazySessionGenerator) json.decodeFromString(serializer, text);
      } catch (Exception e) {
         throw new CauseWrappingIOException("Cannot parse session data", e);
      }
   }
}
