/*
 * Runnable that finishes a measurement service connection. Under the connection handler's monitor
 * it clears the connecting flag and, unless the client is already connected, logs, runs
 * checkThread, installs the service, starts the idle timer and runs pending tasks. Kind 0 logs
 * through info and stops there; every other kind logs through remoteInfo and then shuts down the
 * client's executor outside the lock.
 */
package unnamed;

import java.util.concurrent.ExecutorService;

public final class ServiceConnectedTask implements Runnable {
    public final int kind;
    public final MeasurementServiceInterface service;
    public final ServiceConnectionHandler connection;

    public ServiceConnectedTask(ServiceConnectionHandler connection, MeasurementServiceInterface service, int kind) {
        this.kind = kind;
        this.service = service;
        this.connection = connection;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                ServiceConnectionHandler connection = this.connection;
                synchronized (connection) {
                    // Reset before the connected check, so it clears whether or not this task
                    // installs the service.
                    connection.connecting = false;
                    ServiceClient client = connection.client;
                    // An already connected client keeps its existing service; the one carried here
                    // is not installed.
                    if (!client.isConnected()) {
                        AnalyticsLoggers loggers = ((AnalyticsController) client.app).loggers;
                        AnalyticsController.ensureInitialized(loggers);
                        loggers.info.log("Connected to service");
                        MeasurementServiceInterface service = this.service;
                        client.checkThread();
                        // The service is in place before the idle timer starts and the pending
                        // tasks run.
                        client.service = service;
                        client.startIdleTimer();
                        client.runPendingTasks();
                    }
                }
                return;
            }
            default: {
                ServiceConnectionHandler connection = this.connection;
                synchronized (connection) {
                    connection.connecting = false;
                    ServiceClient client = connection.client;
                    if (!client.isConnected()) {
                        AnalyticsLoggers loggers = ((AnalyticsController) client.app).loggers;
                        AnalyticsController.ensureInitialized(loggers);
                        loggers.remoteInfo.log("Connected to remote service");
                        MeasurementServiceInterface service = this.service;
                        client.checkThread();
                        client.service = service;
                        client.startIdleTimer();
                        client.runPendingTasks();
                    }
                }
                // shutdownNow interrupts running executor tasks; setting the field to null makes a
                // later run skip the shutdown.
                ServiceClient client = this.connection.client;
                ExecutorService executor = client.executor;
                if (executor != null) {
                    executor.shutdownNow();
                    client.executor = null;
                }
                return;
            }
        }
    }
}
