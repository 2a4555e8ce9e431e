/*
 * Abstract binding base that holds two ImageViews and a ProjectMedia variable. Subclasses supply
 * the views, left image first, and bind viewModel themselves, since no setter here marks anything
 * dirty.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import online.torterio.ui.projects.add.ProjectMedia;
import androidx.databinding.ViewDataBinding;

public abstract class DualImageBaseBinding extends ViewDataBinding {

    public final ImageView leftImage;
    public final ImageView rightImage;

    public ProjectMedia viewModel;

    public DualImageBaseBinding(Object obj, View view, ImageView imageView, ImageView imageView2) {
        super(obj, view, 0);
        this.leftImage = imageView;
        this.rightImage = imageView2;
    }
}
