/*
 * Bundles one elementary stream reader with its timestamp adjuster, a bit array over a new 64-byte
 * buffer, and public mutable timing and sync fields that callers read and write directly; the
 * booleans start false and pesStartUs at 0.
 */
package media.ps;

import androidx.media3.common.util.ParsableBitArray;
import androidx.media3.common.util.TimestampAdjuster;
import androidx.media3.extractor.ts.ElementaryStreamReader;

/**
 * State kept for one elementary stream reader.
 */
public final class PesStreamState {
    public final ElementaryStreamReader reader;
    public final TimestampAdjuster timestampAdjuster;
    public final ParsableBitArray pesPayload;
    public long pesStartUs;
    public boolean pendingSync;
    public boolean hasPts;
    public boolean hasDts;

    public PesStreamState(ElementaryStreamReader reader, TimestampAdjuster timestampAdjuster) {
        this.reader = reader;
        this.timestampAdjuster = timestampAdjuster;
        pesPayload = new ParsableBitArray(new byte[64], 0);
    }
}
