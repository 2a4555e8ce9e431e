/*
 * Immutable value for one selection handle: its type, packed position, anchor and visibility, with
 * equality and hashing over all four fields and a readable toString.
 */
package app.ui.core;

import selection.HandleType;
import strings.HashUtils;
import geometry.DpValue;
import text.ComposeNodeUpdater;
import primitives.IntUtils;

public final class SelectionHandleInfo {
    public final HandleType mHandle;
    public final int mAnchor;
    public final long mPosition;
    public final boolean mVisible;

    public SelectionHandleInfo(HandleType handleType, long j, int i, boolean z) {
        this.mHandle = handleType;
        this.mPosition = j;
        this.mAnchor = i;
        this.mVisible = z;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SelectionHandleInfo)) {
            return false;
        }
        SelectionHandleInfo selectionHandleInfo = (SelectionHandleInfo) obj;
        // Positions compare through DpValue.equal rather than raw long equality.
        if (this.mHandle != selectionHandleInfo.mHandle || !DpValue.equal(this.mPosition, selectionHandleInfo.mPosition) || this.mAnchor != selectionHandleInfo.mAnchor || this.mVisible != selectionHandleInfo.mVisible) {
            return false;
        }
        return true;
    }

    /**
     * Combines the fields with multiplier 31, hashing the position through DpValue.hash and the
     * flag as 1231 or 1237, the values Boolean.hashCode uses. Equal handles hash alike as long as
     * DpValue.hash agrees with DpValue.equal.
     */
    @Override
    public final int hashCode() {
        return ((((DpValue.hash(this.mPosition) + (this.mHandle.hashCode() * 31)) * 31) + IntUtils.hash(this.mAnchor)) * 31) + (this.mVisible ? 1231 : 1237);
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder("SelectionHandleInfo(handle=");
        stringBuilder.append(this.mHandle);
        stringBuilder.append(", position=");
        stringBuilder.append((Object) DpValue.format(this.mPosition));
        stringBuilder.append(", anchor=");
        stringBuilder.append(HashUtils.anchorName(this.mAnchor));
        stringBuilder.append(", visible=");
        return ComposeNodeUpdater.finish(stringBuilder, this.mVisible, ')');
    }
}
