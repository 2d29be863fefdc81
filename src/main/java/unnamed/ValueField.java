package unnamed;

/**
 * A stored string preference: whether its key is present, and its value (null when absent).
 */
public final class ValueField {
    public final boolean isSet;
    public final String value;

    public ValueField(boolean isSet, String value) {
        this.isSet = isSet;
        this.value = value;
    }

    /**
     * An unset field removes its key, so a later read can tell unset from a stored value.
     */
    public final void writeTo(PrefsEditor preferences, String key) {
        if (this.isSet) {
            preferences.editor.putString(key, this.value);
        } else {
            preferences.editor.remove(key);
        }
    }
}
