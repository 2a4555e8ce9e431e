/*
 * Acts as a one-argument callback with two jobs, chosen by kind. Kinds 0 to 8 fill a LazyColumn
 * scope: each one registers one item per element of the first list, building an
 * IndexedItemProvider, an ItemKeyLambda and a ChipListRenderer from that same list so that index,
 * key and content line up. Kind 9, set by the second constructor, instead receives a long and
 * applies a chip layout through DimenResources, reading a ChipsState from a ValueHolder. The
 * Object fields are cast back to what the matching constructor stored, so pairing a kind with the
 * wrong constructor fails with ClassCastException.
 */
package app.chips;

import android.content.Context;

import app.animation.ChipAction;

import app.core2.DimenResources;

import app.ui.chat.ComposableLambda;

import app.ui.chat.ComposeLambdas;

import chipstate.ChipsLayout;

import chipstate.ChipsSpec;

import chipstate.ChipsState;

import functions.Function1;

import java.util.List;

import keys.ItemKeyLambda;

import lang.Unit;

import lazylist.LazyListBuilder;

import lazylist.LazyListScope;

import support.ComposableLambdaBase;

import support.ValueHolder;

public final class ItemListLambda extends ComposableLambdaBase implements Function1 {
    /**
     * Read by both invoke and addItems. Values 0 to 8 mean list building and any other value means
     * the layout callback.
     */
    public final int kind;

    /**
     * Holds a List for the list-building kinds and a ValueHolder for kind 9. p1, p2 and p3 also
     * change meaning with kind.
     */
    public final Object p0;

    public final Object p1;

    public final Object p2;

    public final Object p3;

    /**
     * Passed on as the float argument of ChipListRenderer or of applyChipLayout, depending on
     * kind.
     */
    public final float p4;

    /**
     * Kind comes last here, and only values 0 to 8 make invoke route to addItems.
     */
    public ItemListLambda(List list, List list2, Context context, ChipAction chipAction, float f, int i) {
        super(1);
        this.kind = i;
        this.p0 = list;
        this.p1 = list2;
        this.p2 = context;
        this.p3 = chipAction;
        this.p4 = f;
    }

    /**
     * Every branch follows one pattern: the size of the first list sets how many items are added,
     * and that same list object goes to the provider, the key lambda and the renderer. The
     * branches differ only in the ReorderLambda constant and in the ints passed to
     * IndexedItemProvider, ItemKeyLambda and ChipListRenderer. The scope must be a LazyListBuilder
     * or the cast throws.
     */
    public final void addItems(LazyListScope scope) {
        switch (this.kind) {
            case 5:
                lh.e_2.x("$this$LazyColumn", scope);
                List list = (List) this.p0;
                ReorderLambda reorderLambda = ReorderLambda.keyOf3;
                // The count given to items is taken at this moment, so later changes to the list
                // do not alter the registered count until addItems runs again.
                int size = list.size();
                float f = this.p4;
                List list2 = (List) this.p1;
                Context context = (Context) this.p2;
                // The items call that follows passes the provider, key lambda and renderer in that
                // order; the renderer is wrapped in a ComposableLambda with the same int and true
                // flag in every branch.
                Object marker = ComposeLambdas.marker;
                ((LazyListBuilder) scope).items(size, new IndexedItemProvider(5, list, reorderLambda), new ItemKeyLambda(list, 11), new ComposableLambda(new ChipListRenderer(list, list2, context, (ChipAction) this.p3, f, 5), true, -1091073711));
                break;
            case 3:
                lh.e_2.x("$this$LazyColumn", scope);
                List list3 = (List) this.p0;
                ReorderLambda reorderLambda2 = ReorderLambda.keyOf5;
                int size2 = list3.size();
                float f2 = this.p4;
                List list4 = (List) this.p1;
                Context context2 = (Context) this.p2;
                Object marker2 = ComposeLambdas.marker;
                ((LazyListBuilder) scope).items(size2, new IndexedItemProvider(3, list3, reorderLambda2), new ItemKeyLambda(list3, 9), new ComposableLambda(new ChipListRenderer(list3, list4, context2, (ChipAction) this.p3, f2, 3), true, -1091073711));
                break;
            case 1:
                lh.e_2.x("$this$LazyColumn", scope);
                List list5 = (List) this.p0;
                ReorderLambda reorderLambda3 = ReorderLambda.keyOf1;
                int size3 = list5.size();
                float f3 = this.p4;
                List list6 = (List) this.p1;
                Context context3 = (Context) this.p2;
                Object marker3 = ComposeLambdas.marker;
                ((LazyListBuilder) scope).items(size3, new IndexedItemProvider(1, list5, reorderLambda3), new ItemKeyLambda(list5, 7), new ComposableLambda(new ChipListRenderer(list5, list6, context3, (ChipAction) this.p3, f3, 1), true, -1091073711));
                break;
            case 0:
                lh.e_2.x("$this$LazyColumn", scope);
                List list7 = (List) this.p0;
                ReorderLambda reorderLambda4 = ReorderLambda.keyOf0;
                int size4 = list7.size();
                float f4 = this.p4;
                List list8 = (List) this.p1;
                Context context4 = (Context) this.p2;
                Object marker4 = ComposeLambdas.marker;
                ((LazyListBuilder) scope).items(size4, new IndexedItemProvider(0, list7, reorderLambda4), new ItemKeyLambda(list7, 6), new ComposableLambda(new ChipListRenderer(list7, list8, context4, (ChipAction) this.p3, f4, 0), true, -1091073711));
                break;
            case 2:
                lh.e_2.x("$this$LazyColumn", scope);
                List list9 = (List) this.p0;
                ReorderLambda reorderLambda5 = ReorderLambda.keyOf2;
                int size5 = list9.size();
                float f5 = this.p4;
                List list10 = (List) this.p1;
                Context context5 = (Context) this.p2;
                Object marker5 = ComposeLambdas.marker;
                ((LazyListBuilder) scope).items(size5, new IndexedItemProvider(2, list9, reorderLambda5), new ItemKeyLambda(list9, 8), new ComposableLambda(new ChipListRenderer(list9, list10, context5, (ChipAction) this.p3, f5, 2), true, -1091073711));
                break;
            case 4:
                lh.e_2.x("$this$LazyColumn", scope);
                List list11 = (List) this.p0;
                ReorderLambda reorderLambda6 = ReorderLambda.keyOf4;
                int size6 = list11.size();
                float f6 = this.p4;
                List list12 = (List) this.p1;
                Context context6 = (Context) this.p2;
                Object marker6 = ComposeLambdas.marker;
                ((LazyListBuilder) scope).items(size6, new IndexedItemProvider(4, list11, reorderLambda6), new ItemKeyLambda(list11, 10), new ComposableLambda(new ChipListRenderer(list11, list12, context6, (ChipAction) this.p3, f6, 4), true, -1091073711));
                break;
            case 6:
                lh.e_2.x("$this$LazyColumn", scope);
                List list13 = (List) this.p0;
                ReorderLambda reorderLambda7 = ReorderLambda.keyOf6;
                int size7 = list13.size();
                float f7 = this.p4;
                List list14 = (List) this.p1;
                Context context7 = (Context) this.p2;
                Object marker7 = ComposeLambdas.marker;
                ((LazyListBuilder) scope).items(size7, new IndexedItemProvider(6, list13, reorderLambda7), new ItemKeyLambda(list13, 12), new ComposableLambda(new ChipListRenderer(list13, list14, context7, (ChipAction) this.p3, f7, 6), true, -1091073711));
                break;
            case 7:
                lh.e_2.x("$this$LazyColumn", scope);
                List list15 = (List) this.p0;
                ReorderLambda reorderLambda8 = ReorderLambda.keyOf7;
                int size8 = list15.size();
                float f8 = this.p4;
                List list16 = (List) this.p1;
                Context context8 = (Context) this.p2;
                Object marker8 = ComposeLambdas.marker;
                ((LazyListBuilder) scope).items(size8, new IndexedItemProvider(7, list15, reorderLambda8), new ItemKeyLambda(list15, 13), new ComposableLambda(new ChipListRenderer(list15, list16, context8, (ChipAction) this.p3, f8, 7), true, -1091073711));
                break;
            // Serves kind 8 and any other value that reaches this method directly, such as a
            // negative kind. All of them use ReorderLambda.keyOf8 and the same ints as kind 8.
            default:
                lh.e_2.x("$this$LazyColumn", scope);
                List list17 = (List) this.p0;
                ReorderLambda reorderLambda9 = ReorderLambda.keyOf8;
                int size9 = list17.size();
                float f9 = this.p4;
                List list18 = (List) this.p1;
                Context context9 = (Context) this.p2;
                Object marker9 = ComposeLambdas.marker;
                ((LazyListBuilder) scope).items(size9, new IndexedItemProvider(8, list17, reorderLambda9), new ItemKeyLambda(list17, 14), new ComposableLambda(new ChipListRenderer(list17, list18, context9, (ChipAction) this.p3, f9, 8), true, -1091073711));
                break;
        }
    }

    /**
     * Kinds 0 through 8 treat the argument as a LazyListScope. Every other kind treats it as a
     * Number.
     */
    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        switch (i) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
                addItems((LazyListScope) obj);
                break;
            default:
                // Widens the number to long before use. For example, Integer 12 becomes 12L here
                // before it reaches applyChipLayout.
                long longValue = ((Number) obj).longValue();
                // The holder is read on each call, not at construction, so each call sees the
                // ValueHolder's current value.
                Object chipsState = ((ValueHolder) this.p0).value;
                lh.e_2.u(chipsState);
                // Casts the generic fields back: p1 to ChipsSpec, p2 to ChipsLayout and p3 to
                // Function1, with p4 as the float.
                DimenResources.applyChipLayout((ChipsState) chipsState, longValue, this.p4, (ChipsSpec) this.p1, (ChipsLayout) this.p2, (Function1) this.p3);
                break;
        }
        return unit;
    }

    /**
     * Sets kind to 9, so invoke always takes the layout branch for instances built here.
     */
    public ItemListLambda(ValueHolder valueHolder, float f, ChipsSpec chipsSpec, ChipsLayout chipsLayout, Function1 function1) {
        super(1);
        this.kind = 9;
        this.p0 = valueHolder;
        this.p4 = f;
        this.p1 = chipsSpec;
        this.p2 = chipsLayout;
        this.p3 = function1;
    }
}
