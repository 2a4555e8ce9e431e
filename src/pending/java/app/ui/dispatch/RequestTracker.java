/*
 * Tracks pending RequestItems, each of which owns a cancellable completion. resumeRequests resumes
 * every completion with Unit and then empties the list; cancelAll cancels every completion and
 * then requires the list to have emptied itself.
 */
package app.ui.dispatch;

import app.collections.ObjectList;
import app.coroutines.channels.CancellableContinuation;
import java.util.concurrent.CancellationException;
import kotlin.Unit;

public final class RequestTracker {
    /**
     * Backing array starts with room for 16 items.
     */
    public final ObjectList<RequestItem> requests = new ObjectList<>(new RequestItem[16]);

    public final void cancelAll(CancellationException cancellationException) {
        ObjectList<RequestItem> objectList = this.requests;
        Object[] objArr = objectList.content;
        int i = objectList.size;
        // Completions are copied out first because each cancel is expected to remove its item,
        // which would shift indices in the live list; with three items, cancelling index 0 would
        // otherwise move the next item down and skip it.
        CancellableContinuation[] cancellableContinuationArr = new CancellableContinuation[i];
        for (int i2 = 0; i2 < i; i2++) {
            cancellableContinuationArr[i2] = ((RequestItem) objArr[i2]).completion;
        }
        for (int i3 = 0; i3 < i; i3++) {
            cancellableContinuationArr[i3].cancel(cancellationException);
        }
        // Cancelling a request is expected to remove it from the list.
        if (!objectList.isEmpty()) {
            // Throws IllegalStateException when any item survives its cancellation.
            throw new IllegalStateException("uncancelled requests present".toString());
        }
    }

    public final void resumeRequests() {
        ObjectList<RequestItem> objectList = this.requests;
        // i is the last index; an empty list gives −1, so the loop is skipped and execution goes
        // straight to clear. With size 3, indices 0, 1 and 2 are resumed.
        int i = objectList.size - 1;
        if (i >= 0) {
            int i2 = 0;
            while (true) {
                ((RequestItem) objectList.content[i2]).completion.resumeWith(Unit.INSTANCE);
                if (i2 == i) {
                    break;
                } else {
                    i2++;
                }
            }
        }
        // The list is cleared only after every completion has been resumed, so it is empty
        // afterwards.
        objectList.clear();
    }
}
