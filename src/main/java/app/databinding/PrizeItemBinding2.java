/*
 * Holds the views of a prize row and an mPrize field that this constructor leaves null, with
 * ROW_VIEW_ID fixed at 0 in the static block.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import online.torterio.remote.events.PrizeResponse;
import androidx.databinding.ViewDataBinding;

public abstract class PrizeItemBinding2 extends ViewDataBinding {
    public static final int ROW_VIEW_ID;
    public PrizeResponse mPrize;
    public final CardView cardView;
    public final View prizeAttributesView;
    public final TextView prizeImage2;
    public final ImageView prizeName;
    public final TextView prizeTime;

    static {
        ROW_VIEW_ID = 0;
    }

    /**
     * Zero observable local fields are requested. The parameters are assigned by position, so
     * prizeName receives the ImageView and prizeImage2 the first TextView.
     */
    public PrizeItemBinding2(Object obj, View view, View prizeImage, TextView textView, CardView cardView, ImageView imageView, TextView textView2) {
        super(obj, view, 0);
        this.prizeAttributesView = prizeImage;
        this.prizeImage2 = textView;
        this.cardView = cardView;
        this.prizeName = imageView;
        this.prizeTime = textView2;
    }
}
