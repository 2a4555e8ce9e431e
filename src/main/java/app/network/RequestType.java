package app.network;

import kotlin.jvm.functions.Function1;

/**
 * Transforms that the executor applies to the events' responses: each passes the body on as it is;
 * the events use cases map it further (app.coroutines.ResponseMapper).
 */
public enum RequestType implements Function1<Object, Object> {
    EVENTS, EVENT_DETAILS, EVENT_REGISTER, EVENT_RESULT, EVENT_UPDATE;

    @Override
    public Object invoke(Object response) {
        return response;
    }
}
