/*
 * List item holding a byte array and a size; its id is the size, it has no payload, and binding
 * writes both values to the writer.
 */
package unnamed;

public final class RawBytesPayload extends ViewItem {
   public final int size;
   public final byte[] data;

   public RawBytesPayload(int size, byte[] data) {
      this.size = size;
      this.data = data;
   }

   @Override
   public final long getId() {
      return (long)this.size;
   }

   @Override
   public final Payload getPayload() {
      return null;
   }

   @Override
   public final void bind(OutputWriter writer) {
      byte[] bytes = this.data;
      writer.writeBytes(this.size, bytes);
   }
}
