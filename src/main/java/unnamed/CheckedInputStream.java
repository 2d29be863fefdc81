/*
 * Wraps an InputStream with a list of guard entries that is consulted on every read and on close.
 * Each read overload passes end of stream (-1) straight through. When data arrives and the list
 * has any element, it throws the failure ErrorReporter.nextAsFailure builds from the first element
 * instead of returning the bytes, which have already been consumed from the wrapped stream. close
 * walks the list first and closes the wrapped stream only once that walk finishes.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Iterator;

public final class CheckedInputStream extends du7 {
    public static final int MAX_SKIP = 0;
    public final ArrayList guards;

    public CheckedInputStream(InputStream inputStream, ArrayList arrayList) {
        super(inputStream);
        this.guards = arrayList;
    }

    @Override
    public final void close() {
        try {
            ArrayList arrayList = this.guards;
            int size = arrayList.size();
            int i = 0;
            while (i < size) {
                Object guard = arrayList.get(i);
                i++;
                // A non-null guard makes close report through CoroutineErrors.fail and return
                // before super.close, leaving the wrapped stream open.
                if (guard != null) {
                    CoroutineErrors.fail();
                    return;
                }
                try {
                    throw null;
                } catch (Throwable ignored) {
                }
            }
            super.close();
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    @Override
    public final int read() throws IOException {
        int i = this.in.read();
        if (i == -1) {
            return -1;
        }
        Iterator it = this.guards.iterator();
        if (it.hasNext()) {
            throw ErrorReporter.nextAsFailure(it);
        }
        return i;
    }

    @Override
    public final int read(byte[] bArr) throws IOException {
        int i = this.in.read(bArr);
        if (i == -1) {
            return -1;
        }
        Iterator it = this.guards.iterator();
        if (it.hasNext()) {
            throw ErrorReporter.nextAsFailure(it);
        }
        return i;
    }

    @Override
    public final int read(byte[] bArr, int i, int i2) throws IOException {
        int i3 = this.in.read(bArr, i, i2);
        if (i3 == -1) {
            return -1;
        }
        Iterator it = this.guards.iterator();
        if (it.hasNext()) {
            throw ErrorReporter.nextAsFailure(it);
        }
        return i3;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T lets checked exceptions leave close without a throws clause; the
        // RuntimeException return type only lets callers write throw rethrow(th).
        throw (T) thrown;
    }
}
