/*
 * Text writer that prints bytes, shorts, ints and longs as unsigned decimal numbers. When asString
 * is set the digits go through printQuoted, and otherwise they are appended bare to the target
 * FontResult.
 */
package unnamed;

public final class UnsignedWriter extends TextWriter {
   public final boolean asString;

   public UnsignedWriter(FontResult writer, boolean asString) {
      super(writer);
      this.asString = asString;
   }

   @Override
   public final void printByte(byte value) {
      if(this.asString) {
         // Masking with 255 gives 0 to 255, so byte -1 prints as 255; shifting that left by 24 and
         // back with >>> 24 leaves it unchanged.
         this.printQuoted(String.valueOf((value & 255) << 24 >>> 24));
      } else {
         String encoded = String.valueOf((value & 255) << 24 >>> 24);
         FontResult target = (FontResult)this.target;
         target.append(encoded);
      }

   }

   @Override
   public final void printInt(int value) {
      boolean asString = this.asString;
      // Integer.toUnsignedString reads the 32 bits as unsigned, so -1 prints as 4294967295.
      String encoded = Integer.toUnsignedString(value);
      if(asString) {
         this.printQuoted(encoded);
      } else {
         FontResult target = (FontResult)this.target;
         target.append(encoded);
      }

   }

   @Override
   public final void printLong(long value) {
      boolean asString = this.asString;
      // Long.toUnsignedString reads all 64 bits as unsigned, so -1 prints as 18446744073709551615.
      String encoded = Long.toUnsignedString(value);
      if(asString) {
         this.printQuoted(encoded);
      } else {
         FontResult target = (FontResult)this.target;
         target.append(encoded);
      }

   }

   @Override
   public final void printShort(short value) {
      if(this.asString) {
         // Masking with 65535 maps short -1 to 65535 and leaves non-negative values unchanged.
         this.printQuoted(String.valueOf(value & 65535));
      } else {
         String encoded = String.valueOf(value & 65535);
         FontResult target = (FontResult)this.target;
         target.append(encoded);
      }

   }
}
