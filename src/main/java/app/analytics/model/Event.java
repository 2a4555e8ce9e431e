/*
 * Immutable record of one analytics message event: the constructor copies twelve values into
 * public final fields, so an Event never changes after creation. EventBuilder assembles one and
 * supplies empty strings, zero and the code-0 enum constants for any field the caller leaves
 * alone.
 */
package app.analytics.model;

public final class Event {

  public static final int UNSET = 0;

  static {
    new EventBuilder().build();
  }

  public final long timestamp;
  public final String appId;
  public final String deviceToken;
  public final MessageType messageType;
  public final Platform platform;
  public final String campaignId;
  public final String conversationId;
  public final int count;
  public final String title;
  public final EventType eventType;
  public final String payload;
  public final String label;

  /**
   * Arguments are positional and seven of them are Strings, so swapping two still compiles;
   * EventBuilder.build passes them in exactly this order.
   */
  public Event(
      long timestamp,
      String appId,
      String deviceToken,
      MessageType messageType,
      Platform platform,
      String campaignId,
      String conversationId,
      int count,
      String title,
      EventType eventType,
      String payload,
      String label
  ) {
    this.timestamp = timestamp;
    this.appId = appId;
    this.deviceToken = deviceToken;
    this.messageType = messageType;
    this.platform = platform;
    this.campaignId = campaignId;
    this.conversationId = conversationId;
    this.count = count;
    this.title = title;
    this.eventType = eventType;
    this.payload = payload;
    this.label = label;
  }
}
