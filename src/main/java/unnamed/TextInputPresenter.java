package unnamed;

public final class TextInputPresenter extends AbstractFactory {
    public TextInputPresenter(GeneratedMessageBase generatedMessageBase) {
        super(generatedMessageBase);
    }

    public final void sendText(String str) {
        // Called first so the message is writable before setText changes it.
        ensureMutable();
        ((ValueMessage2) this.message).setText(str);
    }
}
