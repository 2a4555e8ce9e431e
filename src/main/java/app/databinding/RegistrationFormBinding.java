/*
 * Holds the views of a registration form: an app bar, inputs for name, password, repeated password
 * and referral code, their labels and info texts, and a next button. Several constructor
 * parameters are stored under other names: hintOneView becomes nicknameInfo, hintTwoView
 * passwordInfo, hintThreeView passwordMismatchText, nameEditText nameEt and passwordAgainLabel
 * repeatPasswordLabel. No variable is declared and no observable local field is reserved.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;

import android.view.View;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

import online.torterio.helper.views.AppBarView;

public abstract class RegistrationFormBinding extends ViewDataBinding {

    public final AppBarView appBar;

    public final TextInputEditText nameEt;

    public final TextView nicknameLabel;

    public final MaterialButton nextButton;

    /**
     * The subclass shows hintOneView and hintTwoView and hides hintThreeView on the first bind.
     */
    public final TextView nicknameInfo;

    public final TextInputEditText passwordAgainEditText;

    public final TextView passwordInfo;

    public final TextView repeatPasswordLabel;

    public final TextInputEditText passwordEditText;

    public final TextView passwordMismatchText;

    public final TextView passwordLabel;

    /**
     * referralCodeEt, referralCodeLabel and referralCodeInfo come from the last three parameters,
     * in that order.
     */
    public final TextInputEditText referralCodeEt;

    public final TextView referralCodeLabel;

    public final TextView referralCodeInfo;

    /**
     * Fourteen views follow the root in a fixed order, which RegistrationFormBindingImpl fills
     * from slots 4, 7, 5, 19, 1, 14, 3, 12, 11, 2, 9, 17, 15 and 18.
     */
    public RegistrationFormBinding(Object obj, View view, AppBarView appBar, TextInputEditText nameEditText, TextView nameLabel, MaterialButton nextButton, TextView hintOneView, TextInputEditText passwordAgainEditText, TextView hintTwoView, TextView passwordAgainLabel, TextInputEditText passwordEditText, TextView hintThreeView, TextView passwordLabel, TextInputEditText referralCodeEditText, TextView referralCodeLabel, TextView referralInfoLabel) {
        super(obj, view, 0);
        this.appBar = appBar;
        this.nameEt = nameEditText;
        this.nicknameLabel = nameLabel;
        this.nextButton = nextButton;
        this.nicknameInfo = hintOneView;
        this.passwordAgainEditText = passwordAgainEditText;
        this.passwordInfo = hintTwoView;
        this.repeatPasswordLabel = passwordAgainLabel;
        this.passwordEditText = passwordEditText;
        this.passwordMismatchText = hintThreeView;
        this.passwordLabel = passwordLabel;
        this.referralCodeEt = referralCodeEditText;
        this.referralCodeLabel = referralCodeLabel;
        this.referralCodeInfo = referralInfoLabel;
    }
}
