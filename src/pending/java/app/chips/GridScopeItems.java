/*
 * Adds one grid cell per element of a fixed list, each drawn by ItemsListContent. invoke casts its
 * argument to GridScope and calls buildGridItems. buildGridItems takes the list size and passes
 * it, with a LambdaHolder around ItemsListContent, to Checker.addItems. Unlike GridScopeBuilder,
 * the list is captured at construction and not read from state, so a different list needs a new
 * instance.
 */
package app.chips;

import android.content.Context;

import base.ComposableLambdaBase;

import common.VoidValue;

import app.compose.ItemsListContent;

import functions.Action;

import grid.Checker;

import app.ui.chat.ComposeLambdas;
import lambdas.LambdaHolder;

import lazy.GridScope;

import messages.ArgumentChecks;

import java.util.List;

public final class GridScopeItems extends ComposableLambdaBase implements Action {
    public final int variant;
    public final List items;
    public final Action action;
    public final Context context;

    public GridScopeItems(List list, Action action, Context context, int n) {
        super(1);
        this.variant = n;
        this.items = list;
        this.action = action;
        this.context = context;
    }

    public final void buildGridItems(GridScope lazyGridScope) {
        int variant = this.variant;
        Action action = this.action;
        Context context = this.context;
        List items = this.items;
        switch (variant) {
            // Variant 0 maps to ItemsListContent variant 2 under key -335244867. Any other variant
            // maps to ItemsListContent variant 3 under key -1069875271.
            case 0: {
                ArgumentChecks.checkNotNull("$this$LazyVerticalGrid", lazyGridScope);
                // The count is taken here as a plain int, so later changes to the list do not
                // alter the number already handed to addItems. An empty list passes 0.
                int size = items.size();
                ItemsListContent itemsListContent = new ItemsListContent(items, action, context, 2);
                Object placeholder = ComposeLambdas.placeholder;
                Checker.addItems(lazyGridScope, size, new LambdaHolder(itemsListContent, true, -335244867));
                return;
            }
            default: {
                ArgumentChecks.checkNotNull("$this$LazyVerticalGrid", lazyGridScope);
                int size = items.size();
                ItemsListContent itemsListContent = new ItemsListContent(items, action, context, 3);
                Object placeholder = ComposeLambdas.placeholder;
                Checker.addItems(lazyGridScope, size, new LambdaHolder(itemsListContent, true, -1069875271));
                return;
            }
        }
    }

    @Override
    public final Object invoke(Object object) {
        VoidValue unit = VoidValue.INSTANCE;
        switch (this.variant) {
            case 0:
                this.buildGridItems((GridScope) object);
                return unit;
            default:
                this.buildGridItems((GridScope) object);
                return unit;
        }
    }
}
