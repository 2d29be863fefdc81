/*
 * Builds an emoji drawable on a background thread and sets it on the image view once it is ready.
 * The view and its context are held weakly, so the task keeps neither alive. If either is gone or
 * the task was cancelled, nothing is built or set.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.widget.ImageView;

import com.vanniktech.emoji.Emoji;
import com.vanniktech.emoji.internal.EmojiImageView;

import java.lang.ref.WeakReference;
import java.util.LinkedHashMap;

public final class EmojiLoadTask extends AsyncTask {
    public final WeakReference viewRef;
    public final WeakReference contextRef;

    public EmojiLoadTask(final EmojiImageView emojiImageView) {
        super();
        this.viewRef = new WeakReference(emojiImageView);
        this.contextRef = new WeakReference(emojiImageView.getContext());
    }

    @Override
    public final Object doInBackground(final Object[] array) {
        final Emoji[] array2 = (Emoji[]) array;
        // Fails fast with a NullPointerException on a null argument array; only the first emoji in
        // it is used.
        array2.getClass();
        final Context context = (Context) this.contextRef.get();
        // Returning null here makes onPostExecute skip the update.
        if (context != null && this.isCancelled() == false) {
            // reading the map makes sure the registry is initialized
            final LinkedHashMap emojiMap = EmojiRegistry.emojiMap;
            final EmojiDrawableSource source = TaskDecoderBase.getEmojiSource();
            final Emoji emoji = array2[0];
            return ((EmojiImageProvider) source).createEmojiDrawable(emoji, context);
        }
        return null;
    }

    @Override
    public final void onPostExecute(final Object o) {
        final Drawable drawable = (Drawable) o;
        // A cancel that arrives after the background work finished still stops the drawable from
        // being shown.
        if (!this.isCancelled() && drawable != null) {
            final ImageView imageView = (ImageView) this.viewRef.get();
            if (imageView != null) {
                imageView.setImageDrawable(drawable);
            }
        }
    }
}
