/*
 * Turns an index into a call on a stored two-argument function. invoke unboxes the index, itemAt
 * fetches the list element at that position, and $content receives both index and element; its
 * result is returned unchanged. Every kind value, 0 to 10 and the default, runs the same body, so
 * kind has no effect on the result. With a ReorderLambda of kind 0 as $content, invoke(2) yields
 * the id of $items.get(2).
 */
package app.chips;

import functions.Action;

import functions.Function2;

import java.util.List;

import lambda.ComposableLambdaBase;

public final class IndexedItemProvider extends ComposableLambdaBase implements Action {
    /**
     * Read by both switches below; every branch does identical work, so any int value is accepted.
     */
    public final int kind;
    public final Function2 $content;
    /**
     * The constructor assigns the caller's list object here, so changes the caller makes to that
     * list later are seen by later calls.
     */
    public final List $items;

    /**
     * Only ReorderLambda is accepted as the content function. Kinds 13 and up cast their first
     * argument to DropRect, so an Integer index makes them throw ClassCastException.
     */
    public IndexedItemProvider(int i, List list, ReorderLambda reorderLambda) {
        super(1);
        this.kind = i;
        this.$content = reorderLambda;
        this.$items = list;
    }

    // Passes the index together with the list element at that index
    public final Object itemAt(int intValue) {
        // There is no bounds check: an index outside 0..size-1 reaches List.get unchanged, and the
        // list decides what happens.
        switch (this.kind) {
            case 0:
                return this.$content.invoke(Integer.valueOf(intValue), this.$items.get(intValue));
            case 1:
                return this.$content.invoke(Integer.valueOf(intValue), this.$items.get(intValue));
            case 2:
                return this.$content.invoke(Integer.valueOf(intValue), this.$items.get(intValue));
            case 3:
                return this.$content.invoke(Integer.valueOf(intValue), this.$items.get(intValue));
            case 4:
                return this.$content.invoke(Integer.valueOf(intValue), this.$items.get(intValue));
            case 5:
                return this.$content.invoke(Integer.valueOf(intValue), this.$items.get(intValue));
            case 6:
                return this.$content.invoke(Integer.valueOf(intValue), this.$items.get(intValue));
            case 7:
                return this.$content.invoke(Integer.valueOf(intValue), this.$items.get(intValue));
            case 8:
                return this.$content.invoke(Integer.valueOf(intValue), this.$items.get(intValue));
            case 9:
                return this.$content.invoke(Integer.valueOf(intValue), this.$items.get(intValue));
            case 10:
                return this.$content.invoke(Integer.valueOf(intValue), this.$items.get(intValue));
            default:
                return this.$content.invoke(Integer.valueOf(intValue), this.$items.get(intValue));
        }
    }

    @Override
    public final Object invoke(Object obj) {
        // obj must be a non-null Number. intValue narrows wider values, so a Double 3.9 becomes
        // index 3.
        switch (this.kind) {
            case 0:
                return itemAt(((Number) obj).intValue());
            case 1:
                return itemAt(((Number) obj).intValue());
            case 2:
                return itemAt(((Number) obj).intValue());
            case 3:
                return itemAt(((Number) obj).intValue());
            case 4:
                return itemAt(((Number) obj).intValue());
            case 5:
                return itemAt(((Number) obj).intValue());
            case 6:
                return itemAt(((Number) obj).intValue());
            case 7:
                return itemAt(((Number) obj).intValue());
            case 8:
                return itemAt(((Number) obj).intValue());
            case 9:
                return itemAt(((Number) obj).intValue());
            case 10:
                return itemAt(((Number) obj).intValue());
            default:
                return itemAt(((Number) obj).intValue());
        }
    }
}
