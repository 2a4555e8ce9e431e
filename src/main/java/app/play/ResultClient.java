package app.play;

import java.util.Set;

import ua.ListenerKey;

/**
 * Client that exposes its items, connection state, listeners and disconnect.
 */
public interface ResultClient {
    Set getItems();

    boolean isConnected();

    void setTag(String str);

    int size();

    void registerListener(ListenerKey listenerKey, Set set);

    void disconnect();
}
