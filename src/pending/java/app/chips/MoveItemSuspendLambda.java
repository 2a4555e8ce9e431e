/*
 * Moves one element of a list held in a MutableState from one index to another, as a four-argument
 * suspend callback taking a CoroutineScope, the source item, the target item and a Continuation.
 * render dispatches on kind to moveLazyItem for lazy-list items (kinds 0 and 2) or to
 * moveReorderItem for reorder items (kinds 1 and 3). Each of those creates a new instance with the
 * matching kind, stores from and to on it, and runs invokeSuspend at once, which relocates the
 * element and writes the list back. The new instance keeps the original's state, so every move
 * updates the same MutableState.
 */
package app.chips;

import app.core2.DimenResources;

import collections.CollectionUtils;

import continuation.Continuation;

import coroutines.CoroutineSingletons;

import functions.ComposableRenderer;

import java.util.ArrayList;

import java.util.Collection;

import lang.Unit;

import lazylist.LazyItemIndexed;

import lazylist.LazyItemInfo;

import reorder.ReorderItemIndexed;

import reorder.ReorderItemInfo;

import runtime.MutableState;

import scope.CoroutineScope;

import suspending.SuspendLambda;

public final class MoveItemSuspendLambda extends SuspendLambda implements ComposableRenderer {
    /**
     * Filled in on the new instance before invokeSuspend runs. It is the item whose index the
     * element is removed from.
     */
    public Object from;
    /**
     * In both render and invokeSuspend, 0 and 2 handle LazyItemInfo pairs, while 1 and any other
     * value handle ReorderItemInfo pairs.
     */
    public final int kind;
    public final MutableState state;
    /**
     * The target item; its index is where the removed element is reinserted.
     */
    public Object to;

    /**
     * The 4 passed to super matches the four arguments render accepts.
     */
    public MoveItemSuspendLambda(MutableState mutableState, Continuation continuation, int i) {
        super(4, continuation);
        this.kind = i;
        this.state = mutableState;
    }

    /**
     * Runs the move on the caller's thread and always returns Unit once it finishes, so callers
     * never receive a suspended marker. Kind 0 creates a kind 0 instance and any other kind
     * creates a kind 2 instance.
     */
    public final Unit moveLazyItem(LazyItemInfo lazyItemInfo, LazyItemInfo lazyItemInfo2, Continuation continuation) {
        int i = this.kind;
        MutableState mutableState = this.state;
        Unit unit = Unit.INSTANCE;
        switch (i) {
            case 0:
                MoveItemSuspendLambda moveItemSuspendLambda = new MoveItemSuspendLambda(mutableState, continuation, 0);
                moveItemSuspendLambda.from = lazyItemInfo;
                moveItemSuspendLambda.to = lazyItemInfo2;
                moveItemSuspendLambda.invokeSuspend(unit);
                return unit;
            default:
                MoveItemSuspendLambda moveItemSuspendLambda2 = new MoveItemSuspendLambda(mutableState, continuation, 2);
                moveItemSuspendLambda2.from = lazyItemInfo;
                moveItemSuspendLambda2.to = lazyItemInfo2;
                moveItemSuspendLambda2.invokeSuspend(unit);
                return unit;
        }
    }

    /**
     * Follows the same pattern for ReorderItemInfo: kind 1 creates a kind 1 instance and any other
     * kind creates a kind 3 instance.
     */
    public final Unit moveReorderItem(ReorderItemInfo reorderItemInfo, ReorderItemInfo reorderItemInfo2, Continuation continuation) {
        int i = this.kind;
        MutableState mutableState = this.state;
        Unit unit = Unit.INSTANCE;
        switch (i) {
            case 1:
                MoveItemSuspendLambda moveItemSuspendLambda = new MoveItemSuspendLambda(mutableState, continuation, 1);
                moveItemSuspendLambda.from = reorderItemInfo;
                moveItemSuspendLambda.to = reorderItemInfo2;
                moveItemSuspendLambda.invokeSuspend(unit);
                return unit;
            default:
                MoveItemSuspendLambda moveItemSuspendLambda2 = new MoveItemSuspendLambda(mutableState, continuation, 3);
                moveItemSuspendLambda2.from = reorderItemInfo;
                moveItemSuspendLambda2.to = reorderItemInfo2;
                moveItemSuspendLambda2.invokeSuspend(unit);
                return unit;
        }
    }

    /**
     * Casts the item arguments to the type each kind expects, so passing the wrong pair type
     * throws ClassCastException.
     */
    @Override
    public final Object render(Object obj, Object obj2, Object obj3, Object obj4) {
        switch (this.kind) {
            case 0:
                CoroutineScope coroutineScope = (CoroutineScope) obj;
                return moveLazyItem((LazyItemInfo) obj2, (LazyItemInfo) obj3, (Continuation) obj4);
            case 1:
                CoroutineScope coroutineScope2 = (CoroutineScope) obj;
                return moveReorderItem((ReorderItemInfo) obj2, (ReorderItemInfo) obj3, (Continuation) obj4);
            case 2:
                CoroutineScope coroutineScope3 = (CoroutineScope) obj;
                return moveLazyItem((LazyItemInfo) obj2, (LazyItemInfo) obj3, (Continuation) obj4);
            default:
                CoroutineScope coroutineScope4 = (CoroutineScope) obj;
                return moveReorderItem((ReorderItemInfo) obj2, (ReorderItemInfo) obj3, (Continuation) obj4);
        }
    }

    /**
     * Every branch checks the resumption value through DimenResources.throwOnFailure before it
     * reads the state.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        int i = this.kind;
        MutableState mutableState = this.state;
        Unit unit = Unit.INSTANCE;
        switch (i) {
            case 0:
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                DimenResources.throwOnFailure(obj);
                LazyItemInfo lazyItemInfo = (LazyItemInfo) this.from;
                LazyItemInfo lazyItemInfo2 = (LazyItemInfo) this.to;
                ArrayList arrayList = CollectionUtils.toArrayList((Collection) mutableState.getValue());
                // remove returns the element at the source index, and add inserts it at the target
                // index of the shortened list. For example, moving [A,B,C,D] from 1 to 3 removes B
                // to give [A,C,D] and then inserts it at 3 to give [A,C,D,B]. An out-of-range
                // index throws IndexOutOfBoundsException, and equal indices leave the order as it
                // was.
                arrayList.add(((LazyItemIndexed) lazyItemInfo2).index, arrayList.remove(((LazyItemIndexed) lazyItemInfo).index));
                // setValue replaces the state's value with the reordered list, which lets
                // observers of the state see the new order.
                mutableState.setValue(arrayList);
                return unit;
            case 1:
                CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                DimenResources.throwOnFailure(obj);
                ReorderItemInfo reorderItemInfo = (ReorderItemInfo) this.from;
                ReorderItemInfo reorderItemInfo2 = (ReorderItemInfo) this.to;
                ArrayList arrayList2 = CollectionUtils.toArrayList((Collection) mutableState.getValue());
                // Performs the same move as the lazy branch, with the indices read from
                // ReorderItemIndexed; the info objects must be that subtype or the cast throws.
                arrayList2.add(((ReorderItemIndexed) reorderItemInfo2).index, arrayList2.remove(((ReorderItemIndexed) reorderItemInfo).index));
                mutableState.setValue(arrayList2);
                return unit;
            case 2:
                CoroutineSingletons coroutineSingletons3 = CoroutineSingletons.COROUTINE_SUSPENDED;
                DimenResources.throwOnFailure(obj);
                LazyItemInfo lazyItemInfo3 = (LazyItemInfo) this.from;
                LazyItemInfo lazyItemInfo4 = (LazyItemInfo) this.to;
                ArrayList arrayList3 = CollectionUtils.toArrayList((Collection) mutableState.getValue());
                arrayList3.add(((LazyItemIndexed) lazyItemInfo4).index, arrayList3.remove(((LazyItemIndexed) lazyItemInfo3).index));
                mutableState.setValue(arrayList3);
                return unit;
            default:
                CoroutineSingletons coroutineSingletons4 = CoroutineSingletons.COROUTINE_SUSPENDED;
                DimenResources.throwOnFailure(obj);
                ReorderItemInfo reorderItemInfo3 = (ReorderItemInfo) this.from;
                ReorderItemInfo reorderItemInfo4 = (ReorderItemInfo) this.to;
                ArrayList arrayList4 = CollectionUtils.toArrayList((Collection) mutableState.getValue());
                arrayList4.add(((ReorderItemIndexed) reorderItemInfo4).index, arrayList4.remove(((ReorderItemIndexed) reorderItemInfo3).index));
                mutableState.setValue(arrayList4);
                return unit;
        }
    }
}
