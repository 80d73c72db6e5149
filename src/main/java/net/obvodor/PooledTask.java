/*
 * Runs one of three jobs per call, chosen by kind: invoking a callback, cleaning up a connection
 * pool, or pinging an HTTP/2 connection. The return value tells the task runner when to call
 * again, with -1 meaning never. Pool cleanup scans every connection under that connection's own
 * lock and evicts at most one per run.
 */
package net.obvodor;

import connection.RealConnection;

import functions.Function0;

import http2.Http2Connection;

import java.io.IOException;
import java.net.Socket;
import java.util.Iterator;
import java.util.concurrent.ConcurrentLinkedQueue;

import pool.ConnectionPool;

import util.SocketUtils;

public final class PooledTask extends Task {
    /**
     * 0 runs a Function0, 1 cleans a ConnectionPool, and any other value pings an Http2Connection;
     * payload must be the matching type or the cast fails.
     */
    public final int kind;
    public final Object payload;

    public PooledTask(String name, Object payload, int kind) {
        super(name, true);
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final long runOnce() {
        long waitNanos;
        switch (this.kind) {
            case 0:
                ((Function0) this.payload).invoke();
                return -1L;
            case 1:
                ConnectionPool connectionPool = (ConnectionPool) this.payload;
                long nanoTime = System.nanoTime();
                Iterator<RealConnection> it =
                        ((ConcurrentLinkedQueue<RealConnection>) connectionPool.connections).iterator();
                RealConnection realConnection = null;
                long longestIdleNanos = Long.MIN_VALUE;
                int inUseCount = 0;
                int idleCount = 0;
                while (it.hasNext()) {
                    RealConnection next = it.next();
                    synchronized (next) {
                        // A positive result counts the connection as in use; otherwise it is idle
                        // and competes to be the longest-idle eviction candidate.
                        if (connectionPool.pruneConnection(next, nanoTime) > 0) {
                            inUseCount++;
                        } else {
                            idleCount++;
                            long idleNanos = nanoTime - next.idleAtNs;
                            if (idleNanos > longestIdleNanos) {
                                longestIdleNanos = idleNanos;
                                realConnection = next;
                            }
                        }
                    }
                }
                long keepAliveNanos = connectionPool.keepAliveDurationNs;
                // Nothing is evicted while the oldest idle time is under keep-alive and at most
                // five connections are idle. With a 5 min limit and 2 min idle, the task waits 3
                // min; with none idle, it waits a full keep-alive if any connection is in use,
                // else stops.
                if (longestIdleNanos < keepAliveNanos && idleCount <= 5) {
                    if (idleCount > 0) {
                        waitNanos = keepAliveNanos - longestIdleNanos;
                    } else {
                        waitNanos = inUseCount > 0 ? keepAliveNanos : -1L;
                    }
                    return waitNanos;
                }
                // Evict the connection that has been idle the longest.
                synchronized (realConnection) {
                    // Getting here needs at least one idle connection, so realConnection is set.
                    // If it gained calls or its idle time moved since the scan, nothing is evicted
                    // and 0 asks for an immediate rescan.
                    if (!realConnection.calls.isEmpty() || realConnection.idleAtNs + longestIdleNanos != nanoTime) {
                        return 0L;
                    }
                    realConnection.noNewExchanges = true;
                    ((ConcurrentLinkedQueue) connectionPool.connections).remove(realConnection);
                }
                Socket socket = realConnection.socket;
                SocketUtils.closeQuietly(socket);
                // An emptied pool has nothing left to clean, so the tasks on its cleanup queue are
                // cancelled.
                if (((ConcurrentLinkedQueue) connectionPool.connections).isEmpty()) {
                    ((TaskQueue) connectionPool.cleanupQueue).cancelAll();
                }
                return 0L;
            default:
                Http2Connection http2Connection = (Http2Connection) this.payload;
                try {
                    http2Connection.writer.ping(2, 0, false);
                } catch (IOException e) {
                    http2Connection.close(2, 2, e);
                }
                return -1L;
        }
    }

    public PooledTask(ConnectionPool connectionPool, String name) {
        super(name, true);
        this.kind = 1;
        this.payload = connectionPool;
    }
}
