/*
 * Fills a lazy vertical grid with one cell per quiz option held in a mutable state. buildGrid
 * reads the current list once. It hands the grid that list's size, an IndexedItemProvider, a
 * ContentTypeLambda and a LambdaHolder wrapping GridItemContent, all built over that same list so
 * counts and indexes agree. The variant passes down unchanged: 0 uses ReorderLambda.optionKey and
 * GridItemContent variant 0, and any other value uses altOptionKey and variant 1. These paths end
 * at different chip renderers in ReorderableItemContent2.
 */
package app.chips;

import android.content.Context;

import animation.ItemModifier;

import base.ComposableLambdaBase;

import common.VoidValue;

import content.ContentTypeLambda;

import functions.Action;

import app.ui.chat.ComposeLambdas;
import lambdas.LambdaHolder;

import lazy.GridScope;
import lazy.GridScopeImpl;

import messages.ArgumentChecks;

import runtime.MutableValueHolder;
import runtime.ValueHolder;

import java.util.List;

public final class GridScopeBuilder extends ComposableLambdaBase implements Action {
    public final int variant;
    /**
     * The state is read only inside buildGrid, so each build sees whatever list the holder
     * contains at that moment.
     */
    public final MutableValueHolder state;
    public final ItemModifier modifier;
    public final Context context;

    public GridScopeBuilder(MutableValueHolder mutableState, ItemModifier itemModifier, Context context, int n) {
        super(1);
        this.variant = n;
        this.state = mutableState;
        this.modifier = itemModifier;
        this.context = context;
    }

    public final void buildGrid(GridScope lazyGridScope) {
        int variant = this.variant;
        Context context = this.context;
        ItemModifier modifier = this.modifier;
        ValueHolder state = this.state;
        switch (variant) {
            case 0: {
                ArgumentChecks.checkNotNull("$this$LazyVerticalGrid", lazyGridScope);
                // The list is read once and reused for every object below. Reading it again could
                // produce a list whose size differs from the count given to the grid.
                List value = (List) state.getValue();
                ReorderLambda optionKey = ReorderLambda.optionKey;
                int size = value.size();
                IndexedItemProvider indexedItemProvider = new IndexedItemProvider(9, value, optionKey);
                ContentTypeLambda contentTypeLambda = new ContentTypeLambda(value, 15);
                GridItemContent gridItemContent = new GridItemContent(value, modifier, context, 0);
                Object placeholder = ComposeLambdas.placeholder;
                LambdaHolder lambdaHolder = new LambdaHolder(gridItemContent, true, 1229287273);
                ((GridScopeImpl) lazyGridScope).items(size, indexedItemProvider, null, contentTypeLambda, lambdaHolder);
                return;
            }
            default: {
                ArgumentChecks.checkNotNull("$this$LazyVerticalGrid", lazyGridScope);
                List value = (List) state.getValue();
                ReorderLambda altOptionKey = ReorderLambda.altOptionKey;
                int size = value.size();
                // Apart from altOptionKey and GridItemContent variant 1, the only construction
                // differences from case 0 are the numeric arguments: 11 instead of 9 and 17
                // instead of 15.
                IndexedItemProvider indexedItemProvider = new IndexedItemProvider(11, value, altOptionKey);
                ContentTypeLambda contentTypeLambda = new ContentTypeLambda(value, 17);
                GridItemContent gridItemContent = new GridItemContent(value, modifier, context, 1);
                Object placeholder = ComposeLambdas.placeholder;
                LambdaHolder lambdaHolder = new LambdaHolder(gridItemContent, true, 1229287273);
                ((GridScopeImpl) lazyGridScope).items(size, indexedItemProvider, null, contentTypeLambda, lambdaHolder);
                return;
            }
        }
    }

    @Override
    public final Object invoke(Object object) {
        VoidValue unit = VoidValue.INSTANCE;
        switch (this.variant) {
            case 0:
                this.buildGrid((GridScope) object);
                return unit;
            default:
                this.buildGrid((GridScope) object);
                return unit;
        }
    }
}
