/*
 * Unchecked exception that carries a message and the ClassCastException that caused it.
 */
package kd.encoding;

public final class MappingException extends RuntimeException {
  public MappingException(String message, ClassCastException ex) {
    super(message, ex);
  }
}
