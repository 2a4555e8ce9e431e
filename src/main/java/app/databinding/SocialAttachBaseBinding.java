/*
 * Abstract binding base holding two MaterialButtons, a ScrollView and a TextView, with no
 * observable local fields. Subclasses pass the views in constructor order, both buttons first.
 */
package app.databinding;

import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;

import androidx.databinding.ViewDataBinding;

public abstract class SocialAttachBaseBinding extends ViewDataBinding {

    public final MaterialButton attachSocialBtn;
    public final MaterialButton createNewAccountBtn;
    public final ScrollView scrollView;
    public final TextView socialNotAttachedTv;

    /**
     * The two MaterialButton parameters differ only by position: the first becomes attachSocialBtn
     * and the second createNewAccountBtn.
     */
    public SocialAttachBaseBinding(Object obj, View view, MaterialButton materialButton, MaterialButton materialButton2, ScrollView scrollView, TextView textView) {
        super(obj, view, 0);
        this.attachSocialBtn = materialButton;
        this.createNewAccountBtn = materialButton2;
        this.scrollView = scrollView;
        this.socialNotAttachedTv = textView;
    }
}
