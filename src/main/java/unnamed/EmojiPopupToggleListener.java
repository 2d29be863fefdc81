package unnamed;

import android.view.View;

import com.vanniktech.emoji.EmojiPopup;

/**
 * The add-goal-review screen's emoji box: a tap opens the emoji picker, or closes it when open.
 */
public final class EmojiPopupToggleListener implements View.OnClickListener {
    public final int kind;
    public final EmojiPopup popup;

    public EmojiPopupToggleListener(int kind, EmojiPopup popup) {
        this.kind = kind;
        this.popup = popup;
    }

    @Override
    public final void onClick(View view) {
        this.popup.toggle();
    }
}
