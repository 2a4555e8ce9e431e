package media.ps;

import androidx.media3.common.util.ParsableByteArray;
import androidx.media3.common.util.TimestampAdjuster;
import androidx.media3.common.util.Util;
import androidx.media3.extractor.ExtractorInput;

/**
 * Holds the state for reading system clock reference values from program stream packs.
 */
public final class PsScrReader {

    public final ParsableByteArray payloadBuffer;
    public final TimestampAdjuster timestampAdjuster;
    public long ptsUs;
    public long dtsUs;

    public boolean sawSync;
    public long scrBaseUs;
    public boolean sawPts;
    public boolean sawDts;

    public PsScrReader() {
        timestampAdjuster = new TimestampAdjuster(0L);
        // -9223372036854775807L marks an unknown time, the same value readScrValue returns when no
        // SCR can be read.
        scrBaseUs = -9223372036854775807L;
        ptsUs = -9223372036854775807L;
        dtsUs = -9223372036854775807L;
        payloadBuffer = new ParsableByteArray();
    }

    /**
     * Needs pos + 3 < data.length. The 0xFF masks stop sign extension, so bytes 01 02 03 FF give
     * 0x010203FF.
     */
    public static int readBigEndianInt(int pos, byte[] data) {
        return (data[pos] & 0xFF) << 24 | (data[pos + 1] & 0xFF) << 16 | (data[pos + 2] & 0xFF) << 8 | data[pos + 3] & 0xFF;
    }

    /**
     * Peeks at a 9-byte SCR field without moving the buffer. Returns the unknown-time marker if
     * fewer than 9 bytes remain or a marker bit is clear.
     */
    public static long readScrValue(ParsableByteArray timestampBuffer) {
        int pos = timestampBuffer.getPosition();
        if (timestampBuffer.limit() - pos < 9) return -9223372036854775807L;

        byte[] scrBytes = new byte[9];
        timestampBuffer.readBytes(scrBytes, 0, scrBytes.length);
        // Rewinds so callers see the position unchanged.
        timestampBuffer.setPosition(pos);

        // All marker bits of the SCR field have to be set.
        if ((scrBytes[0] & 0b11000100) != 0b01000100 || (scrBytes[2] & 0b00000100) != 0b00000100 || (scrBytes[4] & 0b00000100) != 0b00000100 || (scrBytes[5] & 0b00000001) != 0b1 || (scrBytes[8] & 0b00000011) != 0b11)
            return -9223372036854775807L;

        // Joins the bit groups between the markers into the 33-bit SCR base.
        return ((long) (scrBytes[0] & 0b00111000) >> 3) << 30 | ((long) (scrBytes[0] & 0b00000011)) << 28 | ((long) (scrBytes[1] & 0xFF)) << 20 | ((long) (scrBytes[2] & 0b11111000) >> 3) << 15 | ((long) (scrBytes[2] & 0b00000011)) << 13 | ((long) (scrBytes[3] & 0xFF)) << 5 | ((long) ((scrBytes[4] & 0b11111000) >> 3));
    }

    /**
     * Empties the payload buffer, sets {@link #sawSync} and resets the input's peek position.
     */
    public final void reset(ExtractorInput resetListener) {
        payloadBuffer.reset(Util.EMPTY_BYTE_ARRAY, Util.EMPTY_BYTE_ARRAY.length);
        sawSync = true;
        resetListener.resetPeekPosition();
    }

}
