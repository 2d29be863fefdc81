/*
 * Maps a value to a future according to kind. Kind 0, used by failureMapper, casts the value to
 * ApiFailure and throws an ApiException built from its status code, its message and the failure
 * itself. Any kind other than 0 or 1, as in uriMapper, takes a Uri and returns an
 * already-completed future without reading the Uri.
 */
package unnamed;

import android.net.Uri;

import com.google.common.util.concurrent.ListenableFuture;

public final class FailureMapper implements AsyncFunction {
    public static final FailureMapper failureMapper = new FailureMapper(0);
    public static final FailureMapper uriMapper = new FailureMapper(2);
    public final int kind;

    public FailureMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public final ListenableFuture apply(Object value) {
        switch (this.kind) {
            case 0:
                ApiFailure apiFailure = (ApiFailure) value;
                throw new ApiException(apiFailure.status.code, apiFailure.getMessage(), apiFailure);
            case 1:
                ProtoListHelper listHelper = (ProtoListHelper) value;
                throw null;
            default:
                Uri uri = (Uri) value;
                return FutureUtils.immediateFuture("");
        }
    }
}
