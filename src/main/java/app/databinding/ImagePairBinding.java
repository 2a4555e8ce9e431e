/*
 * Base binding that keeps a main image and an overlay image on the same root, plus a media field
 * that subclasses can read when binding. The views come from a subclass constructor, and no local
 * fields are observed.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import app.media.model.MediaEntity;
import androidx.databinding.ViewDataBinding;

public abstract class ImagePairBinding extends ViewDataBinding {

    public static final int ZERO;

    public final ImageView mainImageView;

    public final ImageView overlayImageView;

    public MediaEntity media;

    static {
        ZERO = 0;
    }

    public ImagePairBinding(Object obj, View view, ImageView mainImageView, ImageView overlayImageView) {
        super(obj, view, 0);
        this.mainImageView = mainImageView;
        this.overlayImageView = overlayImageView;
    }
}
