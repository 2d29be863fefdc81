/*
 * Holds a shared default SettingsValues whose fields are all null except version, set to "0", and
 * enabled, set to false.
 */
package unnamed;

public abstract class DefaultSettings {
    public static final SettingsValues DEFAULT;

    static {
        SettingsValues values = new SettingsValues();
        values.label = null;
        values.description = null;
        values.iconUrl = null;
        values.color = null;
        values.version = "0";
        values.extra = null;
        values.extraData = null;
        values.enabled = false;
        DEFAULT = values;
    }
}
