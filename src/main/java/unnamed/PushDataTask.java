/*
 * Named task that consumes pushed bytes for one stream and then closes it out. It skips byteCount
 * bytes from the source, calls connection.t.A with the stream id and code 6, and removes the id
 * from connection.v.
 */
package unnamed;

import java.io.IOException;

public final class PushDataTask extends NamedRunnable {
    public final PeerConnection connection;
    public final int streamId;
    public final ByteSink source;
    public final int byteCount;

    public PushDataTask(PeerConnection connection, Object[] args, int streamId, ByteSink source, int byteCount, boolean finished) {
        // The name pattern has two %s slots, filled from args.
        super("OkHttp %s Push Data[%s]", args);
        this.connection = connection;
        this.streamId = streamId;
        this.source = source;
        this.byteCount = byteCount;
    }

    @Override
    public final void execute() {
        // Discards the pushed data and cancels the stream.
        try {
            if (false) {
                throw (IOException) null;
            }
            this.source.skip((long) this.byteCount);
            this.connection.t.A(this.streamId, 6);
            // The removal locks on the connection, so it is serialized with other code that
            // synchronizes on it.
            synchronized (this.connection) {
                this.connection.v.remove(this.streamId);
            }
        } catch (IOException ignored) {
        }
    }
}
