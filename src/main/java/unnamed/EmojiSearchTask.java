package unnamed;

import com.vanniktech.emoji.search.SearchEmoji;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * The emoji search that DebouncedTextWatcher schedules 300 ms after an edit: it searches the
 * dialog's SearchEmoji for the query (no results without one) off the main thread and posts the
 * results to the list adapter (MultiTaskRunnable 11 swaps the adapter's items).
 */
public final class EmojiSearchTask implements Runnable {
    public final EmojiSearchDialog dialog;
    public final String query;
    public final EmojiListAdapter adapter;
    public final int kind;

    public EmojiSearchTask(EmojiSearchDialog dialog, String query, EmojiListAdapter adapter, int kind) {
        this.dialog = dialog;
        this.query = query;
        this.adapter = adapter;
        this.kind = kind;
    }

    @Override
    public final void run() {
        SearchEmoji search = this.dialog.themeController;
        List results = search != null ? search.search(this.query) : null;
        if (results == null) {
            results = CollectionsKt.emptyList();
        }
        this.dialog.mainHandler.post(new MultiTaskRunnable(this.adapter, 11, results));
    }
}
