/*
 * Derives the preference key names used to store widget configuration for one widget provider. The
 * constructor turns the provider's name into fixed prefixes and keys. The per-widget methods join
 * a prefix with a widget id. equals and hashCode cover only the constructor inputs, since every
 * derived key follows from them.
 */
package unnamed;

public final class WidgetConfig {
    public final DateAlarmRecord provider;
    public final String preferenceFile;
    public final String legacySelectionPrefix;
    public final String legacyOwnerPrefix;
    public final boolean allowsMultipleSelections;
    public final String envelopePrefix;
    public final String widgetGenerationPrefix;
    public final String providerGenerationKey;
    public final String mutationJournalKey;

    public WidgetConfig(DateAlarmRecord widgetType, String preferenceFile, String legacySelectionPrefix, String legacyOwnerPrefix, boolean allowsMultipleSelections) {
        this.provider = widgetType;
        this.preferenceFile = preferenceFile;
        this.legacySelectionPrefix = legacySelectionPrefix;
        this.legacyOwnerPrefix = legacyOwnerPrefix;
        this.allowsMultipleSelections = allowsMultipleSelections;
        // Every derived key embeds name(): a provider whose name() is FOO gets envelopePrefix
        // __widget_config_envelope_FOO_ and providerGenerationKey
        // __widget_config_provider_generation_FOO.
        String name = widgetType.name();
        this.envelopePrefix = "__widget_config_envelope_" + name + "_";
        this.widgetGenerationPrefix = "__widget_config_widget_generation_" + name + "_";
        // These two keys carry no widget id, so all widgets of one provider share them.
        this.providerGenerationKey = HashCombiner.concat("__widget_config_provider_generation_", name);
        this.mutationJournalKey = HashCombiner.concat("__widget_config_mutation_journal_", name);
    }

    /**
     * Each per-widget key joins a fixed prefix with the widget id through
     * ErrorReporter.appendAndBuild, so only the id varies between widgets of one provider.
     */
    public final String envelopeKey(int widgetId) {
        return ErrorReporter.appendAndBuild(new StringBuilder(), this.envelopePrefix, widgetId);
    }

    public final String legacyOwnerKey(int widgetId) {
        return ErrorReporter.appendAndBuild(new StringBuilder(), this.legacyOwnerPrefix, widgetId);
    }

    public final String legacySelectionKey(int widgetId) {
        return ErrorReporter.appendAndBuild(new StringBuilder(), this.legacySelectionPrefix, widgetId);
    }

    public final String widgetGenerationKey(int widgetId) {
        return ErrorReporter.appendAndBuild(new StringBuilder(), this.widgetGenerationPrefix, widgetId);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof WidgetConfig)) {
            return false;
        }
        WidgetConfig other2 = (WidgetConfig) other;
        // provider is compared by identity; the derived key fields are skipped because they follow
        // from provider's name.
        return this.provider == other2.provider && this.preferenceFile.equals(other2.preferenceFile) && this.legacySelectionPrefix.equals(other2.legacySelectionPrefix) && this.legacyOwnerPrefix.equals(other2.legacyOwnerPrefix) && this.allowsMultipleSelections == other2.allowsMultipleSelections;
    }

    @Override
    public final int hashCode() {
        // Chains the same five inputs as equals through StringBuilders.hashStep, so equal configs
        // get equal hashes.
        return Boolean.hashCode(this.allowsMultipleSelections) + StringBuilders.hashStep(this.legacyOwnerPrefix, StringBuilders.hashStep(this.legacySelectionPrefix, StringBuilders.hashStep(this.preferenceFile, this.provider.hashCode() * 31, 31), 31), 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("WidgetConfigStorageDescriptor(provider=");
        sb.append(this.provider);
        // preferenceFile is printed wrapped as PreferenceFile(name=...), and the derived keys are
        // left out of the text.
        sb.append(", preferenceFile=PreferenceFile(name=");
        sb.append(this.preferenceFile);

        sb.append(")");

        sb.append(", legacySelectionPrefix=");
        sb.append(this.legacySelectionPrefix);
        sb.append(", legacyOwnerPrefix=");
        sb.append(this.legacyOwnerPrefix);
        sb.append(", allowsMultipleSelections=");

        return ErrorReporter.appendBooleanAndBuild(sb, this.allowsMultipleSelections, ')');
    }
}
