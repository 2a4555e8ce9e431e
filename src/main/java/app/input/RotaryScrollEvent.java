/*
 * Immutable record of one rotary scroll reading: vertical and horizontal pixel deltas, an uptime
 * timestamp in milliseconds and the source device id. equals, hashCode and toString all read the
 * same four fields, so two events are equal only when every field matches.
 */
package app.input;

import hashing.HashUtils;
import app.common.Checker;

public final class RotaryScrollEvent {
    public final float verticalScrollPixels;
    public final float horizontalScrollPixels;
    public final long uptimeMillis;
    public final int deviceId;

    public RotaryScrollEvent(float verticalScrollPixels, float horizontalScrollPixels, long uptimeMillis, int deviceId) {
        this.verticalScrollPixels = verticalScrollPixels;
        this.horizontalScrollPixels = horizontalScrollPixels;
        this.uptimeMillis = uptimeMillis;
        this.deviceId = deviceId;
    }

    @Override
    public final boolean equals(Object o) {
        // The float fields are compared with primitive ==, not through Float.equals.
        return o instanceof RotaryScrollEvent && ((RotaryScrollEvent) o).verticalScrollPixels == this.verticalScrollPixels && ((RotaryScrollEvent) o).horizontalScrollPixels == this.horizontalScrollPixels && ((RotaryScrollEvent) o).uptimeMillis == this.uptimeMillis && ((RotaryScrollEvent) o).deviceId == this.deviceId;
    }

    @Override
    public final int hashCode() {
        // Vertical bits times 31 and the horizontal value go through HashUtils.mixHash; the long
        // uptime is folded to an int by xoring its high and low halves; the sum is multiplied by
        // 31 and deviceId is added.
        return ((HashUtils.mixHash(this.horizontalScrollPixels, Float.floatToIntBits(this.verticalScrollPixels) * 31, 31) + (int) (this.uptimeMillis ^ (this.uptimeMillis >>> 32))) * 31) + this.deviceId;
    }

    @Override
    public final String toString() {
        // Fields print in declaration order, and Checker.buildString receives deviceId and the
        // closing parenthesis to finish the text.
        return Checker.buildString(new StringBuilder("RotaryScrollEvent(verticalScrollPixels=").append(this.verticalScrollPixels)
                .append(",horizontalScrollPixels=").append(this.horizontalScrollPixels).append(",uptimeMillis=").append(this.uptimeMillis).append(",deviceId="),
                this.deviceId, ')');
    }
}
