/*
 * Every constant behaves the same: invoke returns its argument unchanged, so the constant chosen
 * never alters the body. As enum constants they are shared instances that can be passed wherever a
 * Function1 is expected.
 */
package app.network;

import kotlin.jvm.functions.Function1;

/**
 * Transforms that the executor applies to the events' and news' responses: each passes the body on as it is;
 * the events use cases map it further (app.coroutines.ResponseMapper).
 */
public enum RequestType implements Function1<Object, Object> {
    EVENTS, EVENT_DETAILS, EVENT_REGISTER, EVENT_RESULT, EVENT_UPDATE,
    // the news use cases (app.news2), which map the body further with app.coroutines.ResponseMapper
    UPDATES, NEWS_LIST, NEWS_DETAILS, LATEST_NEWS, STATUS,
    // the chat list and a chat's messages (app.chat.request), mapped further with ResponseMapper.Chats / Messages
    CHATS, CHAT_MESSAGES;

    @Override
    public Object invoke(Object response) {
        return response;
    }
}
