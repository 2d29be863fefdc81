/*
 * Gives an EditorInfo the text around the cursor, declaring that this text begins at offset zero
 * of the editor's full content.
 */
package unnamed;

import android.view.inputmethod.EditorInfo;

public abstract class EditorInfoHelper {

    public static void setSurroundingText(final EditorInfo editorInfo, final CharSequence initialSurroundingText) {
        editorInfo.setInitialSurroundingSubText(initialSurroundingText, (int) 0);
    }
}
