/*
 * Abstract binding base holding one avatar ImageView and a MediaEntity variable; it observes no
 * local fields and leaves the binding to subclasses.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import app.media.model.MediaEntity;

public abstract class ProfileImageBaseBinding extends ViewDataBinding {

    public final ImageView avatarImage;

    public MediaEntity viewModel;

    public ProfileImageBaseBinding(Object obj, View view, ImageView imageView) {
        super(obj, view, 0);
        this.avatarImage = imageView;
    }
}
