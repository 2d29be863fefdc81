/*
 * Future transform whose kind selects one of four storage steps for a WidgetActionHandler. Kind 0
 * returns the handler's pending read future, reading it under the handler's lock. Kinds 1 and 2
 * read from, or write the given value to, the Uri taken from the handler's uriFuture through
 * getDone. Any other kind restores a ".bak" copy over the Uri passed in.
 */
package unnamed;

import android.net.Uri;

import com.google.common.util.concurrent.ListenableFuture;

import java.io.IOException;

public final class UriRenameFunction implements FutureTransform {
    public final int kind;
    public final WidgetActionHandler handler;

    public UriRenameFunction(WidgetActionHandler handler, int kind) {
        this.kind = kind;
        this.handler = handler;
    }

    @Override
    public final ListenableFuture apply(Object obj) throws IOException {
        int kind = this.kind;
        WidgetActionHandler handler = this.handler;
        switch (kind) {
            case 0:
                synchronized (handler.lock) {
                    return (ListenableFuture) handler.pendingRead;
                }
            case 1:
                return FutureUtils.immediate(handler.read((Uri) FutureUtils.getDone((ListenableFuture) handler.uriFuture)));
            case 2:
                // The write runs synchronously; an IOException from it leaves apply, which
                // declares it, rather than becoming a failed future.
                handler.write((Uri) FutureUtils.getDone((ListenableFuture) handler.uriFuture), obj);
                return CompletedFuture.NULL;
            default: {
                // E.g. a path of /files/state.pb gives a backup of /files/state.pb.bak; a null
                // path becomes the string "null" followed by ".bak".
                Uri uri = (Uri) obj;
                // moves an existing ".bak" copy back over the original file
                Uri backupUri = uri.buildUpon().path(String.valueOf(uri.getPath()).concat(".bak")).build();
                try {
                    FileStorage storage = (FileStorage) handler.storage;
                    ResolvedUri backup = storage.resolve(backupUri);
                    // With no backup present nothing is renamed, and the result still completes
                    // normally.
                    if (backup.backend.exists(backup.path)) {
                        ResolvedUri source = storage.resolve(backupUri);
                        ResolvedUri target = storage.resolve(uri);
                        StorageBackend backend = source.backend;
                        // Source and target must resolve to the same backend object, compared by
                        // reference.
                        if (backend != target.backend) {
                            throw new StorageException("Cannot rename file across backends");
                        }
                        backend.rename(source.path, target.path);
                    }
                } catch (IOException e) {
                    return FutureUtils.immediateFailed(e);
                }
                return CompletedFuture.NULL;
            }
        }
    }
}
