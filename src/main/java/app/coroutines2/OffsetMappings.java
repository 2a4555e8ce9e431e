/*
 * Runs a VisualTransformation, checks the resulting offset mapping on a bounded sample of offsets
 * in both directions, and returns the transformed text with the mapping wrapped in
 * FilteredOffsetMapping, so later lookups are checked too. The two validate methods hold the
 * shared rule: a mapped offset must fall in [0, length] of the target text, ends included, or an
 * IllegalStateException naming both offsets is thrown.
 */
package app.coroutines2;

import androidx.compose.ui.text.input.OffsetMapping;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.input.TransformedText;
import androidx.compose.ui.text.input.VisualTransformation;

public abstract class OffsetMappings {
    /**
     * With both lengths 0, only input offset 0 is checked in each direction; any other offset
     * passes through unchecked.
     */
    public static final FilteredOffsetMapping identityMapping = new FilteredOffsetMapping(OffsetMapping.Companion.getIdentity(), 0, 0);

    public static final TransformedText transformText(VisualTransformation transformation, AnnotatedString text) {
        TransformedText transformed = transformation.filter(text);
        int originalLength = text.length();
        int transformedLength = transformed.getText().length();
        // Only the first 100 offsets and the end offset are checked in each direction.
        int min = Math.min(originalLength, 100);
        int i = 0;
        int offset = 0;
        OffsetMapping mapping;
        while (true) {
            mapping = transformed.getOffsetMapping();
            // For an original length of 250 this checks offsets 0 to 99; for a length of 3 it
            // checks 0, 1 and 2.
            if (offset >= min) {
                break;
            }
            validateOriginalToTransformed(mapping.originalToTransformed(offset), transformedLength, offset);
            offset++;
        }
        // The end offset is checked on its own because the loop stops before it, so a length of 0
        // still gets this one check.
        validateOriginalToTransformed(mapping.originalToTransformed(originalLength), transformedLength, originalLength);
        int min2 = Math.min(transformedLength, 100);
        for (; i < min2; i++) {
            validateTransformedToOriginal(mapping.transformedToOriginal(i), originalLength, i);
        }
        validateTransformedToOriginal(mapping.transformedToOriginal(transformedLength), originalLength, transformedLength);
        int textLength = text.length();
        AnnotatedString transformedText = transformed.getText();
        int transformedTextLength = transformedText.length();
        OffsetMapping transformedMapping = transformed.getOffsetMapping();
        // The lengths come from the same text and transformed result that were just sampled, so
        // the wrapper checks against the same bounds.
        FilteredOffsetMapping filteredOffsetMapping = new FilteredOffsetMapping(transformedMapping, textLength, transformedTextLength);
        return new TransformedText(transformedText, filteredOffsetMapping);
    }

    public static final void validateOriginalToTransformed(int mapped, int transformedLength, int offset) {
        boolean inRange = false;
        // The bound is inclusive: a transformed length of 5 accepts 5 but rejects 6 and -1.
        if (mapped >= 0 && mapped <= transformedLength) {
            inRange = true;
        }
        if (!inRange) {
            String message = "OffsetMapping.originalToTransformed returned invalid mapping: " + offset + " -> " + mapped + " is not in range of transformed text [0, " + transformedLength + ']';
            throw new IllegalStateException(message.toString());
        }
    }

    public static final void validateTransformedToOriginal(int mapped, int originalLength, int offset) {
        boolean inRange = false;
        if (mapped >= 0 && mapped <= originalLength) {
            inRange = true;
        }
        if (!inRange) {
            String message = "OffsetMapping.transformedToOriginal returned invalid mapping: " + offset + " -> " + mapped + " is not in range of original text [0, " + originalLength + ']';
            throw new IllegalStateException(message.toString());
        }
    }
}
