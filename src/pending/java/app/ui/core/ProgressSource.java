/*
 * Reports as its Clock offset the ScrollState handle position chosen by the flag given at
 * construction, read again on every call.
 */
package app.ui.core;

public final class ProgressSource implements Clock {
    public final boolean mStartHandle;
    public final ScrollState value;

    public ProgressSource(ScrollState scrollState, boolean z) {
        this.value = scrollState;
        this.mStartHandle = z;
    }

    @Override
    public final long getOffset() {
        return this.value.getHandlePosition(this.mStartHandle);
    }
}
