/*
 * Debounces search input for the emoji search dialog. Every edit cancels the dialog's pending
 * search and clears its queued main-thread work, then schedules a new search task for the current
 * text 300 ms later, so only the last edit in a quick burst is searched. The dialog owns the
 * scheduler, handler and pending future that this watcher reads and replaces.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import java.util.concurrent.Future;

public final class DebouncedTextWatcher implements TextWatcher {
    public final EmojiListAdapter callback;
    public final EmojiSearchDialog owner;

    public DebouncedTextWatcher(EmojiSearchDialog owner, EmojiListAdapter callback) {
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
        String obj = editable.toString();
        EmojiSearchDialog emojiSearchDialog = this.owner;
        Future future = emojiSearchDialog.pendingFuture;
        if (future != null) {
            future.cancel(true);
        }
        emojiSearchDialog.mainHandler.removeCallbacksAndMessages(null);
        emojiSearchDialog.pendingFuture = emojiSearchDialog.scheduler.schedule(new EmojiSearchTask(emojiSearchDialog, obj, this.callback, 3), 300L, java.util.concurrent.TimeUnit.MILLISECONDS);
    }
}
