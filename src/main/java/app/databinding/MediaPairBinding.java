/*
 * Abstract binding base for a media cell with two ImageViews, image and preview, plus the media
 * entity a subclass binds from. No observable fields are registered.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import app.media.model.MediaEntity;

public abstract class MediaPairBinding extends ViewDataBinding {
    public static final int NONE;
    public MediaEntity media;
    public final ImageView image;
    public final ImageView preview;

    static {
        NONE = 0;
    }

    public MediaPairBinding(Object _bindingComponent, View _root, ImageView image, ImageView preview) {
        super(_bindingComponent, _root, 0);
        this.image = image;
        this.preview = preview;
    }
}
