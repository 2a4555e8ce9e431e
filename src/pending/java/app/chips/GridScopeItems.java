package app.chips;

import kotlin.jvm.internal.Intrinsics;
import androidx.compose.foundation.lazy.grid.LazyGridScope;
import app.common.Checker;
import android.content.Context;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import app.compose.ItemsListContent;

import kotlin.jvm.functions.Function1;


import app.ui.chat.ComposeLambdas;
import lambdas.LambdaHolder;

import lazy.GridScope;


import java.util.List;

/**
 * Adds one grid cell per list item. Variant 0 hands ItemsListContent variant 2, and any other
 * value hands it variant 3.
 */
public final class GridScopeItems extends Lambda implements Function1 {
    public final int variant;
    public final List items;
    public final Function1 action;
    public final Context context;

    public GridScopeItems(List list, Function1 action, Context context, int n) {
        super(1);
        this.variant = n;
        this.items = list;
        this.action = action;
        this.context = context;
    }

    public final void buildGridItems(GridScope lazyGridScope) {
        int variant = this.variant;
        Function1 action = this.action;
        Context context = this.context;
        List items = this.items;
        switch (variant) {
            case 0: {
                Intrinsics.checkNotNull(lazyGridScope, "$this$LazyVerticalGrid");
                // The size is taken when the grid is built, so later changes to the list are not
                // picked up until the next build. An empty list adds no cells.
                int size = items.size();
                ItemsListContent itemsListContent = new ItemsListContent(items, action, context, 2);
                Object placeholder = ComposeLambdas.placeholder;
                // Each variant uses its own holder key, so the two content lambdas stay distinct
                // in composition.
                lazyGridScope.items(size, null, null, index -> null, new LambdaHolder(itemsListContent, true, -335244867));
                return;
            }
            default: {
                Intrinsics.checkNotNull(lazyGridScope, "$this$LazyVerticalGrid");
                int size = items.size();
                ItemsListContent itemsListContent = new ItemsListContent(items, action, context, 3);
                Object placeholder = ComposeLambdas.placeholder;
                lazyGridScope.items(size, null, null, index -> null, new LambdaHolder(itemsListContent, true, -1069875271));
                return;
            }
        }
    }

    @Override
    public final Object invoke(Object object) {
        Unit unit = Unit.INSTANCE;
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
