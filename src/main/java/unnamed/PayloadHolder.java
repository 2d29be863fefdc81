/*
 * Holds one EmojiPaletteView in a final field and adds no behavior.
 */
package unnamed;

public final class PayloadHolder {

    public final EmojiPaletteView value;

    public PayloadHolder(EmojiPaletteView value) {
        this.value = value;
    }
}
