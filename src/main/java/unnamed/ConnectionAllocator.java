/*
 * Tracks one call's claim on a pooled connection and its current exchange, and decides when that
 * claim can be dropped. Every field that threads share is read and written while holding the
 * connectionPool monitor. Slow work such as cancelling a codec or closing a socket runs only after
 * that monitor is released. The release path runs from complete or streamFailed into
 * maybeReleaseConnection, and from there into deallocateConnection. When the call has ended, that
 * path also settles the timeout, which can turn the outcome into an InterruptedIOException.
 */
package unnamed;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.lang.ref.Reference;
import java.net.Socket;

public final class ConnectionAllocator {
    public Object callStackTrace;
    public final SubtaskRunner call;
    public final ConnectionRegistry connectionPool;
    public PooledConnection connection;
    public CodecHolder codecHolder;
    public RouteInfo currentRoute;
    public final HttpClient client;
    public boolean releasedConnection;
    public ViewTransitionManager stream;
    public boolean responseBodyDone;
    public boolean canceled;
    public final okhttp3.EventListener eventListener;
    public boolean requestBodyDone;
    public final CallTimeout timeout;

    /**
     * The timeout is built with this allocator before the other fields are set. Its length comes
     * from client.callTimeoutMillis. The pool is whatever client.config.delegate holds, cast to
     * ConnectionRegistry.
     */
    public ConnectionAllocator(HttpClient client, SubtaskRunner call) {
        CallTimeout callTimeout = new CallTimeout(this);
        this.timeout = callTimeout;
        this.client = client;
        TaskTimerWidgetHelper internal = TaskTimerWidgetHelper.instance;
        TaggedDelegate config = client.config;
        internal.getClass();
        this.connectionPool = (ConnectionRegistry) config.delegate;
        this.call = call;
        client.listenerFactory.getClass();
        this.eventListener = okhttp3.EventListener.NONE;
        callTimeout.setTimeout(client.callTimeoutMillis);
    }

    /**
     * Sets canceled and captures the exchange and connection under the pool lock. It then acts
     * outside the lock: a live exchange has its codec cancelled and nothing else is done,
     * otherwise the raw socket of the captured connection is closed.
     */
    public final void cancel2() {
        ViewTransitionManager exchange;
        PooledConnection connectionToCancel;
        synchronized (this.connectionPool) {
            this.canceled = true;
            exchange = this.stream;
            CodecHolder holder = this.codecHolder;
            // The codec holder's connection is preferred, and this.connection is used when there
            // is no holder or its connection is null.
            if (holder == null || (connectionToCancel = holder.connection) == null) {
                connectionToCancel = this.connection;
            }
        }
        if (exchange != null) {
            ((StreamCodec) exchange.codec).cancel();
            return;
        }
        if (connectionToCancel != null) {
            ResponseCloser.closeQuietly(connectionToCancel.rawSocket);
        }
    }

    /**
     * Drops the current exchange without releasing the connection. It throws IllegalStateException
     * once releasedConnection has been set.
     */
    public final void releaseCodec() {
        Object pool = this.connectionPool;
        synchronized (pool) {
            if (!this.releasedConnection) {
                this.stream = null;
            } else {
                throw new IllegalStateException();
            }
        }
    }

    /**
     * Records that the request side or the response side of exchange v has finished. Calls for an
     * exchange other than the current one return the exception unchanged.
     */
    public final IOException complete(ViewTransitionManager v, boolean isRequestCall, boolean isResponseCall, IOException iOException) {
        boolean released = false;
        synchronized (this.connectionPool) {
            if (v != this.stream) {
                return iOException;
            }
            // changed is true only when this call flips a flag. For example, a request call
            // followed by a response call releases on the second call, and repeating the response
            // call afterwards changes nothing and does not count a second success.
            boolean changed = false;
            if (isRequestCall) {
                changed = !this.requestBodyDone;
                this.requestBodyDone = true;
            }
            if (isResponseCall) {
                if (!this.responseBodyDone) {
                    changed = true;
                }
                this.responseBodyDone = true;
            }
            // Once both sides are done, the connection's successCount is incremented and the
            // exchange is cleared. The release itself happens after the lock is dropped.
            if (this.requestBodyDone && this.responseBodyDone && changed) {
                ViewTransitionManager streamAllocation = this.stream;
                PooledConnection streamAllocationHandle = ((StreamCodec) streamAllocation.codec).connection();
                streamAllocationHandle.successCount++;
                this.stream = null;
                released = true;
            }
        }
        if (released) {
            return maybeReleaseConnection(iOException, false);
        }
        return iOException;
    }

    public final boolean isCanceled() {
        synchronized (this.connectionPool) {
            return this.canceled;
        }
    }

    /**
     * With force set, an active exchange is an illegal state. Deallocation happens only when a
     * connection is held, no exchange is active, and either force or releasedConnection is set.
     */
    public final IOException maybeReleaseConnection(IOException iOException, boolean force) {
        PooledConnection released;
        Socket socketToClose;
        boolean callEnd;
        synchronized (this.connectionPool) {
            if (force && this.stream != null) {
                throw new IllegalStateException("cannot release connection while it is in use");
            }
            released = this.connection;
            socketToClose = released != null && this.stream == null && (force || this.releasedConnection) ? deallocateConnection() : null;
            // Only counts as released when deallocation actually dropped the connection.
            if (this.connection != null) {
                released = null;
            }
            // The call counts as ended only after streamFailed has set releasedConnection and no
            // exchange remains.
            callEnd = this.releasedConnection && this.stream == null;
        }
        ResponseCloser.closeQuietly(socketToClose);
        if (released != null) {
            this.eventListener.getClass();
        }
        if (!callEnd) {
            return iOException;
        }
        boolean z3 = iOException != null;
        // If the timeout had fired, the result becomes an InterruptedIOException("timeout") whose
        // cause is the original exception, when there was one.
        if (this.timeout.exit()) {
            InterruptedIOException interruptedIOException = new InterruptedIOException("timeout");
            if (iOException != null) {
                interruptedIOException.initCause(iOException);
            }
            iOException = interruptedIOException;
        }
        okhttp3.EventListener eventListener2 = this.eventListener;
        if (z3) {
            eventListener2.getClass();
        } else {
            eventListener2.getClass();
        }
        return iOException;
    }

    /**
     * Marks the allocation as released, then runs a non-forced release. The connection is dropped
     * only if no exchange is still active.
     */
    public final IOException streamFailed(IOException iOException) {
        synchronized (this.connectionPool) {
            this.releasedConnection = true;
        }
        return maybeReleaseConnection(iOException, false);
    }

    /**
     * Must be called with the pool lock held and a non-null connection, as maybeReleaseConnection
     * does. Returns a socket for the caller to close, or null.
     */
    public final Socket deallocateConnection() {
        PooledConnection streamAllocationHandle = this.connection;
        int size = streamAllocationHandle.references.size();
        int i = 0;
        while (true) {
            if (i < size) {
                // Finds the reference whose referent is this allocator. If none is found, i
                // becomes -1 and Invariants.fail() is reached.
                if (((Reference) streamAllocationHandle.references.get(i)).get() == this) {
                    break;
                }
                i++;
            } else {
                i = -1;
                break;
            }
        }
        if (i != -1) {
            PooledConnection releasedConnection2 = this.connection;
            releasedConnection2.references.remove(i);
            this.connection = null;
            // The last reference is gone, so the connection becomes idle from now. It is evicted
            // and its socket handed back when it accepts no new streams or the pool keeps no idle
            // connections.
            if (releasedConnection2.references.isEmpty()) {
                releasedConnection2.idleAtNanos = System.nanoTime();
                ConnectionRegistry pool = this.connectionPool;
                pool.getClass();
                if (releasedConnection2.noNewStreams || pool.maxIdle == 0) {
                    pool.connections.remove(releasedConnection2);
                    return releasedConnection2.socket;
                }
                // Wakes threads waiting on the pool monitor; this is legal because the caller
                // holds that monitor.
                pool.notifyAll();
                return null;
            }
            return null;
        }
        Invariants.fail();
        return null;
    }
}
