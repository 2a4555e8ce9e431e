/*
 * Computes a position as the bounds' top-left, plus the clock's offset passed through d_2.T, plus
 * the scroller's alignment for the given constraints.
 */
package app.ui.core;

import layout.Scroller;
import units.Bounds;
import units.Constraints;
import units.OffsetState;
import com.bumptech.glide.d_2;
import popup.PositionProvider;

public final class SourceTimeProvider implements PositionProvider {
    public long mLastOffset;
    public final Scroller scroller;
    public final Clock value;

    public SourceTimeProvider(Scroller scroller, Clock clock) {
        this.scroller = scroller;
        this.value = clock;
        this.mLastOffset = 0;
    }

    @Override
    public final long getPosition(Bounds bounds, long j, Constraints constraints, long j2) {
        long offset = this.value.getOffset();
        // An offset that d_2.M rejects is replaced by the last accepted one, which is 0 until any
        // offset has been accepted.
        if (d_2.M(offset)) {
            this.mLastOffset = offset;
        } else {
            offset = this.mLastOffset;
        }
        long alignment = this.scroller.align(j2, 0, constraints);
        return OffsetState.plus(OffsetState.plus(d_2.b(bounds.left, bounds.top), d_2.T(offset)), alignment);
    }
}
