/*
 * Writer that sends text through the parent's write when enabled, and otherwise appends it
 * directly to the FontResult target.
 */
package unnamed;

public final class ConditionalWriter extends ForwardingWriter {

     public final boolean enabled;
     public ConditionalWriter(FontResult result, boolean enabled) {
        super(result);
        this.enabled = enabled;
     }

     @Override
     public final void write(String text) {
        // Null text fails here in both modes.
        text.getClass();
        if (this.enabled) {
           super.write(text);
        } else {
           ((FontResult)this.target).append(text);
        }
     }
}
