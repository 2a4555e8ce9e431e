/*
 * Message kinds for protobuf encoding; getNumber yields each constant's explicit code, so
 * reordering the constants leaves encoded values unchanged.
 */
package app.analytics.model;

import com.google.firebase.encoders.proto.ProtoEnum;

public enum MessageType implements ProtoEnum {
  UNKNOWN(0),
  DATA_MESSAGE(1),
  TOPIC(2),
  DISPLAY_NOTIFICATION(3);

  public final int code;

  MessageType(int code) {
    this.code = code;
  }

  @Override
  public final int getNumber() {
    return code;
  }
}
