/*
 * Times out stream reads and writes through okio's AsyncTimeout. When a deadline passes, timedOut
 * cancels the stream and, unless a ping is already awaiting its pong, schedules one on the
 * connection's writer queue. exitAndThrowIfTimedOut ends a timed section and throws
 * SocketTimeoutException if the deadline passed inside it.
 */
package app.stream;

import app.common.Checker;
import concurrent.PingRunnable;
import concurrent.TaskQueue;
import java.io.IOException;
import java.net.SocketTimeoutException;
import okio.AsyncTimeout;

public final class StreamTimeout extends AsyncTimeout {
    public final Stream stream;

    public StreamTimeout(Stream stream) {
        this.stream = stream;
    }

    @Override
    public final IOException newTimeoutException(IOException iOException) {
        SocketTimeoutException socketTimeoutException = new SocketTimeoutException("timeout");
        if (iOException != null) {
            socketTimeoutException.initCause(iOException);
        }
        return socketTimeoutException;
    }

    @Override
    public final void timedOut() {
        stream.closeLater(ErrorCode.CANCEL);
        Connection connection = stream.connection;
        synchronized (connection) {
            long j = connection.pongsReceived;
            long j2 = connection.pingsSent;
            // More pings sent than pongs received means a ping is still in flight, so no second
            // one is started. With 3 sent and 2 received it returns; with 3 and 3 it raises pings
            // to 4.
            if (j < j2) {
                return;
            }
            connection.pingsSent = j2 + 1;
            // Sets the deadline for the pong to 1000000000 nanoseconds, which is one second, from
            // now.
            connection.pongDeadlineNanos = System.nanoTime() + 1000000000;
        }
        TaskQueue taskQueue = connection.writerQueue;
        String name = Checker.appendSuffix(new StringBuilder(), connection.connectionName, " ping");
        // The ping task is named from the connection name plus " ping" and is scheduled with no
        // delay.
        taskQueue.schedule(new PingRunnable(2, connection, name), 0L);
    }

    /**
     * Must follow a matching enter(). exit() reports whether the deadline passed, and then this
     * throws a SocketTimeoutException with no cause.
     */
    public final void exitAndThrowIfTimedOut() {
        try {
            if (exit()) {
                throw newTimeoutException(null);
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
