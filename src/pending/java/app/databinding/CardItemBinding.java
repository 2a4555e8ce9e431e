/*
 * Base binding for a card item. It holds a material card, an image and an overlay view, plus the
 * CardData the card shows. The constructor forwards obj, the root and 0 to its superclass, then
 * stores the three views.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import com.google.android.material.card.MaterialCardView;

import cards.CardData;
import m4.m_2;

public abstract class CardItemBinding extends m_2 {

    public static final int ZERO;

    public final MaterialCardView cardView;

    public final ImageView imageView;

    public final View overlayView;

    public CardData card;

    static {
        ZERO = 0;
    }

    public CardItemBinding(View view, View overlayView, ImageView imageView, MaterialCardView cardView, Object obj) {
        super(obj, view, 0);
        this.cardView = cardView;
        this.imageView = imageView;
        this.overlayView = overlayView;
    }
}
