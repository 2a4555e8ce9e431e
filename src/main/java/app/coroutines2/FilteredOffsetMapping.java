/*
 * Wraps another OffsetMapping and range-checks its answers. Each direction forwards the offset to
 * the delegate. Only when the input offset lies in [0, its own text length] does it hand the
 * result to OffsetMappings, which checks it against the other text's length and throws
 * IllegalStateException on failure.
 */
package app.coroutines2;

import androidx.compose.ui.text.input.OffsetMapping;

public final class FilteredOffsetMapping implements OffsetMapping {
    public final OffsetMapping delegate;
    public final int originalLength;
    public final int transformedLength;

    public FilteredOffsetMapping(OffsetMapping delegate, int originalLength, int transformedLength) {
        this.delegate = delegate;
        this.originalLength = originalLength;
        this.transformedLength = transformedLength;
    }

    @Override
    public final int transformedToOriginal(int offset) {
        int original = this.delegate.transformedToOriginal(offset);
        boolean inRange = false;
        // Inputs outside [0, transformedLength], such as 7 when transformedLength is 5, skip the
        // check, and the delegate's result is returned as is.
        if (offset >= 0 && offset <= this.transformedLength) {
            inRange = true;
        }
        if (inRange) {
            OffsetMappings.validateTransformedToOriginal(original, this.originalLength, offset);
        }
        return original;
    }

    @Override
    public final int originalToTransformed(int offset) {
        int transformed = this.delegate.originalToTransformed(offset);
        boolean inRange = false;
        if (offset >= 0 && offset <= this.originalLength) {
            inRange = true;
        }
        if (inRange) {
            OffsetMappings.validateOriginalToTransformed(transformed, this.transformedLength, offset);
        }
        return transformed;
    }
}
