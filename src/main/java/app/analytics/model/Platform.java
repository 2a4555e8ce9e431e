/*
 * Client platforms for protobuf encoding; the encoder reads each constant's explicit code through
 * getNumber, with UNKNOWN_OS as 0.
 */
package app.analytics.model;

import com.google.firebase.encoders.proto.ProtoEnum;

public enum Platform implements ProtoEnum {

  UNKNOWN_OS(0),
  ANDROID(1),
  IOS(2),
  WEB(3);

  public final int code;

  Platform(int code) {
    this.code = code;
  }

  @Override
  public final int getNumber() {
    return code;
  }
}
