/*
 * Holds eight views of an SMS code step as public final fields: the app bar, the code and error
 * texts, the phone edit text, the scroll container and the next button. A subclass looks the views
 * up and hands them to the constructor in this exact parameter order. Nothing here reads or
 * changes them.
 */
package app.databinding;

import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

import online.torterio.helper.views.AppBarView;

/**
 * Binding of fragment_register_employee_sms.
 */
public abstract class RegisterPhoneBindingBase extends ViewDataBinding {
    public final AppBarView appBar;
    public final TextView codeTv;
    public final MaterialButton nextButton;
    public final TextInputEditText phoneEt;
    public final TextView registerPhoneSubtitle;
    public final ScrollView scrollView;
    public final TextView whyPhoneLabel;
    public final TextView wrongPhoneTv;

    public RegisterPhoneBindingBase(Object bindingComponent, View root, AppBarView appBar, TextView codeTv, MaterialButton nextButton, TextInputEditText phoneEt, TextView registerPhoneSubtitle, ScrollView scrollView, TextView whyPhoneLabel, TextView wrongPhoneTv) {
        // With zero observable fields, this binding never listens for field changes.
        super(bindingComponent, root, 0);
        this.appBar = appBar;
        this.codeTv = codeTv;
        this.nextButton = nextButton;
        this.phoneEt = phoneEt;
        this.registerPhoneSubtitle = registerPhoneSubtitle;
        this.scrollView = scrollView;
        this.whyPhoneLabel = whyPhoneLabel;
        this.wrongPhoneTv = wrongPhoneTv;
    }
}
