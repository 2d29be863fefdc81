/*
 * Named background task for an HTTP/2 connection that does one of two jobs, chosen by the
 * constructor that built it. The ping constructor stores an Http2Session and the settings
 * constructor stores a SettingsReaderRunnable. a() then casts payload back to the type that
 * matches taskType, so the two fields always agree.
 */
package unnamed;

import java.io.IOException;

public final class ConnectionTask extends gs2 {
    // 0 sends a ping, 1 reports applied settings to the listener
    public final int taskType;
    public final Object payload;

    public ConnectionTask(Http2Session connection, Object[] objArr) {
        super("OkHttp %s ping", objArr);
        this.taskType = 0;
        this.payload = connection;
    }

    @Override
    public final void a() {
        int i = this.taskType;
        Object obj = this.payload;
        switch (i) {
            case 0:
                Http2Session connection = (Http2Session) obj;
                connection.getClass();
                try {
                    connection.frameWriter.writePing(2, 0, false);
                    return;
                } catch (IOException e) {
                    // A failed ping write closes the connection and passes the IOException along
                    // as the cause.
                    connection.closeWithError(2, 2, e);
                    return;
                }
            default:
                Http2Session settingsConnection = (Http2Session) ((SettingsReaderRunnable) obj).connection;
                settingsConnection.listener.onSettingsChanged(settingsConnection);
                return;
        }
    }

    public ConnectionTask(SettingsReaderRunnable reader, Object[] objArr) {
        super("OkHttp %s settings", objArr);
        this.taskType = 1;
        this.payload = reader;
    }
}
