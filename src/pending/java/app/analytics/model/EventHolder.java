/*
 * Wraps one Event in a final field; loading the class also constructs an EventEncoder with
 * argument 1.
 */
package app.analytics.model;

import app.analytics.encoding.EventEncoder;

public final class EventHolder {

  public static final int DEFAULT_COUNT = 0;

  static {
    new EventEncoder(1);
  }

  public final Event event;

  public EventHolder(Event event) {
    this.event = event;
  }
}
