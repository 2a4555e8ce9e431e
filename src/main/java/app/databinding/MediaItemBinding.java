/*
 * Abstract binding base for a single-thumbnail media item. It holds the media response a subclass
 * loads into the thumbnail and registers no observable fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import online.torterio.remote.media.MediaResponse;

public abstract class MediaItemBinding extends ViewDataBinding {
    public static final int NONE;
    public MediaResponse mediaResponse;
    public final ImageView thumbnail;

    static {
        NONE = 0;
    }

    public MediaItemBinding(Object _bindingComponent, View _root, ImageView thumbnail) {
        super(_bindingComponent, _root, 0);
        this.thumbnail = thumbnail;
    }
}
