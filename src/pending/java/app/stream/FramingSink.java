/*
 * Buffers outgoing bytes for one stream and sends them as data frames over the stream's
 * connection, within the stream's write window. write collects bytes and emits frames while 16384
 * or more are buffered. flush pushes out all buffered bytes without the end flag, and close sends
 * the rest, or an empty frame, with the end flag. emitFrame reserves window bytes under the stream
 * lock, waiting while the window is full, and then writes outside that lock.
 */
package app.stream;

import app.messages.Intrinsics;
import internal.Util;
import okio.Buffer;
import okio.Sink;
import okio.Timeout;

public final class FramingSink implements Sink {
    /**
     * Read and set only while holding the stream lock; emitFrame stops waiting for window space
     * once it is true.
     */
    public boolean closed;
    public final Buffer buffer;
    public final boolean finished;
    public final Stream stream;

    public FramingSink(Stream stream, boolean finished) {
        this.stream = stream;
        this.finished = finished;
        buffer = new Buffer();
    }

    /**
     * z asks for the end-of-stream flag, but the flag is sent only if this frame empties the
     * buffer.
     */
    public final void emitFrame(boolean z) {
        Stream stream = this.stream;
        long j;
        boolean z2;
        synchronized (stream) {
            stream.writeTimeout.enter();
            try {
                // Waits while the window is used up, unless the sink is finished or closed or the
                // stream has an error, so a reset stream doesn't block the writer forever.
                while (stream.writeBytesTotal >= stream.writeBytesMaximum && !finished && !closed && stream.errorCode() == null) {
                    stream.waitForIo();
                }
            } finally {
                stream.writeTimeout.exitAndThrowIfTimedOut();
            }
            stream.checkOutNotClosed();
            // Sends at most the remaining window. For example, with maximum 65535, total 60000 and
            // 16384 buffered, j is 5535 and total becomes 65535, so the next call waits.
            j = Math.min(stream.writeBytesMaximum - stream.writeBytesTotal, buffer.size);
            stream.writeBytesTotal += j;
            // In that example the end flag stays off even when z is true, because 5535 of the
            // 16384 bytes leave some behind.
            z2 = z && j == buffer.size;
        }
        // The frame is written after the stream lock is released, so the lock is held only while
        // window bytes are reserved, not during connection I/O.
        this.stream.writeTimeout.enter();
        try {
            Stream stream1 = this.stream;
            stream1.connection.writeData(stream1.id, z2, buffer, j);
        } finally {
            this.stream.writeTimeout.exitAndThrowIfTimedOut();
        }
    }

    @Override
    public final void close() {
        boolean errorCode;
        Stream stream = this.stream;
        byte[] bArr = Util.EMPTY_BYTE_ARRAY;
        synchronized (stream) {
            if (closed) {
                return;
            }
            // True when the stream has no error code, and it decides whether the empty final frame
            // is sent.
            errorCode = this.stream.errorCode() == null;
        }
        Stream stream1 = this.stream;
        if (!stream1.sink.finished) {
            boolean z = buffer.size > 0;
            if (z) {
                while (buffer.size > 0) {
                    // Each call passes true, so the frame that takes the last buffered bytes
                    // carries the end flag.
                    emitFrame(true);
                }
            } else if (errorCode) {
                // Ends the stream with a zero-length frame, which happens only when nothing was
                // buffered and no error was recorded.
                stream1.connection.writeData(stream1.id, true, null, 0L);
            }
        }
        synchronized (this.stream) {
            closed = true;
        }
        this.stream.connection.flush();
        this.stream.cleanup();
    }

    @Override
    public final void flush() {
        Stream stream = this.stream;
        byte[] bArr = Util.EMPTY_BYTE_ARRAY;
        synchronized (stream) {
            stream.checkOutNotClosed();
        }
        while (buffer.size > 0) {
            emitFrame(false);
            this.stream.connection.flush();
        }
    }

    @Override
    public final Timeout timeout() {
        return stream.writeTimeout;
    }

    @Override
    public final void write(Buffer buffer, long j) {
        Intrinsics.checkNotNullParameter("source", buffer);
        byte[] bArr = Util.EMPTY_BYTE_ARRAY;
        this.buffer.write(buffer, j);
        // Bytes below 16384 stay buffered after write and go out on a later write, flush or close.
        while (this.buffer.size >= 16384) {
            emitFrame(false);
        }
    }
}
