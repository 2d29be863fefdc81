/*
 * Wraps an input connection so that content committed by an input method is first offered to the
 * callback's target as a clip with its link URI and extras. Content the target leaves unconsumed
 * goes on to the wrapped connection.
 */
package unnamed;

import android.content.ClipData;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;
import android.view.inputmethod.InputContentInfo;

public final class ContentCommitConnection extends InputConnectionWrapper {
    public final ActivityResultOptions callback;

    public ContentCommitConnection(InputConnection ic, ActivityResultOptions callback) {
        super(ic, false);
        this.callback = callback;
    }

    @Override
    public final boolean commitContent(InputContentInfo inputContentInfo, int flags, Bundle opts) {
        DelegatingHandler inputContentInfoCompat = inputContentInfo == null
                ? null : new DelegatingHandler(new MultiHolder(21, inputContentInfo));
        ContentTarget target = (ContentTarget) this.callback.target;
        Bundle extras = opts;
        // Bit 1 of flags asks for read permission on the content URI, and that permission is
        // requested before the content is offered. If the request throws, the content goes
        // straight to the wrapped connection.
        if ((flags & 1) != 0) {
            try {
                ((InputContentInfo) ((MultiHolder) inputContentInfoCompat.delegate).delegate).requestPermission();
            } catch (Exception e) {
                Log.w("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", e);
                return super.commitContent(inputContentInfo, flags, opts);
            }
            InputContentInfo unwrapped = (InputContentInfo) ((MultiHolder) inputContentInfoCompat.delegate).delegate;
            // The extras are copied into a new bundle, so the caller's opts is not changed, and
            // the copy also carries the content info under the extra key.
            Bundle bundle;
            if (opts == null) {
                bundle = new Bundle();
            } else {
                bundle = new Bundle(opts);
            }
            bundle.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", unwrapped);
            extras = bundle;
        }
        InputContentInfo unwrapped = (InputContentInfo) ((MultiHolder) inputContentInfoCompat.delegate).delegate;
        ClipData clip = new ClipData(unwrapped.getDescription(), new ClipData.Item(unwrapped.getContentUri()));
        final y70 structuredData;
        // From API 31 one builder type is used and earlier a field-by-field builder; both get the
        // same clip and source value 2.
        if (Build.VERSION.SDK_INT >= 31) {
            structuredData = new DelegatingHandler(clip, 2);
        } else {
            z70 builder = new z70(0);
            structuredData = builder;
            builder.b = clip;
            builder.c = 2;
        }
        structuredData.c(unwrapped.getLinkUri());
        structuredData.setExtras(extras);
        // A null result from receiveContent means the target took everything, so true is returned
        // without calling the wrapped connection.
        return ViewTagHolder.receiveContent(target, structuredData.build()) == null ||
                super.commitContent(inputContentInfo, flags, opts);
    }
}
