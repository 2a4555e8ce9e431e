/*
 * Chainable sink for unnamed string and boolean values, where each call returns a context.
 */
package kd.encoding;

import java.io.IOException;

public interface ValueEncoderContext {
    ValueEncoderContext addString(String value) throws IOException;
    ValueEncoderContext addBoolean(boolean value) throws IOException;
}
