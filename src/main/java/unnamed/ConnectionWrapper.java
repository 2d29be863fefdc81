package unnamed;

import java.net.HttpURLConnection;

/**
 * An opened, connected HTTP connection (FeedbackSink.openConnection2).
 */
public final class ConnectionWrapper {
    public final HttpURLConnection connection;

    public ConnectionWrapper(HttpURLConnection connection) {
        this.connection = connection;
    }
}
