/*
 * Interface for a connectable client that holds a set of items and registers listeners by key.
 */
package app.play;

import java.util.Set;

import com.google.android.gms.common.api.internal.ListenerHolder;

public interface ResultClient {
    Set getItems();

    boolean isConnected();

    void setTag(String str);

    int size();

    void registerListener(ListenerHolder.ListenerKey listenerKey, Set set);

    void disconnect();
}
