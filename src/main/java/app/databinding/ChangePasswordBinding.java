package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;

import com.google.android.material.button.MaterialButton;

import androidx.databinding.ViewDataBinding;
import online.torterio.helper.views.AppBarView;
import online.torterio.helper.views.TextInputLayoutView;

/**
 * Base for the change password form: two password inputs, a checkbox, a next button, a subtitle
 * and an error message.
 */
public abstract class ChangePasswordBinding extends ViewDataBinding {
    public final AppBarView appBar;
    public final AppCompatCheckBox checkbox;
    public final TextInputLayoutView nameRegisterTil;
    public final TextView errorMessage;
    public final TextInputLayoutView newPassword;
    public final MaterialButton nextBtn;
    public final TextView labelTv;

    /**
     * The argument order differs from the field order; the subtitle comes second and the error
     * message last.
     */
    public ChangePasswordBinding(Object obj, View view, AppBarView appBarView, TextView textView, TextInputLayoutView textInputLayoutView, MaterialButton materialButton, AppCompatCheckBox appCompatCheckBox, TextInputLayoutView textInputLayoutView2, TextView textView2) {
        super(obj, view, 0);
        this.appBar = appBarView;
        this.labelTv = textView;
        this.nameRegisterTil = textInputLayoutView;
        this.nextBtn = materialButton;
        this.checkbox = appCompatCheckBox;
        this.newPassword = textInputLayoutView2;
        this.errorMessage = textView2;
    }
}
