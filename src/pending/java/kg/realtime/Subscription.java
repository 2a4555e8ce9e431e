/*
 * Holds a subscription's channel name, taken from HashUtils.nameOf for an int, and an optional tag
 * list. The one-argument constructor leaves the tag list null, and buildUrl then adds no tags.
 */
package kg.realtime;

import java.util.ArrayList;
import java.util.List;

public final class Subscription {
    public final String channel;
    public final List tags;

    public Subscription(int channel) {
        this.channel = hash.HashUtils.nameOf(channel);
        tags = null;
    }

    public Subscription(int channel, ArrayList tags) {
        this.channel = hash.HashUtils.nameOf(channel);
        this.tags = tags;
    }
}
