/*
 * Delivers a stream's incoming bytes to readers and tracks flow control. read waits under the
 * stream lock until the read buffer has bytes, the stream is finished or it has an error. It then
 * copies at most the requested count and sends window updates as bytes are consumed. Buffered
 * bytes are returned before a pending reset is thrown. close discards unread bytes and returns
 * their count to the connection's flow control.
 */
package app.stream;

import app.messages.Intrinsics;
import compose.ComposeNodeUpdater;
import internal.Util;
import java.io.IOException;
import okio.Buffer;
import okio.Source;
import okio.Timeout;

public final class FramingSource implements Source {
    public boolean closed;
    /**
     * When true, read returns -1 after draining the buffer instead of waiting, and a later stream
     * error is not raised as a reset.
     */
    public boolean finished;
    public final long maxByteCount;
    public final Buffer readBuffer;
    public final Buffer receiveBuffer;
    public final Stream stream;

    public FramingSource(Stream stream, long j, boolean z) {
        this.stream = stream;
        this.maxByteCount = j;
        this.finished = z;
        receiveBuffer = new Buffer();
        readBuffer = new Buffer();
    }

    /**
     * Sets closed and discards unread bytes under the lock. notifyAll wakes threads waiting on the
     * stream so a blocked read sees the close and throws.
     */
    @Override
    public final void close() {
        Stream stream = this.stream;
        long size;
        synchronized (stream) {
            closed = true;
            Buffer buffer = readBuffer;
            size = buffer.size;
            buffer.clear();
            stream.notifyAll();
        }
        // The discarded byte count is credited to connection flow control, so unread bytes don't
        // stay counted against the connection.
        if (size > 0) {
            byte[] bArr = Util.EMPTY_BYTE_ARRAY;
            this.stream.connection.updateConnectionFlowControl(size);
        }
        this.stream.cleanup();
    }

    /**
     * Returns the number of bytes copied, at most j, or -1 at end of stream. It throws if the
     * source is closed or the stream was reset with no bytes left to deliver.
     */
    @Override
    public final long read(Buffer buffer, long j) {
        // Every throwable, including IOException and timeout exceptions, is rethrown unchanged
        // through sneakyThrow.
        try {
            boolean z;
            IOException streamResetException;
            long j2;
            Intrinsics.checkNotNullParameter("sink", buffer);
            if (j < 0) {
                throw new IllegalArgumentException(ComposeNodeUpdater.concat("byteCount < 0: ", j).toString());
            }
            do {
                boolean z3 = false;
                Stream stream = this.stream;
                synchronized (stream) {
                    stream.readTimeout.enter();
                    try {
                        streamResetException = null;
                        // A reset matters only while the stream is not finished. It reuses the
                        // stream's stored exception, or else builds a StreamResetException from
                        // the error code.
                        if (stream.errorCode() != null && !finished) {
                            streamResetException = this.stream.errorException;
                            if (streamResetException == null) {
                                ErrorCode errorCode = this.stream.errorCode();
                                Intrinsics.checkNotNull(errorCode);
                                streamResetException = new StreamResetException(errorCode);
                            }
                        }
                        if (closed) {
                            throw new IOException("stream closed");
                        }
                        Buffer buffer2 = readBuffer;
                        long j4 = buffer2.size;
                        if (j4 > 0) {
                            // Bytes still buffered are returned even when a reset is pending; the
                            // reset is thrown only once the buffer is empty.
                            long read = buffer2.read(buffer, Math.min(j, j4));
                            Stream stream2 = this.stream;
                            long j5 = stream2.readBytesTotal + read;
                            stream2.readBytesTotal = j5;
                            long j6 = j5 - stream2.readBytesAcknowledged;
                            // The window update is sent once unacknowledged bytes reach half the
                            // peer's initial window, and it is skipped after a reset. For example,
                            // with window 65535 the threshold is 32767, so 40000 unacknowledged
                            // bytes trigger an update of 40000 and acknowledged catches up to the
                            // total.
                            if (streamResetException == null && j6 >= stream2.connection.peerSettings.initialWindowSize() / 2) {
                                this.stream.connection.writeWindowUpdateLater(this.stream.id, j6);
                                Stream stream3 = this.stream;
                                stream3.readBytesAcknowledged = stream3.readBytesTotal;
                            }
                            j2 = read;
                        } else {
                            // Waits only while more data can still arrive; after waking, the loop
                            // re-checks closed, errors and the buffer.
                            if (!finished && streamResetException == null) {
                                stream.waitForIo();
                                z3 = true;
                            }
                            j2 = -1;
                        }
                        z = z3;
                    } finally {
                        this.stream.readTimeout.exitAndThrowIfTimedOut();
                    }
                }
            } while (z);
            if (j2 != -1) {
                // Bytes actually consumed are also credited at connection level, on top of the
                // per-stream window handled above.
                this.stream.connection.updateConnectionFlowControl(j2);
                return j2;
            }
            if (streamResetException != null) {
                throw streamResetException;
            }
            // Reached only when the stream finished cleanly and nothing is buffered.
            return -1;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public final Timeout timeout() {
        return stream.readTimeout;
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
