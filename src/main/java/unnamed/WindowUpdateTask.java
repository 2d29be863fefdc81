/*
 * A named task that writes a window-size increment for one stream through the connection's writer.
 * If the write throws IOException, it closes the connection with an error instead of passing the
 * exception on.
 */
package unnamed;

import java.io.IOException;

public final class WindowUpdateTask extends NamedTask {
    public final StreamConnection connection;
    public final int streamId;
    public final long windowSizeIncrement;

    public WindowUpdateTask(StreamConnection connection, Object[] args, int streamId, long windowSizeIncrement) {
        // The %s and %d in the task name are filled from args.
        super("OkHttp Window Update %s stream %d", args);
        this.connection = connection;
        this.streamId = streamId;
        this.windowSizeIncrement = windowSizeIncrement;
    }

    @Override
    public final void execute() {
        StreamConnection connection = this.connection;
        try {
            if (false) {
                throw (IOException) null;
            }
            // The increment is sent for streamId as given; no check is made on its value here.
            connection.writer.windowUpdate(this.streamId, this.windowSizeIncrement);
        } catch (IOException e) {
            connection.closeWithError(2, 2, e);
        }
    }
}
