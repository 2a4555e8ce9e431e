/*
 * Chainable sink that writes int, long or object values under a FieldDescriptor key and returns a
 * context for further calls.
 */
package kd.encoding;

import com.google.firebase.encoders.FieldDescriptor;
import java.io.IOException;

public interface FieldEncoderContext {
  FieldEncoderContext addInt(FieldDescriptor key, int value) throws IOException;

  FieldEncoderContext addLong(FieldDescriptor key, long value) throws IOException;

  FieldEncoderContext addObject(FieldDescriptor key, Object value) throws IOException;
}
