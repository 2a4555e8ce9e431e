/*
 * Positions a popup relative to its anchor. The result adds the anchor's top-left corner and the
 * alignment point inside the anchor, subtracts the alignment point inside the popup, then adds the
 * offset with its x mirrored for right-to-left layouts. With the anchor at (100,50), anchor point
 * (40,10), popup point (20,5) and offset (8,0) in right-to-left layout: (100+40-20-8, 50+10-5) =
 * (112,55).
 */
package app.popup;

import com.bumptech.glide.d_2;
import sizes.ComposeSetter;
import ui.Modifier;
import unit.Bounds;
import unit.LayoutDirection;
import unit.OffsetState;

public final class PopupPositionProvider implements SubscribeToParticipantInvitedUseCase {
    public final Modifier alignment;
    public final long offset;

    public PopupPositionProvider(Modifier alignment, long offset) {
        this.alignment = alignment;
        this.offset = offset;
    }

    @Override // app.popup.SubscribeToParticipantInvitedUseCase
    public final long calculatePosition(Bounds anchorBounds, long windowSize, LayoutDirection layoutDirection, long popupContentSize) {
        long anchorSize = ComposeSetter.pack(anchorBounds.right - anchorBounds.left, anchorBounds.bottom - anchorBounds.top);
        Modifier alignment = this.alignment;
        long anchorPoint = alignment.align(0L, anchorSize, layoutDirection);
        long popupPoint = alignment.align(0L, popupContentSize, layoutDirection);
        // Negated popup point, x in the high and y in the low 32 bits.
        long negatedPopupPoint = -(int) (popupPoint & 0xffffffffL) & 0xffffffffL | (long) -(int) (popupPoint >> 32) << 32;
        long offset = this.offset;
        // The offset's x comes from the high 32 bits and is negated unless the layout direction is
        // Ltr; y is unchanged.
        long resolvedOffset = d_2.b((int) (offset >> 32) * (layoutDirection == LayoutDirection.Ltr ? 1 : -1), OffsetState.y(offset));
        return OffsetState.plus(OffsetState.plus(OffsetState.plus(d_2.b(anchorBounds.left, anchorBounds.top), anchorPoint), negatedPopupPoint), resolvedOffset);
    }
}
