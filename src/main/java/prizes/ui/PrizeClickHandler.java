/*
 * Routes a click on a prize item to the prizes fragment. As a two-argument function, invoke
 * receives the item and the clicked view and passes them to onPrizeClick, which opens the
 * fragment's prize dialog only when the item is a PrizeResponse. Every kind branch in both methods
 * does the same work, so kind does not change the outcome.
 */
package prizes.ui;

import kotlin.jvm.internal.Intrinsics;
import android.view.View;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import online.torterio.remote.events.PrizeResponse;
import online.torterio.ui.events.prizes.PrizesFragment;
import kotlin.Unit;

public final class PrizeClickHandler extends Lambda implements Function2 {
    public final int kind;
    public final PrizesFragment fragment;

    public PrizeClickHandler(PrizesFragment fragment, int kind) {
        // Arity 2 matches the item and view arguments that invoke receives.
        super(2);
        this.kind = kind;
        this.fragment = fragment;
    }

    public final void onPrizeClick(View v, Object item) {
        int kind = this.kind;
        PrizesFragment fragment = this.fragment;
        PrizeResponse prizeResponse = null;
        switch (kind) {
            case 0:
                Intrinsics.checkNotNullParameter(v, "<anonymous parameter 1>");
                // Any item that is not a PrizeResponse, including null, leaves prizeResponse null,
                // and the click is ignored.
                if (item instanceof PrizeResponse) {
                    prizeResponse = (PrizeResponse) item;
                }
                if (prizeResponse != null) {
                    fragment.showPrizeDialog(prizeResponse);
                }
                return;
            default:
                Intrinsics.checkNotNullParameter(v, "<anonymous parameter 1>");
                if (item instanceof PrizeResponse) {
                    prizeResponse = (PrizeResponse) item;
                }
                if (prizeResponse != null) {
                    fragment.showPrizeDialog(prizeResponse);
                }
                return;
        }
    }

    /**
     * The item comes first and the view second. A second argument that is not a View throws
     * ClassCastException, and a null view fails checkNotNullParameter.
     */
    @Override
    public final Object invoke(Object item, Object view) {
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0:
                onPrizeClick((View) view, item);
                return unit;
            default:
                onPrizeClick((View) view, item);
                return unit;
        }
    }
}
