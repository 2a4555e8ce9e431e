/*
 * Abstract binding for the fragment_enter_code_dialog layout. It holds an image, a
 * TextInputLayoutView, an action button and caption and hint text views, and a static inflate
 * builds it from that layout.
 */
package app.databinding;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;

import online.torterio.helper.views.TextInputLayoutView;

public abstract class TextInputBinding extends ViewDataBinding {

    public static final int NO_ID = 0;
    public final MaterialButton actionButton;

    public final TextView captionView;

    public final TextView hintView;

    public final ImageView imageView;

    public final TextInputLayoutView inputLayout;

    public TextInputBinding(Object bindingComponent, View root
            , ImageView imageView
            , TextInputLayoutView inputLayout
            , MaterialButton actionButton
            , TextView captionView
            , TextView hintView
    ) {
        super(bindingComponent, root, 0);
        // Constructor arguments come in image, input, button, caption, hint order, which differs
        // from the order in which the fields are declared.
        this.imageView = imageView;
        this.inputLayout = inputLayout;
        this.actionButton = actionButton;
        this.captionView = captionView;
        this.hintView = hintView;
    }

    /**
     * Inflates fragment_enter_code_dialog, the layout this binding's views come from.
     */
    public static TextInputBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The result is cast to TextInputBinding on return, so the layout must be bound to this
        // type.
        return DataBindingUtil.inflate(inflater, online.torterio.R.layout.fragment_enter_code_dialog, root, attachToRoot);
    }

}
