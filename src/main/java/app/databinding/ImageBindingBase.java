/*
 * Holds an event row's image view and the event entity it shows; subclasses take the entity
 * through setImage.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import app.events.model.EventEntity;

/**
 * Binding of item_event: the event's banner image and its state labels.
 */
public abstract class ImageBindingBase extends ViewDataBinding {
    public final ImageView imageView;
    public EventEntity mImage;

    public ImageBindingBase(Object bindingComponent, View root, ImageView imageView) {
        super(bindingComponent, root, 0);
        this.imageView = imageView;
    }

    /**
     * Subclasses decide how the entity reaches the image view and whether a rebind is requested.
     */
    public abstract void setImage(EventEntity image);
}
