/*
 * Holds the views of a password registration screen: a toolbar, a label, a next button, password
 * and repeat inputs, and a referral code check box with its input and text. A subclass passes
 * every view through the constructor, and each is kept in a final field.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import online.torterio.helper.views.AppBarView;
import online.torterio.helper.views.TextInputLayoutView;

/**
 * Binding of fragment_register_password.
 */
public abstract class PasswordRegisterBase extends ViewDataBinding {
    public final AppBarView toolbar;
    public final TextView labelTv;
    public final MaterialButton nextButton;
    public final TextInputLayoutView repeatPasswordTil;
    public final TextInputLayoutView passwordRegisterTil;
    public final AppCompatCheckBox refCodeCheckBox;
    public final TextInputLayoutView refCodeTil;
    public final TextView refCodeTv;

    public PasswordRegisterBase(Object bindingComponent, View root, AppBarView toolbar, TextView labelTv, MaterialButton nextButton, TextInputLayoutView repeatPasswordTil, TextInputLayoutView passwordRegisterTil, AppCompatCheckBox refCodeCheckBox, TextInputLayoutView refCodeTil, TextView refCodeTv) {
        // The 0 means no observable fields, so checking the box or typing refreshes nothing
        // through the binding; listeners must be set by the screen code.
        super(bindingComponent, root, 0);
        this.toolbar = toolbar;
        this.labelTv = labelTv;
        this.nextButton = nextButton;
        this.repeatPasswordTil = repeatPasswordTil;
        this.passwordRegisterTil = passwordRegisterTil;
        this.refCodeCheckBox = refCodeCheckBox;
        this.refCodeTil = refCodeTil;
        this.refCodeTv = refCodeTv;
    }
}
