package unnamed;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;

// ApiException specialization carrying an explicit Status object.
public final class StatusApiException extends ApiException {

    /**
     * Passes status straight to ApiException and adds no state of its own.
     */
    public StatusApiException(Status status) {
        super(status);
    }
}
