/*
 * Listener whose invoke ignores every event; it keeps only the case index, and drops the key and
 * exception.
 */
package app.chat.flow;

import c5.n_2;

public final class ExceptionCallback implements n_2 {
    public final int caseIndex;

    public ExceptionCallback(h5.b_2 key, Exception error, int caseIndex) {
        this.caseIndex = caseIndex;
    }

    @Override
    public void invoke(Object obj) {
        // Listener events need no handling here.
    }
}
