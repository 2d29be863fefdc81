package unnamed;

import android.widget.EditText;

import com.vanniktech.emoji.internal.UtilsKt;

/**
 * Focuses an edit text and opens the soft keyboard for it when run (EmojiSearchDialog posts it
 * 300 ms after the dialog shows, kind 0; a search pick posts it for the palette's edit text, kind 2).
 */
public final class TextFocusRunnable implements Runnable {
    public final EditText editText;
    public final int kind;

    public TextFocusRunnable(EditText editText, int kind) {
        this.editText = editText;
        this.kind = kind;
    }

    @Override
    public final void run() {
        UtilsKt.showKeyboardAndFocus(editText);
    }
}
