/*
 * Consumer whose behavior depends on a mode set at construction. Mode 0 forwards a font fetch
 * result to the CallbackDispatcher held as request and substitutes a result built with -3 when the
 * input is null. Other modes take the pending consumer list for the request key out of FontCache
 * under its lock and deliver the same result to each consumer in list order.
 */
package unnamed;

import java.util.ArrayList;

public final class ResultDispatcher implements androidx.core.util.Consumer {
    public final int mode;

    public final Object request;

    public ResultDispatcher(int mode, Object obj) {
        this.mode = mode;
        this.request = obj;
    }

    @Override
    public final void accept(Object t) {
        int mode = this.mode;
        final Object target = this.request;
        switch (mode) {
            case 0:
                FontFetchResult result = (FontFetchResult) t;
                if (result != null) {
                    final CallbackDispatcher finalDispatcher = (CallbackDispatcher) target;
                    finalDispatcher.dispatch(result);
                } else {
                    CallbackDispatcher finalDispatcher = (CallbackDispatcher) target;
                    FontFetchResult fontFetchResult = new FontFetchResult(-3);
                    finalDispatcher.dispatch(fontFetchResult);
                }

                return;

            default:
                FontFetchResult fetched = (FontFetchResult) t;
                Object obj = FontCache.lock;
                ArrayList normalOrderWrapper;
                synchronized (obj) {
                    androidx.collection.SimpleArrayMap pool2 = FontCache.pending;
                    Object entry = pool2.get((String) target);
                    normalOrderWrapper = (ArrayList) entry;
                    // When no list is stored under this key, nothing is delivered. Because the
                    // entry is removed below, a second call for the same key finds nothing.
                    if (normalOrderWrapper == null) {
                        return;
                    }
                    pool2 = FontCache.pending;
                    pool2.remove((String) target);
                }

                // The loop runs after the synchronized block has ended, so FontCache.lock is not
                // held while the consumers run.
                int i2 = 0;
                while (i2 < normalOrderWrapper.size()) {
                    final androidx.core.util.Consumer consumer = (androidx.core.util.Consumer) normalOrderWrapper.get(i2);
                    consumer.accept(fetched);
                    i2++;
                }
                return;

        }
    }
}
