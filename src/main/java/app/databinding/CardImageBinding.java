/*
 * Holds a MaterialCardView, the ImageView inside it and an overlay view for one card layout. No
 * variables are declared, and the zero passed to ViewDataBinding reserves no observable local
 * fields.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;

import android.view.View;
import android.widget.ImageView;

import com.google.android.material.card.MaterialCardView;

public abstract class CardImageBinding extends ViewDataBinding {

    public static final int TAG_VALUE = 0;

    public final MaterialCardView cardView;

    public final ImageView imageView;

    public final View overlayView;

    public CardImageBinding(View root, View overlayView, ImageView imageView, MaterialCardView cardView, Object onBindingArea) {
        super(onBindingArea, root, 0);
        this.imageView = imageView;
        this.cardView = cardView;
        this.overlayView = overlayView;
    }
}
