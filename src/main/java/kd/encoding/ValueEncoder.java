/*
 * Writes one value into an untyped context and may throw IOException.
 */
package kd.encoding;

import java.io.IOException;

public interface ValueEncoder {
  void encode(Object value, Object ctx) throws IOException;
}
