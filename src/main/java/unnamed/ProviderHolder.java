/*
 * Holds a SettingsMessage2 under its protobuf MessageLite type as provider.
 */
package unnamed;

public final class ProviderHolder {

    public final com.google.protobuf.MessageLite provider;

    public ProviderHolder(SettingsMessage2 settingsMessage2) {
        this.provider = settingsMessage2;
    }
}
