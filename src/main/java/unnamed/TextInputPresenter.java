/*
 * Protobuf-lite builder for ValueMessage2. sendText calls copyOnWrite first, so the text is
 * written to the builder's own message instance.
 */
package unnamed;
import com.google.protobuf.GeneratedMessageLite;

public final class TextInputPresenter extends GeneratedMessageLite.Builder {
    public TextInputPresenter(GeneratedMessageLite generatedMessageBase) {
        super(generatedMessageBase);
    }

    public final void sendText(String str) {
        copyOnWrite();
        ((ValueMessage2) this.instance).setText(str);
    }
}
