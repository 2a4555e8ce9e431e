/*
 * Mutable builder for Event: callers assign the public fields, then call build to freeze the
 * current values into a new immutable Event.
 */
package app.analytics.model;

public final class EventBuilder {
  public long timestamp;
  public String appId;
  public String deviceToken;
  public MessageType messageType;
  public Platform platform;
  public String campaignId;
  public String conversationId;
  public int count;
  public String title;
  public EventType eventType;
  public String payload;
  public String label;

  /**
   * Starts every field non-null, with empty strings, zero counts and each enum's code-0 constant,
   * so a builder with unset fields still builds.
   */
  public EventBuilder() {
    this.timestamp = 0L;
    this.appId = "";
    this.deviceToken = "";
    this.messageType = MessageType.UNKNOWN;
    this.platform = Platform.UNKNOWN_OS;
    this.campaignId = "";
    this.conversationId = "";
    this.count = 0;
    this.title = "";
    this.eventType = EventType.UNKNOWN_EVENT;
    this.payload = "";
    this.label = "";
  }

  /**
   * Each call makes a fresh Event from the fields as they stand now; changing the builder
   * afterwards does not alter Events already built.
   */
  public final Event build() {
    return new Event(timestamp, appId, deviceToken, messageType, platform, campaignId, conversationId, count, title, eventType, payload, label);
  }
}
