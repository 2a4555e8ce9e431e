/*
 * Mutable holder for a conversation's title, subtitle, avatar JSON, link and text.
 */
package app.chat.state;

import com.google.gson.JsonObject;

public final class ConversationInfo {
    public String title;
    public String subtitle;
    public JsonObject avatar;
    public String url;
    public String text;
}
