/*
 * Packs several small callbacks into one class, with kind choosing the body that invoke runs.
 * Kinds 0 to 11 take an index and a QuizOptionEntity and return the entity's id; the index is
 * unboxed and then discarded. Kind 12 takes a View as its second argument and returns Unit. Kind
 * 13, kind 14 and any kind from 15 up compare two DropRects through isOver. The static constants
 * hold one object for each kind from 0 to 15.
 */
package app.chips;

import android.view.View;

import app.messages.Intrinsics;

import common.Unit;

import functions.Function2;

import geometry.DropRect;

import geometry.OffsetUtils;

import lambda.ComposableLambdaBase;

import quiz2.QuizOptionEntity;

public final class ReorderLambda extends ComposableLambdaBase implements Function2 {
    /**
     * Constant suffixes do not follow kind order: INSTANCE$11 holds kind 1 and INSTANCE$1 holds
     * kind 10, so read the constructor argument, not the suffix.
     */
    public static final ReorderLambda
    INSTANCE = new ReorderLambda(0);
    public static final ReorderLambda
    INSTANCE$1 = new ReorderLambda(10);
    public static final ReorderLambda
    INSTANCE$2 = new ReorderLambda(11);
    public static final ReorderLambda
    INSTANCE$5 = new ReorderLambda(2);
    public static final ReorderLambda
    INSTANCE$6 = new ReorderLambda(3);
    public static final ReorderLambda
    INSTANCE$7 = new ReorderLambda(6);
    public static final ReorderLambda
    INSTANCE$8 = new ReorderLambda(7);
    public static final ReorderLambda
    INSTANCE$9 = new ReorderLambda(8);
    public static final ReorderLambda
    INSTANCE$10 = new ReorderLambda(9);
    public static final ReorderLambda
    INSTANCE$11 = new ReorderLambda(1);
    public static final ReorderLambda
    INSTANCE$12 = new ReorderLambda(4);
    public static final ReorderLambda
    INSTANCE$13 = new ReorderLambda(5);
    public static final ReorderLambda
    INSTANCE$14 = new ReorderLambda(12);
    public static final ReorderLambda
    INSTANCE$15 = new ReorderLambda(13);
    public static final ReorderLambda
    INSTANCE$16 = new ReorderLambda(14);
    public static final ReorderLambda
    INSTANCE$17 = new ReorderLambda(15);
    // Selects which lambda body this instance runs
    public final int kind;

    public ReorderLambda(int i) {
        super(2);
        this.kind = i;
    }

    // 13: item centre inside the dragged rect, 14: vertical range, else horizontal range
    public final Boolean isOver(DropRect draggingItem, DropRect item) {
        // The null checks on both rectangles run before any field or offset is read; the answer is
        // boxed as a Boolean for invoke.
        switch (this.kind) {
            case 13:
                Intrinsics.checkNotNullParameter("draggingItem", draggingItem);
                Intrinsics.checkNotNullParameter("item", item);
                return draggingItem.contains(item.offset());
            case 14: {
                Intrinsics.checkNotNullParameter("draggingItem", draggingItem);
                Intrinsics.checkNotNullParameter("item", item);
                float floatValue = Float.valueOf(OffsetUtils.getY(item.offset())).floatValue();
                // The range is half-open. With top 100 and bottom 200, an item whose offset y is
                // 100 or 150 matches, but one at exactly 200 does not. An item on the shared edge
                // of two stacked rectangles therefore matches only the rectangle whose top is at
                // that edge.
                return floatValue >= draggingItem.top && floatValue < draggingItem.bottom;
            }
            default: {
                Intrinsics.checkNotNullParameter("draggingItem", draggingItem);
                Intrinsics.checkNotNullParameter("item", item);
                float floatValue = Float.valueOf(OffsetUtils.getX(item.offset())).floatValue();
                // The same half-open test runs along x: left 0 and right 50 accept x from 0 up to,
                // but not including, 50. Kind 15 and any unmatched kind land here, including kinds
                // 0 to 12 if isOver is called on them directly.
                return floatValue >= draggingItem.left && floatValue < draggingItem.right;
            }
        }
    }

    /**
     * Returns the entity's id for every kind; each branch repeats the same null check and field
     * read, so an option's key depends only on its id.
     */
    public final Long itemKey(QuizOptionEntity item) {
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter("item", item);
                return item.id;
            case 1:
                Intrinsics.checkNotNullParameter("item", item);
                return item.id;
            case 2:
                Intrinsics.checkNotNullParameter("item", item);
                return item.id;
            case 3:
                Intrinsics.checkNotNullParameter("item", item);
                return item.id;
            case 4:
                Intrinsics.checkNotNullParameter("item", item);
                return item.id;
            case 5:
                Intrinsics.checkNotNullParameter("item", item);
                return item.id;
            case 6:
                Intrinsics.checkNotNullParameter("item", item);
                return item.id;
            case 7:
                Intrinsics.checkNotNullParameter("item", item);
                return item.id;
            case 8:
                Intrinsics.checkNotNullParameter("item", item);
                return item.id;
            case 9:
                Intrinsics.checkNotNullParameter("item", item);
                return item.id;
            case 10:
                Intrinsics.checkNotNullParameter("item", item);
                return item.id;
            default:
                Intrinsics.checkNotNullParameter("item", item);
                return item.id;
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each branch casts before delegating, so a wrong argument type fails here with
        // ClassCastException rather than inside itemKey or isOver.
        switch (this.kind) {
            // In kinds 0 to 11 the first argument is unboxed and the result dropped. That still
            // requires a non-null Number; the key comes only from the QuizOptionEntity.
            case 0:
                ((Number) obj).intValue();
                return itemKey((QuizOptionEntity) obj2);
            case 1:
                ((Number) obj).intValue();
                return itemKey((QuizOptionEntity) obj2);
            case 2:
                ((Number) obj).intValue();
                return itemKey((QuizOptionEntity) obj2);
            case 3:
                ((Number) obj).intValue();
                return itemKey((QuizOptionEntity) obj2);
            case 4:
                ((Number) obj).intValue();
                return itemKey((QuizOptionEntity) obj2);
            case 5:
                ((Number) obj).intValue();
                return itemKey((QuizOptionEntity) obj2);
            case 6:
                ((Number) obj).intValue();
                return itemKey((QuizOptionEntity) obj2);
            case 7:
                ((Number) obj).intValue();
                return itemKey((QuizOptionEntity) obj2);
            case 8:
                ((Number) obj).intValue();
                return itemKey((QuizOptionEntity) obj2);
            case 9:
                ((Number) obj).intValue();
                return itemKey((QuizOptionEntity) obj2);
            case 10:
                ((Number) obj).intValue();
                return itemKey((QuizOptionEntity) obj2);
            // Kind 11 has no case of its own in itemKey and falls to that method's default, which
            // does the same work.
            case 11:
                ((Number) obj).intValue();
                return itemKey((QuizOptionEntity) obj2);
            case 12:
                // Only the View argument is checked; the first argument is never read or cast, and
                // nothing happens beyond returning Unit.
                Intrinsics.checkNotNullParameter("<anonymous parameter 1>", (View) obj2);
                return Unit.INSTANCE;
            case 13:
                return isOver((DropRect) obj, (DropRect) obj2);
            case 14:
                return isOver((DropRect) obj, (DropRect) obj2);
            // Kind 15 and any larger value reach here and get the horizontal x-range test in
            // isOver's default branch.
            default:
                return isOver((DropRect) obj, (DropRect) obj2);
        }
    }
}
