/*
 * Named background task for an HTTP/2 connection that is built by one of three constructors. The
 * first constructor sets kind 0 with a "Push Request" thread name, the second kind 1 with "Push
 * Headers", and the third kind 2 with "Push Reset". Only the connection and stream id are kept
 * from the other arguments. Kinds 0 and 1 write a stream reset with code 6 and then drop the
 * stream from the connection's pushedStreams, while kind 2 only drops it.
 */
package unnamed;

import java.io.IOException;
import java.util.ArrayList;

public final class PushTask extends NamedRunnable {
    public final int kind;
    public final Http2Connection connection;
    public final int streamId;

    public PushTask(Http2Connection connection, Object[] args, int i, ArrayList arrayList) {
        super("OkHttp %s Push Request[%s]", args);
        this.kind = 0;
        this.connection = connection;
        this.streamId = i;
    }

    public PushTask(Http2Connection http2Connection, Object[] objArr, int i, ArrayList arrayList, boolean z) {
        super("OkHttp %s Push Headers[%s]", objArr);
        this.kind = 1;
        this.connection = http2Connection;
        this.streamId = i;
    }

    public PushTask(Http2Connection http2Connection, Object[] objArr, int i, int i2) {
        super("OkHttp %s Push Reset[%s]", objArr);
        this.kind = 2;
        this.connection = http2Connection;
        this.streamId = i;
    }

    @Override // unnamed.NamedRunnable
    public final void execute() {
        switch (this.kind) {
            case 0:
                // Calling getClass on the listener throws NullPointerException if the connection
                // has no listener.
                this.connection.listener.getClass();
                try {
                    this.connection.writer.rstStream(this.streamId, 6);
                    // pushedStreams is changed only while holding the connection's lock; if the
                    // reset write throws IOException, the task returns without removing the
                    // stream.
                    synchronized (this.connection) {
                        this.connection.pushedStreams.remove(this.streamId);
                    }
                    return;
                } catch (IOException unused) {
                    return;
                }
            case 1:
                this.connection.listener.getClass();
                try {
                    this.connection.writer.rstStream(this.streamId, 6);
                    synchronized (this.connection) {
                        this.connection.pushedStreams.remove(this.streamId);
                    }
                    return;
                } catch (IOException unused2) {
                    return;
                }
            default:
                this.connection.listener.getClass();
                // Kind 2 writes nothing and only removes the stream id under the connection lock.
                synchronized (this.connection) {
                    this.connection.pushedStreams.remove(this.streamId);
                }
                return;
        }
    }
}
