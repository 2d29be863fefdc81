package unnamed;

/**
 * Hands a failed font retrieval's reason to its callback on the thread that runs it
 * (PaymentUtils.notifyOnMainThread). Kind 0 is the only kind.
 */
public final class FontResultRunnable implements Runnable {
    public final int result;
    public final int kind;
    public final PaymentUtils callback;

    public FontResultRunnable(int result, int kind, PaymentUtils callback) {
        this.result = result;
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final void run() {
        callback.onFontRetrievalFailed(result);
    }
}
