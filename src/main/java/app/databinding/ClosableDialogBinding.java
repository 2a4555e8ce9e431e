/*
 * Holds the views of a closable dialog: a close icon, an image, title and subtitle text, and main
 * and secondary buttons. It declares no variables and reserves no observable local fields.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;

public abstract class ClosableDialogBinding extends ViewDataBinding {

    public final ImageView closeButton;
    public final ImageView dialogImage;
    public final MaterialButton mainButton;
    public final MaterialButton secondaryButton;
    public final TextView subtitleView;
    public final TextView titleView;

    /**
     * The parameters follow the alphabetical order of the fields, which differs from their binding
     * slot numbers in ClosableDialogBindingImpl.
     */
    public ClosableDialogBinding(Object onBindingArea, View root, ImageView closeButton, ImageView dialogImage, MaterialButton mainButton, MaterialButton secondaryButton, TextView subtitleView, TextView titleView) {
        super(onBindingArea, root, 0);
        this.closeButton = closeButton;
        this.dialogImage = dialogImage;
        this.mainButton = mainButton;
        this.secondaryButton = secondaryButton;
        this.subtitleView = subtitleView;
        this.titleView = titleView;
    }
}
