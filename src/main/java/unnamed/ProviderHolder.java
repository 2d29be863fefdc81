package unnamed;

public final class ProviderHolder {

    public final ProtoListHelper provider;

    public ProviderHolder(SettingsMessage2 settingsMessage2) {
        this.provider = settingsMessage2;
    }
}
