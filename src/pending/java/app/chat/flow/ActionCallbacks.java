/*
 * Listener whose invoke ignores every event; it keeps only the case index, and drops the key,
 * fragment and env arguments.
 */
package app.chat.flow;

import c5.n_2;

public final class ActionCallbacks implements n_2 {
    public final int caseIndex;

    public ActionCallbacks(h5.b_2 key, z4.v_2 fragment, g5.g_2 env, int caseIndex) {
        this.caseIndex = caseIndex;
    }

    @Override
    public void invoke(Object obj) {
        // Listener events need no handling here.
    }
}
