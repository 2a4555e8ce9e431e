package prizes.ui;

import kotlin.jvm.internal.Intrinsics;
import android.view.View;

import hk.n_2;
import ik.m_2;
import online.torterio.remote.events.PrizeResponse;
import online.torterio.ui.events.prizes.PrizesFragment;
import vj.q_2;

/**
 * Opens the prize dialog for a clicked prize; both kind values currently behave the same.
 */
public final class PrizeClickHandler extends m_2 implements n_2 {
    public final int kind;
    public final PrizesFragment fragment;

    public PrizeClickHandler(PrizesFragment fragment, int kind) {
        super(2);
        this.kind = kind;
        this.fragment = fragment;
    }

    /**
     * Non-prize items and nulls are ignored without error.
     */
    public final void onPrizeClick(View v, Object item) {
        int kind = this.kind;
        PrizesFragment fragment = this.fragment;
        PrizeResponse prizeResponse = null;
        switch (kind) {
            case 0:
                // Throws when the view is null, before the item is checked.
                Intrinsics.checkNotNullParameter(v, "<anonymous parameter 1>");
                if (item instanceof PrizeResponse) {
                    prizeResponse = (PrizeResponse) item;
                }
                if (prizeResponse != null) {
                    PrizesFragment.showPrizeDialog(fragment, prizeResponse);
                }
                return;
            default:
                Intrinsics.checkNotNullParameter(v, "<anonymous parameter 1>");
                if (item instanceof PrizeResponse) {
                    prizeResponse = (PrizeResponse) item;
                }
                if (prizeResponse != null) {
                    PrizesFragment.showPrizeDialog(fragment, prizeResponse);
                }
                return;
        }
    }

    @Override
    public final Object invoke(Object item, Object view) {
        q_2 unit = q_2.a;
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
