/*
 * Builder for SettingsMessage3 whose two setters first call copyOnWrite, so a shared instance is
 * copied before setKind or setMode changes it.
 */
package unnamed;
import com.google.protobuf.GeneratedMessageLite;

public final class SettingsBuilder extends GeneratedMessageLite.Builder {
    public final void setPrimaryValue(int v) {
        copyOnWrite();
        ((SettingsMessage3) instance).setKind(v);
    }

    public final void setSecondaryValue(int v) {
        copyOnWrite();
        ((SettingsMessage3) instance).setMode(v);
    }

    public SettingsBuilder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
