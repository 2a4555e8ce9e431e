/*
 * Backend stand-in (see BackendStub): the chats. The chat list and a chat's messages
 * (api/v1/chat, api/v1/chat/{id}/message), and the realtime chat hub's operations
 * (POST hub/chat/{operation}, sent by the app's hub client stand-in chatclient.ChatClient): each
 * does its work on the "chats" of the seed and answers with the realtime events it causes,
 * {"events":[{"type": model.ChatEventType name, "payload": ...}]}, as the signed-in user sees them;
 * the chat's other participants get the same events, as they see them, from GET hub/chat/events
 * (the hub client's connection polls it).
 * A chat: id, type (Direct/Group), name, description, participantIds (the creator first, the
 * owner), messages (chatId, messageId, position, participantId, text, createdDate, readBy),
 * archivedBy. A participant's id is its user id.
 */
package stub.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.WeakHashMap;
import java.util.function.Function;

import static stub.backend.BackendStub.Auth.REQUIRED;
import static stub.backend.BackendStub.HttpError;
import static stub.backend.BackendStub.arr;
import static stub.backend.BackendStub.obj;
import static stub.backend.BackendStub.ok;
import static stub.backend.Store.s;

final class ChatHandlers {

    /** Messages per page of api/v1/chat/{id}/message. */
    static final int MESSAGES_PAGE = 20;

    static void register(BackendStub b) {
        Store st = b.store;

        b.route("GET api/v1/chat/{id}/message", REQUIRED, r -> {
            JsonObject c = participantChat(st, r.p("id"), r.userId);
            List<JsonObject> all = messages(c);
            List<JsonObject> picked = new ArrayList<>();
            String direction = r.q("Direction");
            long position = r.q("Position") == null ? 0 : Long.parseLong(r.q("Position"));
            if (direction != null && direction.equalsIgnoreCase("Next")) {
                // Next: the messages before the position (older), the nearest page of them.
                for (JsonObject m : all) if (m.get("position").getAsLong() < position) picked.add(m);
                picked = picked.subList(Math.max(0, picked.size() - MESSAGES_PAGE), picked.size());
            } else if (direction != null && direction.equalsIgnoreCase("Prev")) {
                // Prev: the messages after the position (newer), the nearest page of them.
                for (JsonObject m : all) if (m.get("position").getAsLong() > position && picked.size() < MESSAGES_PAGE) picked.add(m);
            } else {
                picked = all.subList(Math.max(0, all.size() - MESSAGES_PAGE), all.size());
            }
            List<JsonObject> items = new ArrayList<>();
            for (JsonObject m : picked) items.add(message(st, m, r.userId));
            return ok("total", all.size(), "items", arr(items));
        });
        b.route("GET api/v1/chat", REQUIRED, r -> {
            String search = r.q("Search") == null ? "" : r.q("Search").toLowerCase();
            List<JsonObject> items = new ArrayList<>();
            for (JsonObject c : st.list("chats")) {
                if (!Store.has(c, "participantIds", r.userId) || Store.has(c, "archivedBy", r.userId)) continue;
                if (!r.qs("ChatIds").isEmpty() && !r.qs("ChatIds").contains(s(c, "id"))) continue;
                JsonObject view = chat(st, c, r.userId);
                if (!search.isEmpty() && !String.valueOf(s(view, "name")).toLowerCase().contains(search)
                        && !participantNames(st, c).toLowerCase().contains(search)) continue;
                items.add(view);
            }
            // The chat with the latest message first.
            items.sort((x, y) -> String.valueOf(s(y, "updatedDate")).compareTo(String.valueOf(s(x, "updatedDate"))));
            return BackendStub.page(items, r);
        });

        b.route("GET hub/chat/events", REQUIRED, r -> events(st, r.userId));
        b.route("POST hub/chat/{operation}", REQUIRED, r -> hub(st, r.p("operation"), r.json, r.userId));
    }

    /** A realtime event and how each participant sees its payload. */
    private record Ev(String type, Function<String, JsonObject> view) {}

    /** Events waiting for each user's hub connection (GET hub/chat/events): other participants' doings. */
    private static final Map<Store, Map<String, List<JsonObject>>> PENDING = new WeakHashMap<>();

    private static JsonObject events(Store st, String me) {
        List<JsonObject> queued = PENDING.computeIfAbsent(st, k -> new HashMap<>()).remove(me);
        return obj("events", arr(queued == null ? List.of() : queued));
    }

    private static Object hub(Store st, String operation, JsonObject p, String me) throws HttpError {
        List<Ev> events = new ArrayList<>();
        JsonObject before = st.find("chats", s(p, "chatId"));
        Set<String> audience = new LinkedHashSet<>();
        if (before != null) for (JsonElement id : Store.set(before, "participantIds")) audience.add(id.getAsString());
        JsonObject chat;
        switch (operation) {
            case "CREATE_CHAT", "CREATE_GROUP_CHAT" -> {
                boolean group = operation.equals("CREATE_GROUP_CHAT");
                List<String> ids = new ArrayList<>(List.of(me));
                for (JsonElement u : array(p, "participants")) {
                    String id = s(u.getAsJsonObject(), "userId");
                    if (id == null || st.find("users", id) == null) throw new HttpError(404, "user_not_found");
                    if (!ids.contains(id)) ids.add(id);
                }
                if (ids.size() < 2) throw new HttpError(400, "no_participants");
                JsonObject found = group ? null : direct(st, ids.get(0), ids.get(1));
                boolean created = found == null;
                if (created) {
                    found = obj("id", UUID.randomUUID().toString(), "type", group ? "Group" : "Direct", "name", group ? s(p, "name") : null,
                            "description", s(p, "description"), "createdDate", Store.now(), "updatedDate", Store.now());
                    for (String id : ids) Store.add(found, "participantIds", id);
                    st.list("chats").add(found);
                }
                chat = found;
                // The first messages go in before the chat is announced, so CHAT_CREATED carries the last one.
                List<JsonObject> sent = new ArrayList<>();
                for (JsonElement m : array(p, "messages")) {
                    String text = s(m.getAsJsonObject(), "text");
                    if (text != null) sent.add(addMessage(chat, me, text));
                }
                if (created) events.add(new Ev("CHAT_CREATED", v -> chat(st, chat, v)));
                for (JsonObject m : sent) events.add(new Ev("MESSAGE_SENT", v -> message(st, m, v)));
            }
            case "EDIT_CHAT" -> {
                chat = participantChat(st, s(p, "chatId"), me);
                if (s(p, "name") != null) chat.addProperty("name", s(p, "name"));
                if (s(p, "description") != null) chat.addProperty("description", s(p, "description"));
                events.add(new Ev("CHAT_EDITED", v -> chat(st, chat, v)));
            }
            case "DELETE_CHAT" -> {
                chat = participantChat(st, s(p, "chatId"), me);
                if ("Group".equals(s(chat, "type")) && !me.equals(owner(chat))) throw new HttpError(403, "not_the_owner");
                st.list("chats").remove(chat);
                events.add(new Ev("CHAT_DELETED", v -> chat(st, chat, v)));
            }
            case "ARCHIVE_CHAT" -> {
                chat = participantChat(st, s(p, "chatId"), me);
                Store.add(chat, "archivedBy", me);
                // Archiving is the user's own: the others are not told.
                audience.clear();
                events.add(new Ev("CHAT_ARCHIVED", v -> chat(st, chat, v)));
            }
            case "SEND_MESSAGE" -> {
                chat = participantChat(st, s(p, "chatId"), me);
                String text = s(p, "text");
                if (text == null || text.isBlank()) throw new HttpError(400, "empty_message");
                JsonObject m = addMessage(chat, me, text);
                events.add(new Ev("MESSAGE_SENT", v -> message(st, m, v)));
            }
            case "READ_MESSAGE" -> {
                chat = participantChat(st, s(p, "chatId"), me);
                JsonObject read = messageOf(chat, s(p, "messageId"));
                // Reading a message reads every message up to it.
                for (JsonObject m : messages(chat)) {
                    if (m.get("position").getAsLong() <= read.get("position").getAsLong()) Store.add(m, "readBy", me);
                }
                events.add(new Ev("MESSAGE_READ", v -> message(st, read, v)));
            }
            case "EDIT_MESSAGE", "DELETE_MESSAGE" -> {
                chat = participantChat(st, s(p, "chatId"), me);
                JsonObject m = messageOf(chat, s(p, "messageId"));
                if (!me.equals(s(m, "participantId"))) throw new HttpError(403, "not_the_author");
                if (operation.equals("EDIT_MESSAGE")) {
                    String text = s(p, "text");
                    if (text == null || text.isBlank()) throw new HttpError(400, "empty_message");
                    m.addProperty("text", text);
                    m.addProperty("updatedDate", Store.now());
                    events.add(new Ev("MESSAGE_EDITED", v -> message(st, m, v)));
                } else {
                    Store.set(chat, "messages").remove(m);
                    events.add(new Ev("MESSAGE_DELETED", v -> message(st, m, v)));
                }
            }
            case "TYPING" -> {
                chat = participantChat(st, s(p, "chatId"), me);
                events.add(new Ev("PARTICIPANT_TYPING", v -> participant(st, me, s(chat, "id"), v)));
            }
            case "LEAVE_CHAT" -> {
                chat = participantChat(st, s(p, "chatId"), me);
                Store.remove(chat, "participantIds", me);
                events.add(new Ev("PARTICIPANT_LEFT", v -> participant(st, me, s(chat, "id"), v)));
            }
            case "JOIN_CHAT" -> {
                chat = st.find("chats", s(p, "chatId"));
                if (chat == null || !"Group".equals(s(chat, "type"))) throw new HttpError(404, "chat_not_found");
                Store.add(chat, "participantIds", me);
                events.add(new Ev("PARTICIPANT_JOINED", v -> participant(st, me, s(chat, "id"), v)));
            }
            case "EXCLUDE_PARTICIPANT", "INVITE_PARTICIPANT" -> {
                chat = participantChat(st, s(p, "chatId"), me);
                String user = s(p, "userId");
                if (user == null || st.find("users", user) == null) throw new HttpError(404, "user_not_found");
                if (!"Group".equals(s(chat, "type"))) throw new HttpError(400, "not_a_group_chat");
                if (operation.equals("EXCLUDE_PARTICIPANT")) {
                    if (!me.equals(owner(chat))) throw new HttpError(403, "not_the_owner");
                    Store.remove(chat, "participantIds", user);
                    events.add(new Ev("PARTICIPANT_EXCLUDED", v -> participant(st, user, s(chat, "id"), v)));
                } else {
                    Store.add(chat, "participantIds", user);
                    events.add(new Ev("PARTICIPANT_INVITED", v -> participant(st, user, s(chat, "id"), v)));
                }
            }
            default -> throw new HttpError(404, "No such operation: " + operation);
        }
        if (!operation.equals("ARCHIVE_CHAT")) for (JsonElement id : Store.set(chat, "participantIds")) audience.add(id.getAsString());
        audience.remove(me);
        // The other participants get the same events, each as they see them, on their next poll.
        Map<String, List<JsonObject>> pending = PENDING.computeIfAbsent(st, k -> new HashMap<>());
        for (String other : audience) {
            for (Ev e : events) pending.computeIfAbsent(other, k -> new ArrayList<>()).add(event(e.type(), e.view().apply(other)));
        }
        List<JsonObject> mine = new ArrayList<>();
        for (Ev e : events) mine.add(event(e.type(), e.view().apply(me)));
        return obj("events", arr(mine));
    }

    private static JsonObject event(String type, JsonObject payload) {
        return obj("type", type, "payload", payload);
    }

    private static JsonArray array(JsonObject o, String k) {
        return o.has(k) && o.get(k).isJsonArray() ? o.getAsJsonArray(k) : new JsonArray();
    }

    private static JsonObject participantChat(Store st, String chatId, String userId) throws HttpError {
        JsonObject c = chatId == null ? null : st.find("chats", chatId);
        if (c == null) throw new HttpError(404, "chat_not_found");
        if (!Store.has(c, "participantIds", userId)) throw new HttpError(403, "not_a_participant");
        return c;
    }

    private static JsonObject direct(Store st, String a, String b) {
        for (JsonObject c : st.list("chats")) {
            if ("Direct".equals(s(c, "type")) && Store.set(c, "participantIds").size() == 2
                    && Store.has(c, "participantIds", a) && Store.has(c, "participantIds", b)) return c;
        }
        return null;
    }

    private static String owner(JsonObject c) {
        JsonArray ids = Store.set(c, "participantIds");
        return ids.isEmpty() ? null : ids.get(0).getAsString();
    }

    private static List<JsonObject> messages(JsonObject c) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement m : Store.set(c, "messages")) out.add(m.getAsJsonObject());
        out.sort((x, y) -> Long.compare(x.get("position").getAsLong(), y.get("position").getAsLong()));
        return out;
    }

    private static JsonObject messageOf(JsonObject c, String messageId) throws HttpError {
        for (JsonObject m : messages(c)) if (m.get("messageId").getAsString().equals(messageId)) return m;
        throw new HttpError(404, "message_not_found");
    }

    private static JsonObject addMessage(JsonObject c, String sender, String text) {
        long position = 1;
        for (JsonObject m : messages(c)) position = Math.max(position, m.get("position").getAsLong() + 1);
        String now = Store.now();
        JsonObject m = obj("chatId", s(c, "id"), "messageId", UUID.randomUUID().toString(), "position", position,
                "participantId", sender, "text", text, "createdDate", now);
        Store.add(m, "readBy", sender);
        Store.set(c, "messages").add(m);
        c.addProperty("updatedDate", now);
        // A new message brings an archived chat back to its participants' lists.
        c.add("archivedBy", new JsonArray());
        return m;
    }

    /** MessageResponse as the viewer sees it. */
    private static JsonObject message(Store st, JsonObject m, String viewer) {
        String sender = s(m, "participantId");
        boolean own = viewer.equals(sender);
        JsonObject author = st.find("users", sender);
        String created = s(m, "createdDate");
        return ok("chatId", s(m, "chatId"), "messageId", s(m, "messageId"), "position", m.get("position").getAsLong(),
                "participantId", sender, "text", s(m, "text"), "isEditable", own, "isSecret", false, "isLiked", false,
                "viewCount", Store.set(m, "readBy").size(), "likeCount", 0,
                "viewCountByCurrentUser", own || Store.has(m, "readBy", viewer) ? 1 : 0,
                "owner", author == null ? null : st.user(author, viewer), "createdDate", created,
                "updatedDate", s(m, "updatedDate"), "timeFromCreated", Store.timeFromCreated(created));
    }

    /** A participant (UserResponse) of a chat. */
    private static JsonObject participant(Store st, String userId, String chatId, String viewer) {
        JsonObject u = st.find("users", userId);
        JsonObject view = u == null ? obj("id", userId, "userId", userId) : st.user(u, viewer);
        view.addProperty("chatId", chatId);
        view.addProperty("participantId", userId);
        return view;
    }

    private static String participantNames(Store st, JsonObject c) {
        StringBuilder names = new StringBuilder();
        for (JsonObject u : st.users(Store.set(c, "participantIds"))) names.append(s(u, "userName")).append(' ');
        return names.toString();
    }

    /** ChatResponse as the viewer sees it: its participants and its last message. */
    private static JsonObject chat(Store st, JsonObject c, String viewer) {
        List<JsonObject> participants = new ArrayList<>();
        for (JsonElement id : Store.set(c, "participantIds")) participants.add(participant(st, id.getAsString(), s(c, "id"), viewer));
        List<JsonObject> all = messages(c);
        int unread = 0;
        for (JsonObject m : all) if (!viewer.equals(s(m, "participantId")) && !Store.has(m, "readBy", viewer)) unread++;
        List<JsonObject> last = all.isEmpty() ? List.of() : List.of(message(st, all.get(all.size() - 1), viewer));
        String updated = s(c, "updatedDate") != null ? s(c, "updatedDate") : s(c, "createdDate");
        JsonObject owner = owner(c) == null ? null : st.find("users", owner(c));
        return ok("chatId", s(c, "id"), "type", s(c, "type"), "unreadMessageCount", unread, "messageCount", all.size(),
                "photoCount", 0, "videoCount", 0, "fileCount", 0, "linkCount", 0, "participantCount", participants.size(),
                "messages", arr(last), "participants", arr(participants), "name", s(c, "name"), "description", s(c, "description"),
                "createdDate", s(c, "createdDate"), "updatedDate", updated,
                "archivedDate", Store.has(c, "archivedBy", viewer) ? updated : null, "allowSharing", false,
                "owner", owner == null ? null : st.user(owner, viewer));
    }
}
