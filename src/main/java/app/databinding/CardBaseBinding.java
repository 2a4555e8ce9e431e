/*
 * Abstract data-binding base that holds a single MaterialCardView reference and, by passing 0 to
 * ViewDataBinding, observes no local fields.
 */
package app.databinding;

import android.view.View;

import com.google.android.material.card.MaterialCardView;

import androidx.databinding.ViewDataBinding;

public abstract class CardBaseBinding extends ViewDataBinding {

    public final MaterialCardView cardView;

    public CardBaseBinding(Object obj, View view, MaterialCardView materialCardView) {
        super(obj, view, 0);
        this.cardView = materialCardView;
    }
}
