/*
 * Holds one image view, fixed at construction, and a public drawable field that starts null. This
 * class never pushes that drawable to the view.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of item_welcome_tour_image: one image view and its drawable.
 */
public abstract class SingleViewBinding extends ViewDataBinding {
    public final ImageView view;
    public Drawable data;

    public SingleViewBinding(Object bindingComponent, View root, ImageView view) {
        super(bindingComponent, root, 0);
        this.view = view;
    }
}
