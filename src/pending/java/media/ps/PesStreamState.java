package media.ps;

import media.util.ParsableBitArray;
import media.util.TimestampAdjuster;

/**
 * State kept for one elementary stream reader.
 */
public final class PesStreamState {
    public final ProgramStreamReader reader;
    public final TimestampAdjuster timestampAdjuster;
    public final ParsableBitArray pesPayload;
    public long pesStartUs;
    public boolean pendingSync;
    public boolean hasPts;
    public boolean hasDts;

    public PesStreamState(ProgramStreamReader reader, TimestampAdjuster timestampAdjuster) {
        this.reader = reader;
        this.timestampAdjuster = timestampAdjuster;
        // The field is final, so every use of this state shares this one 64-byte array.
        pesPayload = new ParsableBitArray(new byte[64], 0);
    }
}
