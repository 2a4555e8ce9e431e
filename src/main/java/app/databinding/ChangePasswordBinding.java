/*
 * Base binding for a form screen holding an app bar, two text input layouts, a checkbox, a submit
 * button and two text views, all final and set once.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;

import com.google.android.material.button.MaterialButton;

import androidx.databinding.ViewDataBinding;
import online.torterio.helper.views.AppBarView;
import online.torterio.helper.views.TextInputLayoutView;

public abstract class ChangePasswordBinding extends ViewDataBinding {
    public final AppBarView appBar;
    public final AppCompatCheckBox refCodeCheckBox;
    public final TextInputLayoutView nameRegisterTil;
    public final TextView refCodeTv;
    public final TextInputLayoutView refCodeTil;
    public final MaterialButton submitButton;
    public final TextView labelTv;

    /**
     * Parameter order is app bar, labelTv, nameRegisterTil, submitButton, refCodeCheckBox,
     * refCodeTil, refCodeTv; both text input layouts share one type, so swapping them still
     * compiles but swaps the views.
     */
    public ChangePasswordBinding(Object obj, View view, AppBarView appBarView, TextView textView, TextInputLayoutView textInputLayoutView, MaterialButton materialButton, AppCompatCheckBox appCompatCheckBox, TextInputLayoutView textInputLayoutView2, TextView textView2) {
        super(obj, view, 0);
        this.appBar = appBarView;
        this.labelTv = textView;
        this.nameRegisterTil = textInputLayoutView;
        this.submitButton = materialButton;
        this.refCodeCheckBox = appCompatCheckBox;
        this.refCodeTil = textInputLayoutView2;
        this.refCodeTv = textView2;
    }
}
