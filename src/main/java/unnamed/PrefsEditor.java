package unnamed;

import android.content.SharedPreferences;

/**
 * An open edit of a preferences file.
 */
public final class PrefsEditor {
    public final SharedPreferences.Editor editor;

    public PrefsEditor(SharedPreferences.Editor editor) {
        this.editor = editor;
    }

    /** Writes the edit asynchronously. */
    public final void apply() {
        this.editor.apply();
    }
}
