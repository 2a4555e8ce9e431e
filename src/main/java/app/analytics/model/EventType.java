/*
 * Event kinds for protobuf encoding; getNumber returns each constant's fixed wire code, with 0 as
 * the unknown default.
 */
package app.analytics.model;

import com.google.firebase.encoders.proto.ProtoEnum;

public enum EventType implements ProtoEnum {
  UNKNOWN_EVENT(0),
  MESSAGE_DELIVERED(1),
  MESSAGE_OPEN(2);

  public final int code;

  EventType(int code) {
    this.code = code;
  }

  @Override
  public final int getNumber() {
    return code;
  }
}
