/*
 * Turns parsed JSON trees from a chat backend into response and event objects: auth, bot routing,
 * connect, conversation lists, messages, replies, file replies, started conversations, users,
 * typing, conversation and message pushes, meta and block messages. The int given to the
 * constructor fixes which format one instance reads, and deserialize switches on it, ignoring the
 * Type argument Gson passes in. Most response branches first require both "meta" and "data" keys,
 * then read fields by hand. Several catch parse errors and map the whole body with plain Gson
 * instead. Message parts inside events go through the shared MessageParser, and the typing and
 * message-payload helpers also change the input JSON or the file storage as a side effect.
 */
package deserializers;

import android.util.Log;
import android.webkit.MimeTypeMap;
import android.webkit.URLUtil;

import auth.AuthResponse;
import base.ResponseData;
import connect.ConnectResponse;
import app.core2.DimenResources;
import meta.ResponseMeta;
import messages.MessageParser;
import simple.SimpleResponse;
import startconversation.StartConversationResponse;

import io.zaldara.cqandroid_lib.models.Admin;
import io.zaldara.cqandroid_lib.models.App;
import io.zaldara.cqandroid_lib.models.Settings;
import io.zaldara.cqandroid_lib.models.User;
import io.zaldara.cqandroid_lib.models.UserConversations;
import io.zaldara.cqandroid_lib.network.responses.auth.AuthData;
import io.zaldara.cqandroid_lib.network.responses.base.Meta;
import io.zaldara.cqandroid_lib.network.responses.bot.ChatBotData;
import io.zaldara.cqandroid_lib.network.responses.bot.ChooseRoutingBotData;
import io.zaldara.cqandroid_lib.network.responses.bot.ChooseRoutingBotResponse;
import io.zaldara.cqandroid_lib.network.responses.connect.DataConnect;
import io.zaldara.cqandroid_lib.network.responses.conversation.DataConversation;
import io.zaldara.cqandroid_lib.network.responses.conversation.MetaConversation;
import io.zaldara.cqandroid_lib.network.responses.messages.Attachment;
import io.zaldara.cqandroid_lib.network.responses.messages.MessageData;
import io.zaldara.cqandroid_lib.network.responses.messages.MessageMetaData;
import io.zaldara.cqandroid_lib.network.responses.messages.MessagesResponse;
import io.zaldara.cqandroid_lib.network.responses.messages.MetaMessages;
import io.zaldara.cqandroid_lib.network.responses.messages.ReplyFileData;
import io.zaldara.cqandroid_lib.network.responses.messages.ReplyFileResponse;
import io.zaldara.cqandroid_lib.network.responses.reply.ReplyData;
import io.zaldara.cqandroid_lib.network.responses.reply.ReplyResponse;
import io.zaldara.cqandroid_lib.network.responses.start_conversation.DataStartConversation;
import io.zaldara.cqandroid_lib.network.responses.user.UserData;
import io.zaldara.cqandroid_lib.network.responses.user.UserResponse;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

import events.BlockGroup;
import events.BlockItem;
import events.BlocksMessage;
import events.ConversationPayload;
import events.MessageEvent;
import events.MessagePayload;
import events.TypingEvent;

import di.ServiceLocator;

import gson.Gson;
import gson.GsonBuilder;
import gson.JsonArray;
import gson.JsonDeserializer;
import gson.JsonElement;
import gson.JsonNull;
import gson.JsonObject;
import gson.JsonParseException;

import gsoncontext.JsonDeserializationContext;

/**
 * Gson deserializer that picks one response or event format from the int passed to the
 * constructor. The int selects the branch in deserialize, and any value above 14 is read as a
 * blocks message.
 */
public final class ResponseDeserializer implements JsonDeserializer {

    /**
     * Selects the format: 0 auth, 1 routing bot, 2 connect, 3 conversation list, 4 messages, 5
     * simple, 6 reply, 7 reply file, 8 start conversation, 9 user, 10 typing, 11 conversation
     * payload, 12 message event, 13 message payload, 14 meta, others blocks.
     */
    public final int type;

    /**
     * The value is stored without any check. Values outside 0 to 14, negative ones included, reach
     * the default branch and are read as block messages.
     */
    public ResponseDeserializer(int value) {
        this.type = value;
    }

    /**
     * The returned object's class depends only on the type field, so the caller must register each
     * instance for the matching target type. A JsonParseException thrown before a branch's try
     * block, or one a branch does not catch, reaches Gson's caller.
     */
    @Override
    public final Object deserialize(JsonElement jsonElement, Type type, JsonDeserializationContext jsonDeserializationContext) {
        // The switch reads the field, not the Type parameter of the same name, which it shadows;
        // write this.type to keep the field when editing here.
        switch (this.type) {
            case 0:
                // The response is built before the key check, but when the check fails it is
                // discarded and the exception escapes, because the throw sits outside the try.
                AuthResponse authResponse = new AuthResponse();
                // Responses without both meta and data are rejected before any field is read.
                if (!DimenResources.hasKey("meta", jsonElement.getAsJsonObject()) || !DimenResources.hasKey("data", jsonElement.getAsJsonObject())) {
                    throw new JsonParseException("AuthDeserializer. meta is null or dataJsonElement is null");
                }
                // Both elements are read only after the key check, so the later getAsJsonObject
                // calls on the data element rely on that check having passed.
                JsonElement metaJsonElement = jsonElement.getAsJsonObject().get("meta");
                JsonElement dataJsonElement3 = jsonElement.getAsJsonObject().get("data");
                try {
                    authResponse.meta = (Meta) new Gson().fromJson(metaJsonElement, Meta.class);
                    AuthData authData = new AuthData();
                    // This throw happens inside the try, so it does not reach the caller: the
                    // catch below maps the whole body with Gson instead.
                    if (!DimenResources.hasKey("auth_token", dataJsonElement3.getAsJsonObject())) {
                        throw new JsonParseException("AUTH_TOKEN is null");
                    }
                    authData.setAuthToken(dataJsonElement3.getAsJsonObject().get("auth_token").getAsString());
                    // The user is optional. Without it the auth data carries only the token.
                    if (DimenResources.hasKey("user", dataJsonElement3.getAsJsonObject())) {
                        // Only a non-null user object is read. Otherwise the auth data is returned
                        // with the token set and the user left unset.
                        JsonObject jsonObject = dataJsonElement3.getAsJsonObject().getAsJsonObject("user");
                        if (jsonObject != null) {
                            User user = new User();
                            if (DimenResources.hasKey("id", jsonObject)) {
                                // Each user field is optional, and an absent one keeps the User's
                                // default value instead of failing the parse.
                                user.id = jsonObject.get("id").getAsString();
                            }
                            if (DimenResources.hasKey("auth_token", jsonObject)) {
                                user.authToken = jsonObject.get("auth_token").getAsString();
                            }
                            if (DimenResources.hasKey("is_banned", jsonObject)) {
                                user.setBanned(jsonObject.get("is_banned").getAsBoolean());
                            }
                            if (DimenResources.hasKey("has_conversations", jsonObject)) {
                                user.hasConversations = jsonObject.get("has_conversations").getAsBoolean();
                            }
                            // A missing unread list becomes an empty list, never null.
                            if (DimenResources.hasKey("conversations_unread", jsonObject)) {
                                ArrayList arrayList = new ArrayList();
                                JsonArray dataJsonArray = jsonObject.get("conversations_unread").getAsJsonArray();
                                if (!((Object) dataJsonArray instanceof JsonNull)) {
                                    Iterator<JsonElement> it = dataJsonArray.iterator();
                                    while (it.hasNext()) {
                                        JsonElement unreadElement = it.next();
                                        arrayList.add(unreadElement.getAsString());
                                    }
                                }
                                user.setConversationsUnread(arrayList);
                            } else {
                                user.setConversationsUnread(new ArrayList());
                            }
                            // The user is attached only after all of its fields are read, so a
                            // failure partway through leaves it off and the catch's fallback
                            // result is used.
                            authData.setUser(user);
                        }
                    }
                    authResponse.data = authData;
                    return authResponse;
                } catch (JsonParseException e) {
                    // The catch covers only JsonParseException, so other runtime errors from the
                    // manual reading, such as a wrong value type, still propagate to the caller.
                    return (AuthResponse) new GsonBuilder().create().fromJson(jsonElement, AuthResponse.class);
                }
            case 1:
                // The routing-bot branch reads three fields from data: found, message_sender and
                // chat_bot. The last two are mapped as whole objects.
                ChooseRoutingBotResponse response = new ChooseRoutingBotResponse();
                if (!DimenResources.hasKey("meta", jsonElement.getAsJsonObject()) || !DimenResources.hasKey("data", jsonElement.getAsJsonObject())) {
                    throw new JsonParseException("meta is null or dataJsonElement is null");
                }
                JsonElement metaJsonElement2 = jsonElement.getAsJsonObject().get("meta");
                JsonElement dataJsonElement4 = jsonElement.getAsJsonObject().get("data");
                if (metaJsonElement2 == null || dataJsonElement4 == null) {
                    StringBuilder errorMessage = new StringBuilder();
                    errorMessage.append("(metaJsonElement == null) = ").append(metaJsonElement2 == null).append("; ").append("(dataJsonElement == null) = ").append(dataJsonElement4 == null);
                    throw new JsonParseException(errorMessage.toString());
                }
                try {
                    Meta meta = (Meta) new Gson().fromJson(metaJsonElement2, Meta.class);
                    ChooseRoutingBotData data = new ChooseRoutingBotData();
                    // If "found" is absent, the chained getAsBoolean call fails. That failure,
                    // like any other in this block, is caught below and the whole body is mapped
                    // with Gson.
                    data.setFound(dataJsonElement4.getAsJsonObject().get("found").getAsBoolean());
                    data.setSender((Admin) new Gson().fromJson(dataJsonElement4.getAsJsonObject().get("message_sender"), Admin.class));
                    data.setBot((ChatBotData) new Gson().fromJson(dataJsonElement4.getAsJsonObject().get("chat_bot"), ChatBotData.class));
                    response.setMeta(meta);
                    response.setData(data);
                    return response;
                } catch (Exception e2) {
                    // The error is logged under a fixed tag before the fallback, so a malformed
                    // routing response still returns an object and shows up only in the log.
                    Log.e("ChooseRoutingBotDer", e2.toString());
                    Object objF = new Gson().fromJson(jsonElement, ChooseRoutingBotResponse.class);
                    return (ChooseRoutingBotResponse) objF;
                }
            case 2:
                // The connect branch builds the app, the user and the session fields by hand. A
                // blocked app keeps only its flag, and any failure switches to a pure Gson mapping
                // with null-guard patches.
                ConnectResponse connectResponse = new ConnectResponse();
                if (!DimenResources.hasKey("meta", jsonElement.getAsJsonObject()) || !DimenResources.hasKey("data", jsonElement.getAsJsonObject())) {
                    throw new JsonParseException("ConnectDeserializer. meta is null or dataJsonElement is null");
                }
                JsonElement metaJsonElement3 = jsonElement.getAsJsonObject().get("meta");
                JsonElement dataJsonElement5 = jsonElement.getAsJsonObject().get("data");
                try {
                    connectResponse.meta = (Meta) new Gson().fromJson(metaJsonElement3, Meta.class);
                    // rawData keeps the exact data JSON as text, so fields not mapped below can
                    // still be read later. It is skipped when data is JSON null.
                    if (dataJsonElement5 != null && !(dataJsonElement5 instanceof JsonNull)) {
                        connectResponse.rawData = dataJsonElement5.toString();
                    }
                    DataConnect dataConnect = new DataConnect();
                    App app = new App();
                    // The app must be present as an object under data, or this line throws and the
                    // fallback below takes over.
                    JsonObject jsonObject2 = dataJsonElement5.getAsJsonObject().get("app").getAsJsonObject();
                    // A blocked app carries only the blocked flag. No user, token or device id is
                    // read, so callers must check isBlocked before using those fields.
                    if (jsonObject2.has("blocked") && jsonObject2.get("blocked").getAsBoolean()) {
                        app.setBlocked(true);
                        dataConnect.setApp(app);
                    } else {
                        app.setBlocked(false);
                        // id, name, active and status_operators are required for an active app. If
                        // any is missing, the exception goes to the fallback mapping.
                        app.setId(jsonObject2.get("id").getAsString());
                        app.setName(jsonObject2.get("name").getAsString());
                        app.setActive(jsonObject2.get("active").getAsBoolean());
                        app.setStatusOperators(jsonObject2.get("status_operators").getAsString());
                        // Admins are optional as a list, but every admin in it must carry id,
                        // name, avatar and type as strings.
                        if (jsonObject2.has("admins")) {
                            ArrayList arrayList2 = new ArrayList();
                            JsonArray adminsArray = jsonObject2.get("admins").getAsJsonArray();
                            if (!((Object) adminsArray instanceof JsonNull)) {
                                Iterator<JsonElement> it2 = adminsArray.iterator();
                                while (it2.hasNext()) {
                                    JsonElement adminElement = it2.next();
                                    Admin admin = new Admin();
                                    admin.setId(adminElement.getAsJsonObject().get("id").getAsString());
                                    admin.setName(adminElement.getAsJsonObject().get("name").getAsString());
                                    admin.setAvatar(adminElement.getAsJsonObject().get("avatar").getAsString());
                                    admin.setType(adminElement.getAsJsonObject().get("type").getAsString());
                                    arrayList2.add(admin);
                                }
                            }
                            app.setAdmins(arrayList2);
                        }
                        // Settings are mapped as a whole with Gson. Unlike the fallback path, this
                        // line does not replace an absent settings object with a default.
                        app.setSettings((Settings) new Gson().fromJson(jsonObject2.get("settings"), Settings.class));
                        dataConnect.setApp(app);
                        // The user object is required on a non-blocked app. Its id, is_banned and
                        // has_conversations must also be present, or parsing drops to the
                        // fallback.
                        JsonObject jsonObject3 = dataJsonElement5.getAsJsonObject().get("user").getAsJsonObject();
                        User user2 = new User();
                        user2.id = jsonObject3.get("id").getAsString();
                        // The user's auth token comes from data.auth_token, not from the user
                        // object.
                        user2.authToken = dataJsonElement5.getAsJsonObject().get("auth_token").getAsString();
                        user2.setBanned(jsonObject3.get("is_banned").getAsBoolean());
                        user2.hasConversations = jsonObject3.get("has_conversations").getAsBoolean();
                        if (jsonObject3.has("conversations_unread")) {
                            ArrayList arrayList3 = new ArrayList();
                            JsonArray conversationsUnreadArray = jsonObject3.get("conversations_unread").getAsJsonArray();
                            if (!((Object) conversationsUnreadArray instanceof JsonNull)) {
                                Iterator<JsonElement> it3 = conversationsUnreadArray.iterator();
                                while (it3.hasNext()) {
                                    JsonElement unreadElement = it3.next();
                                    arrayList3.add(unreadElement.getAsString());
                                }
                            }
                            user2.setConversationsUnread(arrayList3);
                        } else {
                            user2.setConversationsUnread(new ArrayList());
                        }
                        dataConnect.setUser(user2);
                        // The same data.auth_token is stored on both the user and the DataConnect,
                        // so the two stay equal in this path.
                        dataConnect.setAuthToken(dataJsonElement5.getAsJsonObject().get("auth_token").getAsString());
                        dataConnect.setDeviceGuid(dataJsonElement5.getAsJsonObject().get("device_guid").getAsString());
                        // The id is optional, while device_guid and auth_token are required here.
                        // If either is missing, the fallback mapping is used instead.
                        if (dataJsonElement5.getAsJsonObject().has("id")) {
                            dataConnect.setId(dataJsonElement5.getAsJsonObject().get("id").getAsString());
                        }
                    }
                    connectResponse.data = dataConnect;
                    return connectResponse;
                } catch (Exception e3) {
                    // The fallback reads meta and data again from the input, so nothing built in
                    // the failed manual attempt is reused.
                    JsonElement metaJsonElement4 = jsonElement.getAsJsonObject().get("meta");
                    JsonElement dataJsonElement6 = jsonElement.getAsJsonObject().get("data");
                    ConnectResponse connectResponse2 = new ConnectResponse();
                    Object objF3 = new Gson().fromJson(metaJsonElement4, Meta.class);
                    connectResponse2.meta = (Meta) objF3;
                    // When data maps to null, for example when it is JSON null, the patch steps
                    // below are skipped and the response is returned with null data.
                    DataConnect dataConnect2 = (DataConnect) new Gson().fromJson(dataJsonElement6, DataConnect.class);
                    connectResponse2.data = dataConnect2;
                    if (dataConnect2 != null) {
                        if (dataJsonElement6 != null && !(dataJsonElement6 instanceof JsonNull)) {
                            connectResponse2.rawData = dataJsonElement6.toString();
                        }
                        User user3 = connectResponse2.data.getUser();
                        // A connect response without a user cannot be used, so this throws even in
                        // the fallback path.
                        if (user3 == null) {
                            throw new JsonParseException("Connect deserialize error: User is null! Json = " + jsonElement.toString());
                        }
                        // The user's token is copied from the top-level auth_token of the data.
                        user3.authToken = connectResponse2.data.getAuthToken();
                        // A missing app gets a default App, and a missing settings object gets
                        // default Settings, so callers of the fallback result can read
                        // getApp().getSettings() without null checks.
                        if (connectResponse2.data.getApp() == null) {
                            DataConnect dataConnect3 = connectResponse2.data;
                            dataConnect3.setApp(new App());
                            connectResponse2.data = dataConnect3;
                        }
                        if (connectResponse2.data.getApp().getSettings() == null) {
                            DataConnect dataConnect4 = connectResponse2.data;
                            App appA = dataConnect4.getApp();
                            appA.setSettings(new Settings());
                            dataConnect4.setApp(appA);
                            connectResponse2.data = dataConnect4;
                        }
                    }
                    // The fallback result is returned even when its data is null; only the
                    // missing-user case above throws.
                    return connectResponse2;
                }
            case 3:
                // The conversation-list branch has no fallback mapping. Any exception here,
                // including a conversation without an id, reaches the caller.
                UserConversations userConversations = new UserConversations();
                if (!DimenResources.hasKey("meta", jsonElement.getAsJsonObject()) || !DimenResources.hasKey("data", jsonElement.getAsJsonObject())) {
                    throw new JsonParseException("ConversationDeserializer. meta is null or dataJsonElement is null");
                }
                JsonElement metaJsonElement5 = jsonElement.getAsJsonObject().get("meta");
                // Meta is read only if present. A null lookup leaves the list's meta unset while
                // the conversations are still parsed.
                if (metaJsonElement5 != null) {
                    MetaConversation metaConversation;
                    // next_after takes precedence over next_before_position. Gson maps the meta as
                    // a whole only when neither holds a non-null value.
                    if (metaJsonElement5.getAsJsonObject().has("next_after") && !(metaJsonElement5.getAsJsonObject().get("next_after") instanceof JsonNull)) {
                        JsonElement nextAfterJsonElement = metaJsonElement5.getAsJsonObject().get("next_after");
                        metaConversation = new MetaConversation();
                        // In the manual cursor branches, status must be present and numeric,
                        // because only status and the next cursor are set on the meta.
                        metaConversation.setStatus(metaJsonElement5.getAsJsonObject().get("status").getAsInt());
                        // A non-empty array cursor is kept as its JSON text, e.g. ["a","b"]
                        // becomes "[\"a\",\"b\"]"; any other value is read as a plain string.
                        String nextAfterResult = nextAfterJsonElement instanceof JsonArray && nextAfterJsonElement.getAsJsonArray().size() > 0 ? nextAfterJsonElement.getAsJsonArray().toString() : nextAfterJsonElement.getAsString();
                        metaConversation.setNext(nextAfterResult);
                    } else if (!metaJsonElement5.getAsJsonObject().has("next_before_position") || (metaJsonElement5.getAsJsonObject().get("next_before_position") instanceof JsonNull)) {
                        // When neither cursor holds a value, Gson maps the whole meta object, so
                        // any other meta fields are kept only in this case.
                        metaConversation = (MetaConversation) new Gson().fromJson(metaJsonElement5, MetaConversation.class);
                    } else {
                        // next_before_position is handled the same way as next_after, including
                        // keeping a non-empty array as its JSON text.
                        JsonElement nextBeforeJsonElement = metaJsonElement5.getAsJsonObject().get("next_before_position");
                        metaConversation = new MetaConversation();
                        metaConversation.setStatus(metaJsonElement5.getAsJsonObject().get("status").getAsInt());
                        String nextAfterResult2 = nextBeforeJsonElement instanceof JsonArray && nextBeforeJsonElement.getAsJsonArray().size() > 0 ? nextBeforeJsonElement.getAsJsonArray().toString() : nextBeforeJsonElement.getAsString();
                        metaConversation.setNext(nextAfterResult2);
                    }
                    userConversations.setMeta(metaConversation);
                }
                JsonElement dataJsonElement7 = jsonElement.getAsJsonObject().get("data");
                // A null or JSON-null data element leaves the conversation list unset rather than
                // empty.
                if (dataJsonElement7 != null && !(dataJsonElement7 instanceof JsonNull)) {
                    JsonArray dataJsonArray2 = dataJsonElement7.getAsJsonArray();
                    // An empty array also leaves the list unset, so callers see no list for both a
                    // missing and an empty result, never an empty list.
                    if (dataJsonArray2.size() > 0) {
                        ArrayList arrayList4 = new ArrayList();
                        Iterator<JsonElement> it4 = dataJsonArray2.iterator();
                        while (it4.hasNext()) {
                            JsonElement jsonElementObject = it4.next();
                            DataConversation dataConversation = new DataConversation();
                            JsonObject jsonObject4 = jsonElementObject.getAsJsonObject();
                            // Conversations without an id abort the whole list, because this
                            // exception is not caught here.
                            if (!hasNonNullMember("id", jsonObject4)) {
                                throw new JsonParseException("Conversation Id is null");
                            }
                            // The id is read as a string, so a numeric id such as 42 becomes "42".
                            dataConversation.setId(jsonObject4.get("id").getAsString());
                            // The raw JSON object is kept with the parsed fields, so members not
                            // mapped here stay available.
                            dataConversation.json = jsonObject4;
                            // Every optional field below is checked with hasNonNullMember, so an
                            // explicit JSON null is skipped instead of being read with getAs… and
                            // failing.
                            if (hasNonNullMember("random_id", jsonObject4)) {
                                dataConversation.setRandomId(jsonObject4.get("random_id").getAsString());
                            }
                            if (hasNonNullMember("created", jsonObject4)) {
                                dataConversation.setCreated(jsonObject4.get("created").getAsString());
                            }
                            if (hasNonNullMember("read", jsonObject4)) {
                                dataConversation.setRead(jsonObject4.get("read").getAsBoolean());
                            }
                            if (hasNonNullMember("clicked", jsonObject4)) {
                                dataConversation.setClicked(jsonObject4.get("clicked").getAsBoolean());
                            }
                            if (hasNonNullMember("unsubscribed", jsonObject4)) {
                                dataConversation.setUnsubscribed(jsonObject4.get("unsubscribed").getAsBoolean());
                            }
                            if (hasNonNullMember("closed", jsonObject4)) {
                                dataConversation.setClosed(jsonObject4.get("closed").getAsBoolean());
                            }
                            if (hasNonNullMember("reply_type", jsonObject4)) {
                                dataConversation.setReplyType(jsonObject4.get("reply_type").getAsString());
                            }
                            if (hasNonNullMember("type", jsonObject4)) {
                                dataConversation.setType(jsonObject4.get("type").getAsString());
                            }
                            if (hasNonNullMember("parts_count", jsonObject4)) {
                                dataConversation.setPartsCount(jsonObject4.get("parts_count").getAsInt());
                            }
                            if (hasNonNullMember("unread_parts_count", jsonObject4)) {
                                dataConversation.setUnreadPartsCount(jsonObject4.get("unread_parts_count").getAsInt());
                            }
                            if (hasNonNullMember("user_unread_count", jsonObject4)) {
                                dataConversation.setUserUnreadCount(jsonObject4.get("user_unread_count").getAsInt());
                            }
                            if (hasNonNullMember("last_update", jsonObject4)) {
                                dataConversation.setLastUpdate(jsonObject4.get("last_update").getAsString());
                            }
                            if (hasNonNullMember("part_last", jsonObject4)) {
                                // The last part is parsed by the shared message parser, not by the
                                // message logic in the messages branch below.
                                dataConversation.setPartLast(MessageParser.parseMessageData(jsonObject4.get("part_last")));
                            }
                            // The last admin is built field by field. Each of id, name, type and
                            // avatar is optional, and the admin is attached even when all of them
                            // are absent.
                            if (hasNonNullMember("last_admin", jsonObject4)) {
                                JsonElement jsonElementAdmin = jsonObject4.get("last_admin");
                                JsonObject jsonObject5 = jsonElementAdmin.getAsJsonObject();
                                Admin admin2 = new Admin();
                                if (hasNonNullMember("id", jsonObject5)) {
                                    JsonElement jsonElement3 = jsonObject5.get("id");
                                    admin2.setId(jsonElement3.getAsString());
                                }
                                if (hasNonNullMember("name", jsonObject5)) {
                                    admin2.setName(jsonObject5.get("name").getAsString());
                                }
                                if (hasNonNullMember("type", jsonObject5)) {
                                    admin2.setType(jsonObject5.get("type").getAsString());
                                }
                                if (hasNonNullMember("avatar", jsonObject5)) {
                                    admin2.setAvatar(jsonObject5.get("avatar").getAsString());
                                }
                                dataConversation.setLastAdmin(admin2);
                            }
                            if (hasNonNullMember("recipient_type", jsonObject4)) {
                                dataConversation.setRecipientType(jsonObject4.get("recipient_type").getAsString());
                            }
                            // Conversations are added in input order, so the list keeps the
                            // server's ordering.
                            arrayList4.add(dataConversation);
                        }
                        userConversations.setConversations(arrayList4);
                    }
                }
                return userConversations;
            case 4:
                // The messages branch has no outer try. Only the org.json conversion of each
                // message is guarded, so other errors reach the caller.
                MessagesResponse response2 = new MessagesResponse();
                if (!DimenResources.hasKey("meta", jsonElement.getAsJsonObject()) || !DimenResources.hasKey("data", jsonElement.getAsJsonObject())) {
                    throw new JsonParseException("MessageDeserializer. meta is null or dataJsonElement is null");
                }
                // Unlike the conversation list, meta is used without a null check, so the key
                // check above is the only guard before getAsJsonObject.
                JsonElement metaJsonElement6 = jsonElement.getAsJsonObject().get("meta");
                MetaMessages metaMessages;
                // The cursor choice mirrors the conversation list: next_after first, then
                // next_before_position, then plain Gson mapping of the whole meta.
                if (metaJsonElement6.getAsJsonObject().has("next_after") && !(metaJsonElement6.getAsJsonObject().get("next_after") instanceof JsonNull)) {
                    JsonElement nextAfterJsonElement2 = metaJsonElement6.getAsJsonObject().get("next_after");
                    metaMessages = new MetaMessages();
                    metaMessages.setStatus(metaJsonElement6.getAsJsonObject().get("status").getAsInt());
                    // Unlike the conversation list, a non-empty cursor array is reduced to its
                    // first element. For example, ["abc","def"] becomes "abc".
                    metaMessages.setNext((nextAfterJsonElement2 instanceof JsonArray && nextAfterJsonElement2.getAsJsonArray().size() > 0 ? nextAfterJsonElement2.getAsJsonArray().get(0) : nextAfterJsonElement2).getAsString());
                } else if (!metaJsonElement6.getAsJsonObject().has("next_before_position") || (metaJsonElement6.getAsJsonObject().get("next_before_position") instanceof JsonNull)) {
                    metaMessages = (MetaMessages) new Gson().fromJson(metaJsonElement6, MetaMessages.class);
                } else {
                    JsonElement nextBeforeJsonElement2 = metaJsonElement6.getAsJsonObject().get("next_before_position");
                    metaMessages = new MetaMessages();
                    // Status must be present and numeric here too, since the manual meta carries
                    // only status and the next cursor.
                    metaMessages.setStatus(metaJsonElement6.getAsJsonObject().get("status").getAsInt());
                    metaMessages.setNext((nextBeforeJsonElement2 instanceof JsonArray && nextBeforeJsonElement2.getAsJsonArray().size() > 0 ? nextBeforeJsonElement2.getAsJsonArray().get(0) : nextBeforeJsonElement2).getAsString());
                }
                response2.setMeta(metaMessages);
                // The raw data element is kept so callers can reach fields that are not mapped
                // below. It must be an array, or getAsJsonArray throws.
                response2.rawData = jsonElement.getAsJsonObject().get("data");
                JsonArray dataJsonArray3 = response2.rawData.getAsJsonArray();
                // An empty data array leaves the message list unset, the same rule as the
                // conversation list.
                if (dataJsonArray3.size() > 0) {
                    ArrayList arrayList5 = new ArrayList();
                    Iterator<JsonElement> it5 = dataJsonArray3.iterator();
                    while (it5.hasNext()) {
                        MessageData messageData = new MessageData();
                        // Each array element must be a JSON object, or getAsJsonObject throws and
                        // the whole response fails.
                        JsonObject jsonObject6 = it5.next().getAsJsonObject();
                        try {
                            // The original message JSON is also kept as an org.json object. If the
                            // conversion fails, the error is only printed and the json field stays
                            // unset.
                            messageData.json = new JSONObject(new Gson().toJson(jsonObject6));
                        } catch (JSONException e4) {
                            e4.printStackTrace();
                        }
                        // This list collects a body-derived attachment and any server attachments
                        // for this message only.
                        ArrayList arrayList6 = new ArrayList();
                        // Every field below is optional and checked only with has(). A present
                        // JSON-null value is read with getAs… regardless.
                        if (jsonObject6.has("id")) {
                            messageData.setId(jsonObject6.get("id").getAsString());
                        }
                        if (jsonObject6.has("created")) {
                            messageData.setCreated(jsonObject6.get("created").getAsString());
                        }
                        if (jsonObject6.has("conversation")) {
                            messageData.setConversation(jsonObject6.get("conversation").getAsString());
                        }
                        // Holds the raw body so the sent_via step can scan it; it stays null when
                        // there is no body.
                        String str = null;
                        if (jsonObject6.has("body")) {
                            str = jsonObject6.get("body").getAsString();
                            messageData.setBody(str);
                        }
                        if (jsonObject6.has("body_json")) {
                            // body_json is stored as the raw element, without conversion.
                            messageData.setBodyJson(jsonObject6.get("body_json"));
                        }
                        if (jsonObject6.has("read")) {
                            messageData.setRead(jsonObject6.get("read").getAsBoolean());
                        }
                        if (jsonObject6.has("type")) {
                            messageData.setType(jsonObject6.get("type").getAsString());
                        }
                        if (jsonObject6.has("sent_via")) {
                            // sent_via is stored for every message; only the message_manual value
                            // triggers the body scan below.
                            String strL = jsonObject6.get("sent_via").getAsString();
                            messageData.setSentVia(strL);
                            // Manually sent messages carry the file link inside the body HTML
                            if ("message_manual".equals(strL) && str != null) {
                                // Only manually sent messages are scanned for a file link and a
                                // trimmed body; for every other sent_via value the body stays
                                // exactly as received.
                                int startIdx = str.indexOf("https://files.chat.example");
                                // The link ends one character before " style=", which drops the
                                // closing quote of the attribute; the range is used only when both
                                // markers are found and the end lies after the start.
                                int endIdx = str.indexOf(" style=") - 1;
                                if (startIdx >= 0 && endIdx >= 0 && endIdx > startIdx) {
                                    // The range is a half-open substring. For example, with the
                                    // link starting at index 9 and " style=" at 40, endIdx is 39
                                    // and the link covers indices 9 to 38.
                                    String urlSource = str.substring(startIdx, endIdx);
                                    // A link that is not a valid URL adds no attachment, but the
                                    // body is still trimmed below.
                                    if (URLUtil.isValidUrl(urlSource)) {
                                        // The body-derived attachment reuses the message's id,
                                        // type and created values, because the body gives no
                                        // attachment data of its own.
                                        Attachment attachment = new Attachment();
                                        attachment.setUrl(urlSource);
                                        attachment.setId(messageData.getId());
                                        attachment.setType(messageData.getType());
                                        attachment.setCreated(messageData.getCreated());
                                        // The body holds no real file name, so a fixed name is
                                        // used, and the MIME type is guessed from the URL's
                                        // extension. It is null when the extension is unknown.
                                        attachment.setFilename("file");
                                        // The extension is lower-cased before the lookup, so a URL
                                        // ending in report.pdf gives "pdf", which the platform
                                        // maps to application/pdf.
                                        String ext = MimeTypeMap.getFileExtensionFromUrl(urlSource).toLowerCase();
                                        String mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(ext);
                                        attachment.setMimeType(mimeType);
                                        arrayList6.add(attachment);
                                    }
                                }
                                // The trimmed body starts at the first "<p>" and stops before the
                                // next "<". For example, "<p>Hi</p>" gives beginPtr 0 and endPtr
                                // 5, so the body becomes "<p>Hi" with the opening tag kept.
                                int beginPtr = str.indexOf("<p>");
                                int endPtr = str.indexOf("<", beginPtr + 1);
                                // The body becomes empty when no "<p>" exists or no later "<"
                                // follows it. This also happens when the link was found, so a
                                // manual message may end up with an empty body and only an
                                // attachment.
                                if (beginPtr < 0 || endPtr < 0 || endPtr <= beginPtr) {
                                    messageData.setBody("");
                                } else {
                                    String substring = str.substring(beginPtr, endPtr);
                                    messageData.setBody(substring);
                                }
                            }
                        }
                        if (jsonObject6.has("first")) {
                            messageData.setFirst(jsonObject6.get("first").getAsBoolean());
                        }
                        if (jsonObject6.has("reply_type")) {
                            messageData.setReplyType(jsonObject6.get("reply_type").getAsString());
                        }
                        if (jsonObject6.has("from")) {
                            // "from" is either a full admin object or just an id string; for an
                            // id, an Admin with only the id set is created.
                            if (jsonObject6.get("from") instanceof JsonObject) {
                                // An object sender is mapped whole with Gson, so any admin fields
                                // the JSON carries are kept.
                                Admin admin3 = (Admin) new Gson().fromJson(jsonObject6.get("from"), Admin.class);
                                messageData.setFrom(admin3);
                            } else {
                                Admin admin4 = new Admin();
                                admin4.setId(jsonObject6.get("from").getAsString());
                                messageData.setFrom(admin4);
                            }
                        }
                        if (jsonObject6.has("meta_data")) {
                            // meta_data is mapped as a whole with Gson, with no defaults for
                            // missing members.
                            MessageMetaData messageMetaData2 = (MessageMetaData) new Gson().fromJson(jsonObject6.get("meta_data"), MessageMetaData.class);
                            messageData.setMetaData(messageMetaData2);
                        }
                        if (jsonObject6.has("attachments")) {
                            // The list already holds any attachment taken from the body link, so
                            // server attachments are appended after it rather than replacing it.
                            JsonArray dataJsonArrayAttachments = (JsonArray) jsonObject6.members.get("attachments");
                            // A null or empty attachments array does not set the list here. The
                            // check after this block then decides whether a body link alone is
                            // attached.
                            if (dataJsonArrayAttachments != null && dataJsonArrayAttachments.size() > 0) {
                                Iterator<JsonElement> it6 = dataJsonArrayAttachments.iterator();
                                while (it6.hasNext()) {
                                    JsonElement element = it6.next();
                                    // Each server attachment is mapped as a whole with Gson, so
                                    // its status comes straight from the JSON when present.
                                    Attachment serverAttachment = (Attachment) new Gson().fromJson(element, Attachment.class);
                                    // Server attachments with no status get an empty string. That
                                    // keeps them apart from the null status that parseMessage
                                    // treats as not yet loaded.
                                    if (serverAttachment.getStatus() == null) {
                                        serverAttachment.setStatus("");
                                    }
                                    arrayList6.add(serverAttachment);
                                }
                                // The list is set only once, after all server attachments are
                                // appended, and it includes a body link found earlier.
                                messageData.setAttachments(arrayList6);
                            }
                        }
                        // A link found in the body is attached only here, when the message had no
                        // usable "attachments" array; otherwise it was already added to the same
                        // list above.
                        if (messageData.getAttachments() == null && arrayList6.size() > 0) {
                            messageData.setAttachments(arrayList6);
                        }
                        // Messages are added in input order.
                        arrayList5.add(messageData);
                    }
                    response2.setMessages(arrayList5);
                }
                return response2;
            case 5:
                // Simple responses have no custom handling and are mapped by Gson directly.
                return (SimpleResponse) new Gson().fromJson(jsonElement, SimpleResponse.class);
            case 6:
                // The reply branch requires an id in data. Its only other field, id_assign_part,
                // is optional.
                ReplyResponse response4 = new ReplyResponse();
                if (!DimenResources.hasKey("meta", jsonElement.getAsJsonObject()) || !DimenResources.hasKey("data", jsonElement.getAsJsonObject())) {
                    throw new JsonParseException("ReplyDeserializer. meta is null or dataJsonElement is null");
                }
                JsonElement metaJsonElement7 = jsonElement.getAsJsonObject().get("meta");
                JsonElement dataJsonElement8 = jsonElement.getAsJsonObject().get("data");
                // This branch repeats the null checks right after the key checks, and throws
                // outside the try, so the error reaches the caller.
                if (metaJsonElement7 == null || dataJsonElement8 == null) {
                    throw new JsonParseException("metaJsonElement == null or dataJsonElement == null");
                }
                try {
                    Meta meta3 = (Meta) new Gson().fromJson(metaJsonElement7, Meta.class);
                    ReplyData data2 = new ReplyData();
                    // A reply without an id is a parse error, and the catch below then falls back
                    // to generic mapping.
                    if (!dataJsonElement8.getAsJsonObject().has("id")) {
                        throw new JsonParseException("ID is null");
                    }
                    data2.setId(dataJsonElement8.getAsJsonObject().get("id").getAsString());
                    // id_assign_part is optional and is left unset when absent.
                    if (dataJsonElement8.getAsJsonObject().has("id_assign_part")) {
                        data2.setIdAssignPart(dataJsonElement8.getAsJsonObject().get("id_assign_part").getAsString());
                    }
                    response4.setMeta(meta3);
                    response4.setData(data2);
                    return response4;
                } catch (Exception e5) {
                    // Any exception in the manual reading is logged under a fixed tag and replaced
                    // by a Gson mapping of the whole body, so the caller still gets a
                    // ReplyResponse.
                    Log.e("ReplyDeserializer", e5.toString());
                    Object objF6 = new Gson().fromJson(jsonElement, ReplyResponse.class);
                    return (ReplyResponse) objF6;
                }
            case 7:
                // File replies are parsed in their own helper, which also falls back to Gson on
                // parse errors.
                return parseReplyFile(jsonElement);
            case 8:
                // Start-conversation responses are mapped with Gson per part after the key check,
                // with no field-level checks.
                if (!DimenResources.hasKey("meta", jsonElement.getAsJsonObject()) || !DimenResources.hasKey("data", jsonElement.getAsJsonObject())) {
                    throw new JsonParseException("StartConversationDeserializer. meta is null or dataJsonElement is null");
                }
                JsonObject metaObject = jsonElement.getAsJsonObject().getAsJsonObject("meta");
                JsonObject dataObject = jsonElement.getAsJsonObject().getAsJsonObject("data");
                StartConversationResponse startConversationResponse = new StartConversationResponse();
                // Each part is mapped only if present as an object, so data or meta may stay
                // unset.
                if (dataObject != null) {
                    // The data is mapped as a whole into DataStartConversation, so its fields
                    // follow that class's Gson mapping.
                    startConversationResponse.data = (DataStartConversation) new Gson().fromJson(dataObject, DataStartConversation.class);
                }
                if (metaObject != null) {
                    startConversationResponse.meta = (Meta) new Gson().fromJson(metaObject, Meta.class);
                }
                return startConversationResponse;
            case 9:
                // User responses follow the same pattern as start-conversation: key check, then
                // Gson mapping per part.
                return parseUser(jsonElement);
            case 10:
                // Typing events carry no meta or data wrapper and are read from the top-level
                // object.
                return parseTyping(jsonElement);
            case 11:
                return parseConversationPayload(jsonElement);
            case 12:
                // A message event is just the shared parser's result wrapped, with none of the
                // closed-flag or attachment-status handling of case 13.
                MessageData messageData2 = MessageParser.parseMessageData(jsonElement);
                return new MessageEvent(messageData2);
            case 13:
                // Message payloads add the conversation_closed flag and attachment status handling
                // on top of the shared parser.
                return parseMessage(jsonElement);
            case 14:
                // Meta parsing never throws to the caller; see parseMeta.
                return parseMeta(jsonElement);
            default:
                // Block parsing can return null when the input has no blocks, so callers of this
                // branch must handle a null result.
                return parseBlocks(jsonElement);
        }
    }

    /**
     * Reads a file reply. The id is required, and the attachment is optional, but if present it
     * must have its own id. Any parse error falls back to plain Gson mapping of the whole body.
     */
    private static ReplyFileResponse parseReplyFile(JsonElement jsonElement) {
        // Meta is set on the response before the id check. If a later check fails, the catch
        // returns a new Gson-mapped object and this partial one is dropped.
        ReplyFileResponse response = new ReplyFileResponse();
        if (!DimenResources.hasKey("meta", jsonElement.getAsJsonObject()) || !DimenResources.hasKey("data", jsonElement.getAsJsonObject())) {
            throw new JsonParseException("ReplyFileDeserializer. meta is null or dataJsonElement is null");
        }
        JsonElement metaJsonElement = jsonElement.getAsJsonObject().get("meta");
        JsonElement dataJsonElement = jsonElement.getAsJsonObject().get("data");
        if (metaJsonElement == null || dataJsonElement == null) {
            throw new JsonParseException("metaJsonElement == null or dataJsonElement == null");
        }
        try {
            Meta meta = (Meta) new Gson().fromJson(metaJsonElement, Meta.class);
            response.setMeta(meta);
            ReplyFileData data = new ReplyFileData();
            // The id is required inside data. Throwing here goes to the catch below, not to the
            // caller.
            if (!DimenResources.hasKey("id", dataJsonElement.getAsJsonObject())) {
                throw new JsonParseException("ID is null");
            }
            data.setId(dataJsonElement.getAsJsonObject().get("id").getAsString());
            if (DimenResources.hasKey("attachment", dataJsonElement.getAsJsonObject())) {
                // A non-null attachment object is read field by field. When the lookup gives null,
                // the data keeps only its id.
                JsonObject attachmentObject = dataJsonElement.getAsJsonObject().getAsJsonObject("attachment");
                if (attachmentObject != null) {
                    Attachment attachment = new Attachment();
                    // An attachment without its own id fails the manual parse, and the catch maps
                    // the whole body with Gson.
                    if (!DimenResources.hasKey("id", attachmentObject)) {
                        throw new JsonParseException("Attachment ID is null");
                    }
                    attachment.setId(attachmentObject.get("id").getAsString());
                    if (DimenResources.hasKey("type", attachmentObject)) {
                        attachment.setType(attachmentObject.get("type").getAsString());
                    }
                    if (DimenResources.hasKey("filename", attachmentObject)) {
                        attachment.setFilename(attachmentObject.get("filename").getAsString());
                    }
                    if (DimenResources.hasKey("created", attachmentObject)) {
                        attachment.setCreated(attachmentObject.get("created").getAsString());
                    }
                    if (DimenResources.hasKey("mime_type", attachmentObject)) {
                        attachment.setMimeType(attachmentObject.get("mime_type").getAsString());
                    }
                    if (DimenResources.hasKey("size", attachmentObject)) {
                        // size is read as a long, so files above the int range keep their full
                        // size.
                        attachment.setSize(attachmentObject.get("size").getAsLong());
                    }
                    if (DimenResources.hasKey("url", attachmentObject)) {
                        attachment.setUrl(attachmentObject.get("url").getAsString());
                    }
                    if (DimenResources.hasKey("status", attachmentObject)) {
                        // status is copied as given. Unlike the messages branch, an absent status
                        // stays null here.
                        attachment.setStatus(attachmentObject.get("status").getAsString());
                    }
                    data.setAttachment(attachment);
                }
            }
            response.setData(data);
            return response;
        } catch (JsonParseException e) {
            // Only JsonParseException is caught, so other runtime errors from the manual steps
            // still reach the caller.
            Object objF = new GsonBuilder().create().fromJson(jsonElement, ReplyFileResponse.class);
            return (ReplyFileResponse) objF;
        }
    }

    /**
     * Both meta and data keys are required. Each is mapped only when it is a JSON object.
     */
    private static UserResponse parseUser(JsonElement jsonElement) {
        if (!DimenResources.hasKey("meta", jsonElement.getAsJsonObject()) || !DimenResources.hasKey("data", jsonElement.getAsJsonObject())) {
            throw new JsonParseException("UserDeserializer. meta is null or dataJsonElement is null");
        }
        JsonObject metaObject = jsonElement.getAsJsonObject().getAsJsonObject("meta");
        JsonObject dataObject = jsonElement.getAsJsonObject().getAsJsonObject("data");
        UserResponse response = new UserResponse();
        if (dataObject != null) {
            // The data is mapped into UserData and stored through the ResponseData-typed setter.
            response.setData((ResponseData) new Gson().fromJson(dataObject, UserData.class));
        }
        if (metaObject != null) {
            response.setMeta((Meta) new Gson().fromJson(metaObject, Meta.class));
        }
        return response;
    }

    /**
     * Builds a typing event whose stored JSON is shaped like a message part, with a generated id,
     * the type "typing_admin" and the sender under "from". Changes to jsonObject are made on the
     * input object itself.
     */
    private static TypingEvent parseTyping(JsonElement jsonElement) {
        TypingEvent typingEvent = new TypingEvent();
        // The conversation is optional and is left unset when the key is absent.
        if (DimenResources.hasElementKey(jsonElement, "conversation")) {
            typingEvent.setConversation(jsonElement.getAsJsonObject().get("conversation").getAsString());
        }
        // Typing events have no id of their own, so the current time is used
        String id = String.valueOf(System.currentTimeMillis());
        // jsonObject is the same object as the input, so the properties added below are visible to
        // anyone still holding the element. Two events in the same millisecond get the same id.
        JsonObject jsonObject = jsonElement.getAsJsonObject();
        // The input object itself is changed: id, type and, below, "from" are added so the stored
        // JSON looks like a message part.
        jsonObject.addProperty("id", id);
        jsonObject.addProperty("type", "typing_admin");
        // The same timestamp string serves as both the id and the random id.
        typingEvent.setId(id);
        typingEvent.setRandomId(id);
        typingEvent.setType("typing_admin");
        // duration is read as an int when present and otherwise keeps the event's default value.
        if (jsonElement.getAsJsonObject().has("duration")) {
            typingEvent.duration = jsonElement.getAsJsonObject().get("duration").getAsInt();
        }
        if (jsonElement.getAsJsonObject().has("admin")) {
            JsonElement adminElement = jsonElement.getAsJsonObject().get("admin");
            // An admin that is not a JSON object is ignored, and the event then has no sender.
            if (adminElement instanceof JsonObject) {
                Admin uiAdmin = new Admin();
                // The admin is fetched again from the input, and it is the same object as
                // adminElement checked above.
                JsonObject adminJSONObject = jsonElement.getAsJsonObject().get("admin").getAsJsonObject();
                // Each admin field is optional, so a partial admin object gives an Admin with only
                // those fields set.
                if (DimenResources.hasKey("id", adminJSONObject)) {
                    uiAdmin.setId(adminJSONObject.get("id").getAsString());
                }
                if (DimenResources.hasKey("name", adminJSONObject)) {
                    uiAdmin.setName(adminJSONObject.get("name").getAsString());
                }
                if (DimenResources.hasKey("type", adminJSONObject)) {
                    uiAdmin.setType(adminJSONObject.get("type").getAsString());
                }
                if (DimenResources.hasKey("avatar", adminJSONObject)) {
                    uiAdmin.setAvatar(adminJSONObject.get("avatar").getAsString());
                }
                // The admin object is copied under "from", which message parts use for the sender.
                jsonObject.add(adminJSONObject, "from");
                typingEvent.setFrom(uiAdmin);
            }
        }
        try {
            // The org.json copy is made after id, type and "from" are added, so it includes them.
            // A failed conversion only prints the stack trace and leaves json unset.
            typingEvent.json = new JSONObject(new Gson().toJson(jsonObject));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return typingEvent;
    }

    /**
     * Builds a conversation push from an optional top-level random_id, an optional conversation
     * object and an optional parts array. The conversation is read field by field, much like the
     * list branch.
     */
    private static ConversationPayload parseConversationPayload(JsonElement jsonElement) {
        ConversationPayload conversationPayload = new ConversationPayload();
        // This random_id comes from the top level of the payload, separate from the conversation's
        // own random_id read below.
        if (DimenResources.hasElementKey(jsonElement, "random_id")) {
            String randomId = jsonElement.getAsJsonObject().get("random_id").getAsString();
            conversationPayload.randomId = randomId;
        }
        if (DimenResources.hasElementKey(jsonElement, "conversation")) {
            JsonElement jsonElementConversation = jsonElement.getAsJsonObject().get("conversation");
            DataConversation conversationData = new DataConversation();
            JsonObject jsonObject = jsonElementConversation.getAsJsonObject();
            // A conversation without an id makes the whole payload fail.
            if (!DimenResources.hasKey("id", jsonObject)) {
                throw new JsonParseException("Conversation Id is null");
            }
            // The conversation's id is read as a string, and the raw object is kept beside the
            // parsed fields, as in the list branch.
            conversationData.setId(jsonObject.get("id").getAsString());
            conversationData.json = jsonObject;
            // Optional fields here use DimenResources.hasKey rather than hasNonNullMember, which
            // the conversation-list branch uses.
            if (DimenResources.hasKey("random_id", jsonObject)) {
                conversationData.setRandomId(jsonObject.get("random_id").getAsString());
            }
            if (DimenResources.hasKey("created", jsonObject)) {
                conversationData.setCreated(jsonObject.get("created").getAsString());
            }
            if (DimenResources.hasKey("read", jsonObject)) {
                conversationData.setRead(jsonObject.get("read").getAsBoolean());
            }
            if (DimenResources.hasKey("clicked", jsonObject)) {
                conversationData.setClicked(jsonObject.get("clicked").getAsBoolean());
            }
            if (DimenResources.hasKey("unsubscribed", jsonObject)) {
                conversationData.setUnsubscribed(jsonObject.get("unsubscribed").getAsBoolean());
            }
            if (DimenResources.hasKey("closed", jsonObject)) {
                conversationData.setClosed(jsonObject.get("closed").getAsBoolean());
            }
            if (DimenResources.hasKey("reply_type", jsonObject)) {
                conversationData.setReplyType(jsonObject.get("reply_type").getAsString());
            }
            if (DimenResources.hasKey("type", jsonObject)) {
                conversationData.setType(jsonObject.get("type").getAsString());
            }
            if (DimenResources.hasKey("parts_count", jsonObject)) {
                conversationData.setPartsCount(jsonObject.get("parts_count").getAsInt());
            }
            if (DimenResources.hasKey("unread_parts_count", jsonObject)) {
                conversationData.setUnreadPartsCount(jsonObject.get("unread_parts_count").getAsInt());
            }
            if (DimenResources.hasKey("user_unread_count", jsonObject)) {
                conversationData.setUserUnreadCount(jsonObject.get("user_unread_count").getAsInt());
            }
            if (DimenResources.hasKey("last_update", jsonObject)) {
                conversationData.setLastUpdate(jsonObject.get("last_update").getAsString());
            }
            if (DimenResources.hasKey("part_last", jsonObject)) {
                // The last part is parsed by the shared message parser, the same as in the
                // conversation list.
                conversationData.setPartLast(MessageParser.parseMessageData(jsonObject.get("part_last")));
            }
            if (DimenResources.hasKey("last_admin", jsonObject)) {
                JsonElement jsonElementAdmin = jsonObject.get("last_admin");
                JsonObject jsonObject2 = jsonElementAdmin.getAsJsonObject();
                Admin admin = new Admin();
                if (DimenResources.hasKey("id", jsonObject2)) {
                    JsonElement jsonElement2 = jsonObject2.get("id");
                    admin.setId(jsonElement2.getAsString());
                }
                if (DimenResources.hasKey("name", jsonObject2)) {
                    admin.setName(jsonObject2.get("name").getAsString());
                }
                if (DimenResources.hasKey("type", jsonObject2)) {
                    admin.setType(jsonObject2.get("type").getAsString());
                }
                if (DimenResources.hasKey("avatar", jsonObject2)) {
                    admin.setAvatar(jsonObject2.get("avatar").getAsString());
                }
                // The last admin is attached even when none of its four fields is present.
                conversationData.setLastAdmin(admin);
            }
            if (DimenResources.hasKey("recipient_type", jsonObject)) {
                conversationData.setRecipientType(jsonObject.get("recipient_type").getAsString());
            }
            conversationPayload.conversation = conversationData;
        }
        // Parts are always a list, empty when the payload has none.
        ArrayList arrayList = new ArrayList();
        if (DimenResources.hasElementKey(jsonElement, "parts")) {
            // parts must be a JSON array when present, and each element goes through the shared
            // parser in order.
            JsonArray dataJsonArray = jsonElement.getAsJsonObject().get("parts").getAsJsonArray();
            Iterator<JsonElement> it = dataJsonArray.iterator();
            while (it.hasNext()) {
                JsonElement jsonElementObject = it.next();
                MessageData messageData = MessageParser.parseMessageData(jsonElementObject);
                arrayList.add(messageData);
            }
        }
        conversationPayload.parts = arrayList;
        return conversationPayload;
    }

    /**
     * Parses a message with the shared parser, adds the closed flag and marks attachments that
     * have no status as loaded.
     */
    private static MessagePayload parseMessage(JsonElement jsonElement) {
        // The shared parser builds the message first. The payload wraps it, then gets the closed
        // flag and the attachment status updates.
        MessageData messageData = MessageParser.parseMessageData(jsonElement);
        MessagePayload messagePayload = new MessagePayload(messageData);
        // conversation_closed is optional and keeps the payload's default when absent.
        if (DimenResources.hasElementKey(jsonElement, "conversation_closed")) {
            messagePayload.conversationClosed = jsonElement.getAsJsonObject().get("conversation_closed").getAsBoolean();
        }
        // Attachments are processed only when the list is non-null and non-empty, and a new list
        // is built in the same order.
        if (messagePayload.getAttachments() != null && !messagePayload.getAttachments().isEmpty()) {
            ArrayList newAttach = new ArrayList();
            Iterator<Attachment> it = ((ArrayList<Attachment>) messagePayload.getAttachments()).iterator();
            while (it.hasNext()) {
                Attachment attach = it.next();
                // Only a null status counts as new. Such files are recorded as loaded in the file
                // storage and marked "loaded", so later passes skip them. Empty or other statuses
                // are left as they are.
                if (attach.getStatus() == null) {
                    // The file storage call comes before the status change, so every attachment
                    // with a null status has its URL recorded once per parse. The same URL is
                    // recorded again each time the same message is parsed.
                    ServiceLocator.Companion.getInstance().getFileStorage().markLoaded(attach.getUrl());
                    attach.setStatus("loaded");
                }
                newAttach.add(attach);
            }
            // The rebuilt list replaces the original, and it holds the same attachment objects
            // with updated statuses.
            messagePayload.setAttachments(newAttach);
        }
        return messagePayload;
    }

    /**
     * Any failure, including a missing or non-object meta, yields an empty ResponseMeta instead of
     * an exception.
     */
    private static ResponseMeta parseMeta(JsonElement json) {
        // The whole meta lookup and mapping are inside the try, so a non-object input or a bad
        // meta yields an empty ResponseMeta instead of an error.
        try {
            JsonElement metaJsonElement = json.getAsJsonObject().get("meta");
            return (ResponseMeta) new Gson().fromJson(metaJsonElement, ResponseMeta.class);
        } catch (IllegalStateException e) {
            ResponseMeta meta = new ResponseMeta();
            e.toString();
            return meta;
        } catch (Exception e2) {
            ResponseMeta meta2 = new ResponseMeta();
            e2.toString();
            return meta2;
        }
    }

    /**
     * Returns null when the input is null or has no "blocks" key. Only the first inner array of
     * each group is read, so a group like [[a,b],[c]] yields items a and b.
     */
    private static BlocksMessage parseBlocks(JsonElement jsonElement) {
        // A null input returns null before any JSON access. A non-object input makes
        // getAsJsonObject throw.
        JsonObject jsonObject = jsonElement != null ? jsonElement.getAsJsonObject() : null;
        if (jsonObject == null || !jsonObject.has("blocks")) {
            return null;
        }
        // "blocks" must be an array of groups. Each group must be an array whose first element is
        // itself an array of item objects.
        JsonArray blocksJsonArray = jsonObject.get("blocks").getAsJsonArray();
        ArrayList blocks = new ArrayList();
        Iterator<JsonElement> it = blocksJsonArray.iterator();
        while (it.hasNext()) {
            JsonElement groupJsonElement = it.next();
            // A group whose outer array is empty makes get(0) fail, and this aborts the whole
            // message.
            JsonArray groupItemsJsonArray = groupJsonElement.getAsJsonArray().get(0).getAsJsonArray();
            ArrayList blockItems = new ArrayList();
            Iterator<JsonElement> it2 = groupItemsJsonArray.iterator();
            while (it2.hasNext()) {
                JsonElement itemJsonElement = it2.next();
                // Missing item type or background image become empty strings rather than null.
                String type = itemJsonElement.getAsJsonObject().has("type") ? itemJsonElement.getAsJsonObject().get("type").getAsString() : "";
                String backgroundImageUrl = "";
                // The background image is read from the item's params object and stays an empty
                // string when params or the key is missing.
                if (itemJsonElement.getAsJsonObject().has("params")) {
                    JsonObject paramsJsonObject = itemJsonElement.getAsJsonObject().get("params").getAsJsonObject();
                    if (paramsJsonObject.has("backgroundImage")) {
                        backgroundImageUrl = paramsJsonObject.get("backgroundImage").getAsString();
                    }
                }
                // Items are added in input order, and each group keeps its items' order.
                blockItems.add(new BlockItem(type, backgroundImageUrl));
            }
            blocks.add(new BlockGroup(blockItems));
        }
        // 0 means no expiration time was given or it was JSON null.
        long expirationTime = 0;
        if (jsonObject.has("expiration_time") && !(jsonObject.get("expiration_time") instanceof JsonNull)) {
            // A present, non-null expiration time is read as a long, so large epoch values keep
            // their full range.
            expirationTime = jsonObject.get("expiration_time").getAsLong();
        }
        String background = "";
        if (jsonObject.has("params")) {
            // The message background comes from the top-level params.backgroundColor and stays an
            // empty string when either part is missing.
            JsonObject jsonObjectData = jsonObject.get("params").getAsJsonObject();
            if (jsonObjectData.has("backgroundColor")) {
                background = jsonObjectData.get("backgroundColor").getAsString();
            }
        }
        // The block message id is required; a missing id throws.
        String id = jsonObject.get("id").getAsString();
        // The whole original element is kept as text next to the parsed groups.
        String jsonString = jsonElement.toString();
        // Groups, expiration time and background are passed with the id and the original JSON
        // text, so the stored text always matches the parsed fields.
        BlocksMessage blocksData = new BlocksMessage(id, jsonString, blocks, expirationTime, background);
        return blocksData;
    }

    /**
     * True only when the key exists and its value is not JSON null, so absent and explicit-null
     * members are treated alike.
     */
    public static boolean hasNonNullMember(String key, JsonObject jsonObject) {
        // The conversation-list branch uses this for every optional field of a conversation and of
        // its last admin, so explicit nulls there are skipped rather than read.
        return jsonObject.has(key) && !(jsonObject.get(key) instanceof JsonNull);
    }

}
